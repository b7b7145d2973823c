// Stands in for kotlin.collections.EmptyList.
package unnamed

object EmptyItems {
    @JvmField
    val INSTANCE: List<Any?> = emptyList()
}
