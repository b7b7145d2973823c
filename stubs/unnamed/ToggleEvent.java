// Stand-in for Compose ui's FocusState as onFocusChanged reports it.
package unnamed;

public final class ToggleEvent {
   private final boolean focused;

   public ToggleEvent(boolean focused) {
      this.focused = focused;
   }

   public boolean isFocused() {
      return focused;
   }
}
