/*
 * Immutable holder that wraps one hf0 observer in a distinct type.
 */
package unnamed;

public final class ObserverHolder {
   public final hf0 observer;

   public ObserverHolder(hf0 observer) {
      this.observer = observer;
   }
}
