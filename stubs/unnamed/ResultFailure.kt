// Stands in for kotlin.Result.Failure (internal in kotlin-stdlib): the boxed failure of a result.
package unnamed

class ResultFailure(@JvmField val exception: Throwable) {
    override fun equals(other: Any?): Boolean = other is ResultFailure && exception == other.exception
    override fun hashCode(): Int = exception.hashCode()
    override fun toString(): String = "Failure($exception)"
}
