// Stands in for kotlin.ResultKt.throwOnFailure: rethrows a boxed failure, lets a value through.
package unnamed

object ResultUtils {
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        if (result is ResultFailure) throw result.exception
    }
}
