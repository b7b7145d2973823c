// Stand-in for kotlin.coroutines.CoroutineContext: an immutable map of entries indexed by their keys
// (find = get, fold, merge = plus, without = minusKey).
package unnamed;

public interface PersistentMapNode {
    /** The entry with the given key, or null. */
    MapEntry find(MapKey key);

    /** Folds the entries from left to right, starting with initial. */
    Object fold(Object initial, Function2Lambda operation);

    /** This node with the entries of other added; an entry of other replaces one with the same key. */
    default PersistentMapNode merge(PersistentMapNode other) {
        return other == EmptyMapNode.INSTANCE ? this : (PersistentMapNode) other.fold(this, new EntryInserter(0));
    }

    /** This node without the entry of the given key. */
    PersistentMapNode without(MapKey key);
}
