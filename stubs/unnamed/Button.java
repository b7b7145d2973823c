// Stand-in for Compose material3's Button: a clickable row (LinearLayout) around its content;
// disabled buttons ignore taps.
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

public final class Button {
   private Button() {
   }

   /** Button(onClick, modifier, enabled, content); content gets (ButtonScope, Composer, changed). */
   public static void Button(Function0 onClick, Modifier modifier, boolean enabled, Function3 content, Composer composer, int changed) {
      UiNode node = composer.startContainer(UiNode.BUTTON, new LayoutPolicy(LayoutPolicy.ROW, Arrangements.o, 0f), modifier);
      View view = node.view;
      view.setEnabled(enabled);
      view.setOnClickListener(v -> {
         if (v.isEnabled()) {
            onClick.invoke();
         }
      });
      view.setClickable(true);
      content.invoke(ButtonScope.INSTANCE, composer, 6);
      composer.q(true);
   }

   /** A button whose content is one text label. */
   public static void text(String label, Function0 onClick, Modifier modifier, boolean enabled, Composer composer) {
      Button(onClick, modifier, enabled, (Function3<Object, Object, Object, Object>) (scope, c, changed) -> {
         Text.simple(label, null, (Composer) c);
         return Unit.INSTANCE;
      }, composer, 0);
   }
}
