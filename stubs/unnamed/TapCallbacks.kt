// Stands in for the clickable node whose tap detector runs (ConnectionTask case 11): whether it is
// enabled; a disabled node ignores presses and taps.
package unnamed

class TapCallbacks(@JvmField var enabled: Boolean)
