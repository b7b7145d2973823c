// Stands in for Compose ui's ComposeUiFlags.isStylusHandwritingEnabled (off unless set).
package unnamed

object FeatureFlags {
    @JvmField
    var enabled = false
}
