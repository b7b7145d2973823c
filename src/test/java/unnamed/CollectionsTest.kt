/*
 * Exercises LongScatterSet lookup, equality, hashing and text, MutableHashMap content equality,
 * copying and refusals, reusable and single-use sequences, and EntryChain merging, lookup, removal
 * and folding. put writes control bytes and keys straight into the set's arrays, and setOf builds
 * the test sets with it.
 */
package unnamed

import org.junit.Assert.*
import org.junit.Test

// LongScatterSet, MutableHashMap, IterableSequence / OneShotSequence, EntryChain.
class CollectionsTest {
    /**
     * Replaces one byte of a LongArray read as packed bytes: offset 10 gives long 1 and shift 16,
     * so bits 16 to 23 are cleared, then value, which must fit in 8 bits, is or-ed in.
     */
    private fun writeByte(data: LongArray, offset: Int, value: Long) {
        val i = offset shr 3
        val b = (offset and 7) shl 3
        data[i] = (data[i] and (0xFFL shl b).inv()) or (value shl b)
    }

    // Inserts as androidx's LongSet.add does, through the set's own findIndex.
    private fun LongScatterSet.put(e: Long) {
        // The high bits of the mixed hash (mixed >>> 7) pick where probing starts, and its low 7
        // bits become the slot's control byte.
        val hash = java.lang.Long.hashCode(e) * -862048943
        val mixed = hash xor (hash shl 16)
        val idx = findIndex(mixed ushr 7)
        writeByte(control, idx, (mixed and 0x7f).toLong())
        // Slots below 7 are also written at capacity + 1 + slot, the cloned bytes that a group
        // read past the sentinel sees; slot 0 of a mask-7 table goes to byte 8. For any other slot
        // this rewrites the slot's own byte.
        writeByte(control, ((idx - 7) and capacityMask) + (7 and capacityMask), (mixed and 0x7f).toLong())
        keys[idx] = e
        growthLeft++
    }

    /**
     * Named like kotlin's setOf, which is why the text check spells out kotlin.collections.setOf.
     */
    private fun setOf(vararg e: Long) = LongScatterSet(e.size).also { s -> e.forEach { s.put(it) } }

    @Test
    fun longScatterSet() {
        val s = setOf(1L, 5L, 42L, -7L, 1000000000000L)
        assertTrue(s.contains(42) && s.contains(-7) && s.contains(1000000000000L))
        assertFalse(s.contains(43))
        val same = setOf(1000000000000L, -7L, 42L, 5L, 1L)
        // The same elements in another order must be equal, and the hash must be the sum of the
        // elements' Long.hashCode values.
        assertEquals(same, s)
        assertEquals(listOf(1L, 5L, 42L, -7L, 1000000000000L).sumOf { java.lang.Long.hashCode(it) }, s.hashCode())
        assertNotEquals(setOf(1L, 5L, 42L, -7L, 8L), s)
        // The text lists elements in table order, so the check compares the printed elements as a
        // set.
        assertEquals(kotlin.collections.setOf("1", "5", "42", "-7", "1000000000000"),
            s.toString().removeSurrounding("[", "]").split(", ").toSet())
    }

    @Test
    fun longScatterSetProbingAndEdges() {
        // 6 of 7 slots: every group read spans the sentinel and the cloned bytes, so matches wrap.
        val small = setOf(10L, 20L, 30L, 40L, 50L, 60L)
        assertEquals(7, small.capacityMask)
        assertTrue((1..6).all { small.contains(it * 10L) })
        assertFalse(small.contains(70L))
        // A fuller large table: probe chains of several groups, misses stop at an empty slot.
        val many = LongScatterSet(100)
        for (i in 0 until 80) many.put(i * 37L)
        assertTrue((0 until 80).all { many.contains(it * 37L) })
        // No i * 37 + 1 is a multiple of 37, so every one of these lookups must miss.
        assertTrue((0 until 80).none { many.contains(it * 37L + 1) })
        val empty = LongScatterSet(0)
        assertFalse(empty.contains(0))
        assertEquals("[]", empty.toString())
        assertEquals(0, empty.hashCode())
        assertThrows(IllegalArgumentException::class.java) { LongScatterSet(-1) }
    }

    @Test
    fun mutableHashMap() {
        val m = MutableHashMap(); m.put("a", byteArrayOf(1, 2)); m.put("b", "x")
        val m2 = MutableHashMap(); m2.put("b", "x"); m2.put("a", byteArrayOf(1, 2))
        // Equality compares the byte arrays under "a" by content, since m and m2 hold different
        // array instances.
        assertEquals(m, m2)
        assertEquals(m.hashCode(), m2.hashCode())
        // hashOf on bytes matches Arrays.hashCode: [1] gives 31 * 1 + 1 = 32, and [] gives 1.
        assertEquals(32, MutableHashMap.hashOf(byteArrayOf(1)))
        m2.put("a", byteArrayOf(1, 3))
        assertNotEquals(m, m2)
        val c = m.copy()
        c.put("c", "y")
        assertEquals(3, c.size)
        assertEquals(2, m.size)
    }

    @Test
    fun mutableHashMapRefusals() {
        assertThrows(UnsupportedOperationException::class.java) { MutableHashMap.EMPTY.put("x", "y") }
        val m = MutableHashMap(); m.put("a", "b")
        assertThrows(NullPointerException::class.java) { m.put("k", null) }
        assertThrows(NullPointerException::class.java) { m.putAll(mapOf("k" to "v", "n" to null)) }
        // The putAll that hit a null value left nothing behind, not even k=v.
        assertEquals(mapOf("a" to "b"), HashMap(m))
        m.mutable = false
        assertThrows(UnsupportedOperationException::class.java) { m.remove("a") }
        assertThrows(UnsupportedOperationException::class.java) { m.clear() }
        assertThrows(UnsupportedOperationException::class.java) { m.putAll(mapOf("k" to "v")) }
        assertTrue(m.copy().mutable)
        assertEquals(1, MutableHashMap.hashOf(byteArrayOf()))
        assertThrows(UnsupportedOperationException::class.java) { MutableHashMap.hashOf(object : ProtoEnum { override fun getNumber() = 1 }) }
    }

    @Test
    fun sequences() {
        val list = IterableSequence(0, listOf(1, 2))
        assertEquals(listOf(1, 2, 1, 2), list.toList() + list.toList())
        val one = OneShotSequence(IterableSequence(1, listOf("x", "y").iterator()))
        assertEquals(listOf("x", "y"), one.toList())
        val e = assertThrows(IllegalStateException::class.java) { one.toList() }
        assertEquals("This sequence can be consumed only once.", e.message)
    }

    data class K(val n: String) : MapKey
    data class E(val k: K, val v: Int) : MapEntry {
        override fun getKey(): MapKey = k
        override fun toString() = "${k.n}=$v"
    }

    private val sum = object : Function2Lambda {
        override fun invoke(p1: Any?, p2: Any?): Any? = (p1 as Int) + (p2 as E).v
    }

    @Test
    fun entryChain() {
        val a = E(K("a"), 1); val b = E(K("b"), 2); val c = E(K("c"), 3)
        // merge appends to the end of the chain; merging a key already present drops the old entry
        // and appends the new one, as [b=2, c=3, a=9] shows.
        val chain = a.merge(b).merge(c) as EntryChain
        assertEquals("[a=1, b=2, c=3]", chain.toString())
        assertSame(b, chain.find(K("b")))
        assertNull(chain.find(K("z")))
        assertEquals("[a=1, c=3]", chain.without(K("b")).toString())
        assertEquals("[b=2, c=3, a=9]", chain.merge(E(K("a"), 9)).toString())
        // Folds with sum starting from 0: 0 + 1 + 2 + 3 = 6.
        assertEquals(6, chain.fold(0, sum))
        val reordered = c.merge(a).merge(b)
        assertEquals(reordered, chain)
        assertEquals(reordered.hashCode(), chain.hashCode())
    }

    @Test
    fun entryChainEdges() {
        val a = E(K("a"), 1); val b = E(K("b"), 2)
        val chain = a.merge(b) as EntryChain
        assertSame(chain, chain.without(K("z")))
        assertSame(chain, chain.merge(EmptyMapNode.INSTANCE))
        // Removing down to one entry leaves the entry itself, not a chain.
        assertSame(a, chain.without(K("b")))
        assertSame(b, chain.without(K("a")))
        assertNotEquals(chain, a.merge(b).merge(E(K("c"), 3)))
        assertNotEquals(chain, a.merge(E(K("b"), 5)))
    }
}
