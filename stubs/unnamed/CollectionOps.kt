// Stands in for kotlin.collections.collectionSizeOrDefault(10).
package unnamed

object CollectionOps {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>): Int = if (items is Collection<*>) items.size else 10
}
