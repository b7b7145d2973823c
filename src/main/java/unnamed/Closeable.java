/*
 * Extends ClosedState so that isClosed reports false unless an implementer overrides it.
 */
package unnamed;

public interface Closeable extends ClosedState {
   @Override
   default boolean isClosed() {
      return false;
   }
}
