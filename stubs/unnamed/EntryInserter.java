// Stand-in for the folding lambda of kotlin's CoroutineContext.plus: adds one entry to the node
// accumulated so far, replacing an entry with the same key. The int is the lambda's kind (0 only).
package unnamed;

public final class EntryInserter implements Function2Lambda {
    public final int kind;

    public EntryInserter(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object accumulated, Object element) {
        MapEntry entry = (MapEntry) element;
        PersistentMapNode removed = ((PersistentMapNode) accumulated).without(entry.getKey());
        if (removed == EmptyMapNode.INSTANCE) {
            return entry;
        }
        return new EntryChain(entry, removed);
    }
}
