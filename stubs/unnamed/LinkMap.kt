// Stand-in for the persistent hash map behind kotlinx.collections.immutable's PersistentOrderedSet:
// an immutable map whose plusEntry gives a new map.
package unnamed

class LinkMap private constructor(private val map: Map<Any?, Any?>) {
    constructor() : this(emptyMap())

    fun containsKey(key: Any?): Boolean = map.containsKey(key)

    fun get(key: Any?): Any? = map[key]

    fun plusEntry(key: Any?, value: Any?): LinkMap = LinkMap(LinkedHashMap(map).apply { put(key, value) })

    fun minusEntry(key: Any?): LinkMap = LinkMap(LinkedHashMap(map).apply { remove(key) })

    val size: Int get() = map.size
}
