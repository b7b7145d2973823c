// Stand-in for kotlinx.collections.immutable's Links of a PersistentOrderedSet: the neighbours of
// one element (Sentinel.NONE at an end).
package unnamed

class Link(@JvmField val previous: Any?, @JvmField val next: Any?)
