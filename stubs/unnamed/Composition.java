// Stand-in for Compose runtime's CompositionImpl: the slot table (remembered values by group
// path), the emitted nodes (by path) under a root view group, and the content. recompose() runs
// the content again through a Composer; values and nodes whose paths were not visited in a pass
// are forgotten (RememberObserver.onForgotten).
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;

public final class Composition implements CompositionRef {
   final Context context;
   final HashMap<String, ArrayList<Object>> slots = new HashMap<>();
   final HashMap<String, UiNode> nodes = new HashMap<>();
   private final HashSet<String> visitedSlots = new HashSet<>();
   private final HashSet<String> visitedNodes = new HashSet<>();
   private final UiNode root;
   private final Composer composer;
   private kotlin.jvm.functions.Function2 content;
   private RecomposeController controller;
   private volatile boolean invalid;
   private boolean composing;
   private boolean disposed;

   public Composition(Context context, ViewGroup rootView, RecomposeController controller) {
      this.context = context;
      this.root = UiNode.root(rootView);
      this.composer = new Composer(this);
      this.controller = controller;
   }

   ArrayList<Object> slotsFor(String path) {
      visitedSlots.add(path);
      ArrayList<Object> list = slots.get(path);
      if (list == null) {
         list = new ArrayList<>();
         slots.put(path, list);
      }
      return list;
   }

   void visitNode(String path) {
      visitedNodes.add(path);
   }

   /** Sets the content (a composable taking (Composer, changed)) and composes it now. */
   public void setContent(kotlin.jvm.functions.Function2 content) {
      this.content = content;
      invalid = true;
      recompose();
      if (controller != null) {
         controller.register(this);
      }
   }

   @Override
   public void invalidateAll() {
      invalid = true;
   }

   /** Invalidates and wakes the recomposer (for changes that are not state writes). */
   public void invalidate() {
      invalid = true;
      if (controller != null) {
         controller.compositionChanged();
      }
   }

   @Override
   public boolean hasInvalidations() {
      return invalid && !disposed;
   }

   @Override
   public boolean recompose() {
      if (!invalid || composing || disposed || content == null) {
         return false;
      }
      invalid = false;
      composing = true;
      visitedSlots.clear();
      visitedNodes.clear();
      try {
         composer.beginPass(root);
         content.invoke(composer, 1);
         composer.endPass();
      } finally {
         composing = false;
      }
      forgetUnvisited();
      return true;
   }

   private void forgetUnvisited() {
      Iterator<Map.Entry<String, ArrayList<Object>>> it = slots.entrySet().iterator();
      while (it.hasNext()) {
         Map.Entry<String, ArrayList<Object>> e = it.next();
         if (!visitedSlots.contains(e.getKey())) {
            forget(e.getValue());
            it.remove();
         }
      }
      nodes.keySet().retainAll(visitedNodes);
   }

   private static void forget(ArrayList<Object> values) {
      for (Object v : values) {
         if (v instanceof RememberObserver) {
            ((RememberObserver) v).onForgotten();
         }
      }
   }

   /** Forgets everything and leaves the recomposer. */
   public void dispose() {
      disposed = true;
      for (ArrayList<Object> values : slots.values()) {
         forget(values);
      }
      slots.clear();
      nodes.clear();
      if (controller != null) {
         controller.unregister(this);
      }
   }
}
