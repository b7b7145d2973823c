// Stand-in for Compose material3's Checkbox: an android CheckBox; toggling calls onCheckedChange.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class Checkbox {
   private Checkbox() {
   }

   public static void Checkbox(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed) {
      Switch.toggle(UiNode.CHECKBOX, checked, onCheckedChange, modifier, enabled, composer);
   }
}
