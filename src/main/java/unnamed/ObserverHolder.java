/*
 * Immutable holder that wraps one ObserverCallback in a distinct type.
 */
package unnamed;

public final class ObserverHolder {
   public final ObserverCallback observer;

   public ObserverHolder(ObserverCallback observer) {
      this.observer = observer;
   }
}
