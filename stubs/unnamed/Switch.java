// Stand-in for Compose material3's Switch: an android Switch; toggling calls onCheckedChange.
package unnamed;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function1;

public final class Switch {
   private Switch() {
   }

   public static void Switch(boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer, int changed) {
      toggle(UiNode.SWITCH, checked, onCheckedChange, modifier, enabled, composer);
   }

   static void toggle(String kind, boolean checked, Function1 onCheckedChange, Modifier modifier, boolean enabled, Composer composer) {
      UiNode node = composer.emitLeaf(kind, modifier);
      CompoundButton view = (CompoundButton) node.view;
      view.setOnCheckedChangeListener(null);
      view.setChecked(checked);
      // A null onCheckedChange disables the view here, while Material3 keeps it looking enabled
      // and just makes it not toggleable.
      view.setEnabled(enabled && onCheckedChange != null);
      view.setOnCheckedChangeListener((button, isChecked) -> {
         if (onCheckedChange != null) {
            onCheckedChange.invoke(isChecked);
         }
      });
   }
}
