// Stands in for kotlin's check/require failures (IllegalStateException / IllegalArgumentException).
package unnamed

object Checks {
    @JvmStatic
    fun illegalState(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}
