// Stand-in for Compose ui-text's TextInputService: starts an input session for a field value and
// stops it; only the latest session is active. Kotlin code calls it InputService.
package unnamed;

public class SelectionSource {
   /** The active session token, and how many sessions were started. */
   public Object activeSession;
   public int started;

   public Object startInput(TextFieldValue value, SelectionCallbacks options) {
      Object session = new Object();
      this.activeSession = session;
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
