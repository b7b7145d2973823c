// Stands in for kotlin.KotlinNothingValueException (internal to the stdlib): thrown where a call
// typed Nothing returned after all.
package unnamed

class NothingValueException : RuntimeException()
