// Stand-in for Compose foundation's LegacyTextFieldState (the state of a core text field): focus
// (a mutable state), the last text layout (getSelectionRange), what lays the text out
// (layoutSource, TextDelegate) and the running text input session. Kotlin code calls it EditorState.
package unnamed;

public class ToggleState {
   public final ValueStateImpl focused = new ValueStateImpl(Boolean.FALSE);
   public final TextLayoutSource layoutSource;
   public SelectionRange layoutResult;
   /** The running input session and the service that started it (null when none runs). */
   public Object inputSession;
   public SelectionSource inputService;

   public ToggleState(TextLayoutSource layoutSource) {
      this.layoutSource = layoutSource;
   }

   public boolean isFocused() {
      return (Boolean) focused.getValue();
   }

   public SelectionRange getSelectionRange() {
      return layoutResult;
   }
}
