// Stands in for kotlin.Unit.INSTANCE (hands on to it).
package unnamed

object UnitValue {
    @JvmField
    val INSTANCE: Unit = Unit
}
