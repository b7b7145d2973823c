// Stand-in for kotlin.coroutines.CoroutineContext.Element: an entry that is a node of one entry.
package unnamed;

public interface MapEntry extends PersistentMapNode {
    MapKey getKey();

    @Override
    default MapEntry find(MapKey key) {
        return Equality.areEqual(getKey(), key) ? this : null;
    }

    @Override
    default Object fold(Object initial, Function2Lambda operation) {
        return operation.invoke(initial, this);
    }

    @Override
    default PersistentMapNode without(MapKey key) {
        return Equality.areEqual(getKey(), key) ? EmptyMapNode.INSTANCE : this;
    }
}
