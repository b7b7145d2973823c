// Stands in for Compose foundation's MutableInteractionSource: records the press interactions
// emitted ("press", "release", "cancel") in order.
package unnamed

class PressSource {
    @JvmField
    val interactions = ArrayList<String>()

    fun emit(interaction: String) {
        interactions.add(interaction)
    }
}
