// Stand-in for renamed kotlin-stdlib helpers (list building) and Compose's CompositionLocalProvider
// and text input sessions.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ListFactory {
    private ListFactory() {
    }

    /** kotlin's buildList start: a fresh mutable list. */
    public static List createList() {
        return new ArrayList();
    }

    /** kotlin's buildList end: the built list. */
    public static List build(List list) {
        return list;
    }

    /** kotlin.collections.CollectionsKt.throwIndexOverflow. */
    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** CompositionLocalProvider(values, content): content sees the provided values. */
    public static void provideValues(ProvidedValue[] values, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        composer.startProviders(values);
        content.invoke(composer, Integer.valueOf((changed >> 3) & 14));
        composer.endProviders();
    }

    /** CompositionLocalProvider(value, content). */
    public static void provideValue(ProvidedValue value, kotlin.jvm.functions.Function2 content, Composer composer, int changed) {
        provideValues(new ProvidedValue[] {value}, content, composer, changed);
    }

    /**
     * CoreTextField's startInputSession: starts an input session for value on the text input
     * service and keeps it in the field state (offsetMapping maps the caret for the focused rect,
     * which the stand-in service does not track).
     */
    public static void startInputSession(SelectionSource textInputService, ToggleState state, TextFieldValue value,
            SelectionCallbacks imeOptions, UndoState offsetMapping) {
        state.inputSession = textInputService.startInput(value, imeOptions);
        state.inputService = textInputService;
    }

    /** CoreTextField's endInputSession: stops the field's session, if one runs. */
    public static void endInputSession(ToggleState state) {
        if (state.inputSession != null) {
            state.inputService.stopInput(state.inputSession);
        }
        state.inputSession = null;
    }
}
