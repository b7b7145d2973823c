// Stands in for kotlin.Result.exceptionOrNull on a boxed result value.
package unnamed

object ResultOps {
    @JvmStatic
    fun exceptionOrNull(result: Any?): Throwable? = (result as? ResultFailure)?.exception
}
