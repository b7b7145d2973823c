// Stands in for clickable's onTap lambda (kind 2 of a shared lambda class): calls the current
// click handler held in onClick (a State of a Function0).
package unnamed

class TapHandler(@JvmField val onClick: ValueState, @JvmField val kind: Int) : Function1Type {
    override fun invoke(offset: Any?): Any? {
        (onClick.value as Function0<*>).invoke()
        return Unit
    }
}
