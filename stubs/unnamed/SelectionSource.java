// Stand-in for Compose ui-text's TextInputService: starts an input session for a field value and
// stops it; only the latest session is active. Kotlin code calls it InputService.
package unnamed;

public class SelectionSource {
   /** The active session token, with the value and options it was started with. */
   public Object activeSession;
   public TextFieldValue value;
   public SelectionCallbacks options;
   public int started;

   public Object startInput(TextFieldValue value, SelectionCallbacks options) {
      Object session = new Object();
      this.activeSession = session;
      this.value = value;
      this.options = options;
      started++;
      return session;
   }

   /** Stops session if it is still the active one. */
   public void stopInput(Object session) {
      if (activeSession == session) {
         activeSession = null;
      }
   }
}
