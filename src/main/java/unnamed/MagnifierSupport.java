/*
 * Holds the key that names the magnifier position in root, and reports magnifier support as API
 * level 28 or higher.
 */
package unnamed;

import android.os.Build;

public abstract class MagnifierSupport {
   final public static NamedKey MAGNIFIER_POSITION_IN_ROOT_KEY = new NamedKey("MagnifierPositionInRoot");

   public static final boolean isMagnifierSupported$foundation_release() {
      return Build.VERSION.SDK_INT >= 28;
   }
}
