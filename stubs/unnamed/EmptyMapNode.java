// Stand-in for kotlin.coroutines.EmptyCoroutineContext: the node without entries.
package unnamed;

import java.io.Serializable;

public final class EmptyMapNode implements PersistentMapNode, Serializable {
    public static final EmptyMapNode INSTANCE = new EmptyMapNode();

    private EmptyMapNode() {
    }

    @Override
    public MapEntry find(MapKey key) {
        return null;
    }

    @Override
    public Object fold(Object initial, Function2Lambda operation) {
        return initial;
    }

    @Override
    public PersistentMapNode merge(PersistentMapNode other) {
        return other;
    }

    @Override
    public PersistentMapNode without(MapKey key) {
        return this;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        // Kotlin's EmptyCoroutineContext prints "EmptyCoroutineContext" here instead.
        return "EmptyMapNode";
    }
}
