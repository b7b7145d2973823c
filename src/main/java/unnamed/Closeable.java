/*
 * Extends jv1 so that isClosed reports false unless an implementer overrides it.
 */
package unnamed;

public interface Closeable extends jv1 {
   @Override
   default boolean isClosed() {
      return false;
   }
}
