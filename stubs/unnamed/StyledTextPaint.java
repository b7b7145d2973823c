// Stand-in for Compose ui-text's AndroidTextPaint: a TextPaint that knows the screen density.
package unnamed;

import android.text.TextPaint;

public final class StyledTextPaint extends TextPaint {
   public StyledTextPaint(int flags, float density) {
      super(flags);
      this.density = density;
   }
}
