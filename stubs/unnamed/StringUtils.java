// Stand-in for kotlin.text helpers (StringsKt) under renamed names.
package unnamed;

public final class StringUtils {
    private StringUtils() {
    }

    /** kotlin isNullOrBlank: null or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** kotlin trim(): text without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
