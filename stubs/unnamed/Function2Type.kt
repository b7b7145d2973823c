// Stands in for kotlin.jvm.functions.Function2 under its renamed name.
package unnamed

interface Function2Type : Function2<Any?, Any?, Any?>
