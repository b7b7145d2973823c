/*
 * Persistent map node formed as a linked chain: each node holds one entry in head and the
 * remaining nodes in rest, ending in a non-chain node. Lookups check head by head and then fall
 * back to rest. Removal rebuilds only the nodes in front of the removed entry and reuses
 * everything after it. merge folds a second node into this one with an inserter, and toString
 * folds the entries into a formatter.
 */
package unnamed;

import java.io.Serializable;

public final class EntryChain implements PersistentMapNode, Serializable {
   final public PersistentMapNode rest;
   final public MapEntry head;

   public EntryChain(MapEntry head, PersistentMapNode rest) {
      rest.getClass();
      this.rest = rest;
      this.head = head;
   }

   @Override
   final public PersistentMapNode without(MapKey key) {
      key.getClass();
      MapEntry head = this.head;
      MapEntry found = head.find(key);
      PersistentMapNode rest = this.rest;
      if (found != null) {
         return rest;
      }
      PersistentMapNode newRest = rest.without(key);
      if (newRest == rest) {
         return this;
      }
      if (newRest == EmptyMapNode.INSTANCE) {
         return head;
      }
      return new EntryChain(head, newRest);
   }

   @Override
   final public boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (!(other instanceof EntryChain)) {
         return false;
      }
      EntryChain that = (EntryChain)other;

      // Count the entries of both chains
      int otherSize = 2;
      EntryChain node = that;
      while (true) {
         PersistentMapNode next = node.rest;
         node = next instanceof EntryChain ? (EntryChain)next : null;
         if (node == null) {
            break;
         }
         otherSize++;
      }
      int thisSize = 2;
      node = this;
      while (true) {
         PersistentMapNode next = node.rest;
         node = next instanceof EntryChain ? (EntryChain)next : null;
         if (node == null) {
            break;
         }
         thisSize++;
      }
      if (otherSize != thisSize) {
         return false;
      }

      // Every entry of this chain must be found in the other one
      EntryChain current = this;
      while (true) {
         MapEntry entry = current.head;
         if (!Equality.areEqual(that.find(entry.getKey()), entry)) {
            return false;
         }
         PersistentMapNode rest = current.rest;
         if (!(rest instanceof EntryChain)) {
            rest.getClass();
            MapEntry last = (MapEntry)rest;
            return Equality.areEqual(that.find(last.getKey()), last);
         }
         current = (EntryChain)rest;
      }
   }

   @Override
   final public int hashCode() {
      // Adds head's hash to rest's hash, which recurses down the chain.
      int h = this.head.hashCode() + this.rest.hashCode();
      return h;
   }

   @Override
   final public Object fold(Object initial, Function2Lambda operation) {
      // Folds rest first, so operation sees the terminal entry first and this head last.
      Object accumulated = this.rest.fold(initial, operation);
      return operation.invoke(accumulated, this.head);
   }

   @Override
   final public PersistentMapNode merge(PersistentMapNode newNode) {
      newNode.getClass();
      // An empty node leaves this chain as it is; otherwise each entry of newNode is inserted in
      // turn, with this chain as the starting accumulator.
      return newNode == EmptyMapNode.INSTANCE ? this : (PersistentMapNode)newNode.fold(this, new EntryInserter(0));
   }

   @Override
   final public MapEntry find(MapKey key) {
      key.getClass();
      EntryChain current = this;

      // Loops over chain nodes instead of recursing; only the final non-chain rest is asked
      // through its own find.
      while(true) {
         MapEntry found = current.head.find(key);
         if (found != null) {
            return found;
         }

         PersistentMapNode rest = current.rest;
         if (rest instanceof EntryChain) {
            current = (EntryChain)rest;
         } else {
            return rest.find(key);
         }
      }
   }

   @Override
   final public String toString() {
      return "[" + (String)this.fold("", new EntryFormatter(0)) + "]";
   }
}
