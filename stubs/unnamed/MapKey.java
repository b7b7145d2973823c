// Stand-in for kotlin.coroutines.CoroutineContext.Key: the key of an entry of a PersistentMapNode.
package unnamed;

public interface MapKey {
}
