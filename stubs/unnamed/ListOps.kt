// Stand-in for kotlin's CollectionsKt.plus(Collection, element): a new list with element added.
package unnamed

object ListOps {
    @JvmStatic
    fun <T> plus(list: List<T>, element: T): List<T> {
        val out = ArrayList<T>(list.size + 1)
        out.addAll(list)
        out.add(element)
        return out
    }

    @JvmStatic
    fun <T> minus(list: List<T>, element: T): List<T> {
        val out = ArrayList<T>(list)
        out.remove(element)
        return out
    }
}
