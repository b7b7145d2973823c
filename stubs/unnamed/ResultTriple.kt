// Stands in for kotlin.Triple as the renamed helpers call it.
package unnamed

typealias ResultTriple = Triple<Any?, Any?, Any?>
