// Stands in for kotlin.text's trim/isBlank helpers (StringsKt).
package unnamed

object StringOps {
    @JvmStatic
    fun trim(text: CharSequence): CharSequence = text.trim()

    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
