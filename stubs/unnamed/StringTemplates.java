// Stand-in for renamed kotlin helpers: data-class hashCode steps and string templates.
package unnamed;

import java.util.List;

public final class StringTemplates {
    private StringTemplates() {
    }

    /** One data-class hashCode step: (result + text's hash) * multiplier. */
    public static int hashString(String text, int result, int multiplier) {
        return (result + text.hashCode()) * multiplier;
    }

    /** One data-class hashCode step: (result + list's hash) * multiplier. */
    public static int hashList(int result, int multiplier, List list) {
        return (result + list.hashCode()) * multiplier;
    }

    /** The string template prefix + value + suffix. */
    public static String surround(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }
}
