// Stands in for the string templates kotlinc compiles to StringBuilder appends.
package unnamed

object StringJoin {
    @JvmStatic
    fun join3(a: Any?, b: Any?, c: Any?): String = "$a$b$c"
}
