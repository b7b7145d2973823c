// Stands in for the place Compose ui's AndroidComposeView keeps the current input method session.
package unnamed

class ViewSessionHolder {
    @JvmField
    var session: ViewSession? = null
}
