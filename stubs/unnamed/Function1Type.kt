// Stands in for kotlin.jvm.functions.Function1 under its renamed name.
package unnamed

interface Function1Type : Function1<Any?, Any?>
