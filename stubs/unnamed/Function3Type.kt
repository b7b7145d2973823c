// Stands in for kotlin.jvm.functions.Function3 under its renamed name.
package unnamed

interface Function3Type : Function3<Any?, Any?, Any?, Any?>
