// Stand-in for kotlinx.collections.immutable's PersistentOrderedSet: first and last element and
// the links of each element to its neighbours (insertion order).
package unnamed

class LinkedSet(@JvmField val first: Any?, @JvmField val last: Any?, @JvmField val links: LinkMap) {
    fun isEmpty(): Boolean = links.size == 0

    /** The set without element (relinking its neighbours). */
    fun minus(element: Any?): LinkedSet {
        val link = links.get(element) as? Link ?: return this
        var entries = links.minusEntry(element)
        val none = Sentinel.NONE
        if (link.previous !== none) {
            val prev = entries.get(link.previous) as Link
            entries = entries.plusEntry(link.previous, Link(prev.previous, link.next))
        }
        if (link.next !== none) {
            val next = entries.get(link.next) as Link
            entries = entries.plusEntry(link.next, Link(link.previous, next.next))
        }
        if (entries.size == 0) return EMPTY
        val newFirst = if (link.previous === none) link.next else first
        val newLast = if (link.next === none) link.previous else last
        return LinkedSet(newFirst, newLast, entries)
    }

    companion object {
        @JvmField
        val EMPTY = LinkedSet(Sentinel.NONE, Sentinel.NONE, LinkMap())
    }
}
