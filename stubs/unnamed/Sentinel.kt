// Stand-in for kotlinx.collections.immutable's EndOfChain marker of a linked persistent set.
package unnamed

object Sentinel {
    @JvmField
    val NONE: Any = object : Any() {
        override fun toString() = "NONE"
    }
}
