// Stand-in for Compose material3's Icon: a small solid shape of the icon's size (24 dp unless the
// modifier sizes it), tinted with the tint or LocalContentColor; the description (or the vector's
// name) is its content description.
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

public final class Icon {
   private Icon() {
   }

   /** Icon(imageVector, contentDescription, modifier, tint); defaults bit 2 modifier, 3 tint. */
   public static void a(ImageVector icon, String contentDescription, Modifier modifier, long tint, Composer composer, int changed, int defaults) {
      Modifier given = (defaults & 4) != 0 || modifier == null ? ModifierCompanion.INSTANCE : modifier;
      long color = (defaults & 8) != 0 || tint == 0L || tint == PackedColors.UNSPECIFIED
         ? ((Colors) composer.consume(ContentLocals.CONTENT_COLOR)).value : tint;
      java.util.ArrayList<Modifier> elements = new java.util.ArrayList<>();
      given.collect(elements);
      boolean sized = false;
      for (Modifier e : elements) {
         sized |= e instanceof SizeModifier;
      }
      Modifier m = sized ? given : given.then(new SizeModifier(icon.width, icon.height));
      UiNode node = composer.emitLeaf(UiNode.ICON, m);
      ImageView view = (ImageView) node.view;
      view.setImageDrawable(new ColorDrawable(PackedColors.argb(color)));
      view.setContentDescription(contentDescription != null ? contentDescription : icon.name);
   }
}
