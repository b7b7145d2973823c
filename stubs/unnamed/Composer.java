/*
 * Stand-in for Compose's runtime Composer (androidx.compose.runtime.Composer / ComposerImpl), which
 * cannot be had here. The first-commit files also call it `hp`. It runs the composable code as it
 * is and emits plain Android views (see UiNode): groups and keys are honoured through a slot table
 * keyed by the group path, remembered values survive recomposition, composition locals are
 * provided and consumed, and nodes are reused by path. It never skips: every recomposition runs
 * the whole content again, so getSkipping() is always false.
 *
 * The composables the screens call (Text, Button, TextField, Switch, Layouts, Divider, Icon,
 * Remember, FlowState, ComposeHost) sit beside it in this folder; they emit nodes through
 * emitLeaf / startContainer, and lastNode is the node emitted last.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public class Composer {
   /** The "nothing remembered yet" value (Composer.Companion.Empty). */
   public static final Object EMPTY = new Object() {
      @Override
      public String toString() {
         return "Empty";
      }
   };

   /** True between startNode and the end of that node when the node is new (inserting). */
   public boolean inserting;
   /** Hash of the current group path. */
   public int compoundKeyHash;

   final Composition composition;
   /** The node that ended last (the one a composable just emitted). */
   public UiNode lastNode;

   static final class Frame {
      final String path;
      final ArrayList<Object> slots;
      int cursor;
      final HashMap<Object, Integer> counts = new HashMap<>();
      UiNode node;
      final boolean provider;

      Frame(String path, ArrayList<Object> slots, UiNode node, boolean provider) {
         this.path = path;
         this.slots = slots;
         this.node = node;
         this.provider = provider;
      }
   }

   private final ArrayList<Frame> frames = new ArrayList<>();
   private final ArrayList<UiNode> nodeStack = new ArrayList<>();
   private final ArrayList<HashMap<LocalKey, Object>> locals = new ArrayList<>();

   Composer(Composition composition) {
      this.composition = composition;
   }

   // ---- driving a pass (used by Composition) ----

   void beginPass(UiNode root) {
      frames.clear();
      nodeStack.clear();
      locals.clear();
      locals.add(new HashMap<>());
      frames.add(new Frame("", composition.slotsFor(""), null, false));
      nodeStack.add(root);
      root.children.clear();
      setHash();
   }

   void endPass() {
      UiNode root = nodeStack.get(0);
      root.applyChildren(composition.context);
      frames.clear();
      nodeStack.clear();
   }

   // ---- groups ----

   private Frame top() {
      return frames.get(frames.size() - 1);
   }

   private String childPath(Object key) {
      Frame parent = top();
      Integer n = parent.counts.get(key);
      int count = n == null ? 0 : n;
      parent.counts.put(key, count + 1);
      return parent.path + "/" + key + (count == 0 ? "" : ":" + count);
   }

   private void setHash() {
      compoundKeyHash = top().path.hashCode();
   }

   private Frame push(Object key, UiNode node, boolean provider) {
      String path = childPath(key);
      Frame f = new Frame(path, composition.slotsFor(path), node, provider);
      frames.add(f);
      setHash();
      return f;
   }

   private Frame pop() {
      if (frames.size() <= 1) {
         throw new IllegalStateException("endGroup without a matching start");
      }
      Frame f = frames.remove(frames.size() - 1);
      setHash();
      return f;
   }

   public void S(int key) {
      push(key, null, false);
   }

   public void startReplaceableGroup(int key) {
      S(key);
   }

   /** Opens a group under any key object (used by the stand-in composables). */
   public void startGroup(Object key) {
      push(key, null, false);
   }

   /** Ends a group (false) or the current node (true). */
   public void q(boolean isNode) {
      if (isNode) {
         endNode();
      } else {
         Frame f = pop();
         if (f.provider) {
            locals.remove(locals.size() - 1);
         }
      }
   }

   public void endGroup(boolean isNode) {
      q(isNode);
   }

   /** The stand-in never skips: each pass runs the content again. */
   public boolean getSkipping() {
      return false;
   }

   public boolean skipping() {
      return false;
   }

   /** Nothing to skip to: since getSkipping() is always false, the bodies always run. */
   public void skipToGroupEnd() {
   }

   // ---- remembered values ----

   /** The next remembered value of the current group, or EMPTY. */
   public Object rememberedValue() {
      Frame f = top();
      if (f.cursor >= f.slots.size()) {
         f.slots.add(EMPTY);
      }
      return f.slots.get(f.cursor++);
   }

   /** Replaces the value last read by rememberedValue(). */
   public void updateRememberedValue(Object value) {
      Frame f = top();
      int index = f.cursor - 1;
      if (index < 0) {
         f.slots.add(0, value);
         f.cursor = 1;
      } else {
         Object old = f.slots.get(index);
         if (old != value && old instanceof RememberObserver) {
            ((RememberObserver) old).onForgotten();
         }
         f.slots.set(index, value);
      }
      if (value instanceof RememberObserver) {
         ((RememberObserver) value).onRemembered();
      }
   }

   /** changed(value): true when value differs from the one stored at this slot last time. */
   public boolean changed(Object value) {
      Object old = rememberedValue();
      if (old == EMPTY || !Objects.equals(old, value)) {
         updateRememberedValue(value);
         return true;
      }
      return false;
   }

   public boolean f(Object value) {
      return changed(value);
   }

   // ---- composition locals ----

   public Object k(LocalKey key) {
      HashMap<LocalKey, Object> map = locals.get(locals.size() - 1);
      if (map.containsKey(key)) {
         return map.get(key);
      }
      return key.defaultValue();
   }

   public Object consume(LocalKey key) {
      return k(key);
   }

   /** Opens a provider group: the values are seen by consume until the matching q(false). */
   public void startProviders(ProvidedValue[] values) {
      push("providers", null, true);
      HashMap<LocalKey, Object> map = new HashMap<>(locals.get(locals.size() - 1));
      for (ProvidedValue v : values) {
         map.put(v.key, v.value);
      }
      locals.add(map);
   }

   public void endProviders() {
      q(false);
   }

   /** The current composition-local map, as given to a node. */
   public CompositionContext m() {
      return new CompositionContext(composition, locals.get(locals.size() - 1));
   }

   public CompositionContext compositionContext() {
      return m();
   }

   // ---- nodes ----


   /**
    * startNode under a key of its own: the stand-in composables key their nodes by kind, so a
    * node is only reused by a node of the same kind.
    */
   public void startNodeKeyed(Object key) {
      String path = childPath(key);
      UiNode existing = composition.nodes.get(path);
      Frame f = new Frame(path, composition.slotsFor(path), existing, false);
      frames.add(f);
      setHash();
      composition.visitNode(path);
      inserting = existing == null;
   }

   public void startNode() {
      startNodeKeyed("node");
   }

   public void createNode(Object factory) {
      UiNode node;
      if (factory instanceof ComposeNodeFactory) {
         node = ((ComposeNodeFactory) factory).create();
      } else if (factory instanceof kotlin.jvm.functions.Function0) {
         node = (UiNode) ((kotlin.jvm.functions.Function0) factory).invoke();
      } else {
         node = new UiNode(UiNode.LAYOUT);
      }
      attachNode(node);
   }

   public void useNode() {
      Frame f = top();
      UiNode node = composition.nodes.get(f.path);
      if (node == null) {
         node = new UiNode(UiNode.LAYOUT);
      }
      attachNode(node);
   }

   private void attachNode(UiNode node) {
      Frame f = top();
      composition.nodes.put(f.path, node);
      node.children.clear();
      nodeStack.add(node);
      f.node = node;
   }

   /** The node being set up (between startNode and its end). */
   public UiNode currentNode() {
      return nodeStack.get(nodeStack.size() - 1);
   }

   /** Applies setter to the current node (Composer.apply). */
   public void apply(Object value, Object setter) {
      UiNode node = currentNode();
      if (setter instanceof NodeSetter) {
         ((NodeSetter) setter).set(node, value);
      } else {
         ((kotlin.jvm.functions.Function2) setter).invoke(node, value);
      }
   }

   private void endNode() {
      Frame f = pop();
      if (f.node == null) {
         throw new IllegalStateException("endNode without createNode/useNode");
      }
      UiNode node = nodeStack.remove(nodeStack.size() - 1);
      node.applyChildren(composition.context);
      currentNode().children.add(node);
      lastNode = node;
      inserting = false;
   }

   /** Starts the node of the given kind at the next position, created or reused by path. */
   private UiNode startKindNode(String kind) {
      startNodeKeyed("n-" + kind);
      if (inserting) {
         createNode(new ComposeNodeFactory(kind));
      } else {
         useNode();
      }
      UiNode node = currentNode();
      node.kind = kind;
      return node;
   }

   /**
    * Emits a leaf node of the given kind at the next position: the node (and its view) is reused
    * by path across passes.
    */
   public UiNode emitLeaf(String kind, Modifier modifier) {
      UiNode node = startKindNode(kind);
      node.modifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
      node.ensureView(composition.context);
      q(true);
      return node;
   }

   /** Starts a container node of the given kind; close it with q(true). */
   public UiNode startContainer(String kind, LayoutPolicy policy, Modifier modifier) {
      UiNode node = startKindNode(kind);
      if (policy != null) {
         node.policy = policy;
      }
      node.modifier = modifier == null ? ModifierCompanion.INSTANCE : modifier;
      node.ensureView(composition.context);
      return node;
   }
}
