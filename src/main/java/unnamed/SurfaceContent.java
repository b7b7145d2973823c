package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The body of ComposeStyles.AnimatedBorder (material3's Surface): a box carrying the surface
 * modifier chain (shadow, border, background tinted for the elevation, clip) that holds the
 * content. Called as (composer, changed) inside the providers AnimatedBorder sets up.
 */
public final class SurfaceContent implements Function2Lambda {
   public final Modifier modifier;
   public final Shape shape;
   public final long color;
   public final float absoluteElevation;
   public final BorderStroke border;
   public final float shadowElevation;
   public final ComposableContent content;

   public SurfaceContent(Modifier modifier, Shape shape, long color, float absoluteElevation, BorderStroke border, float shadowElevation, ComposableContent content) {
      this.modifier = modifier;
      this.shape = shape;
      this.color = color;
      this.absoluteElevation = absoluteElevation;
      this.border = border;
      this.shadowElevation = shadowElevation;
      this.content = content;
   }

   @Override
   public Object invoke(Object composerArg, Object changedArg) {
      Composer composer = (Composer) composerArg;
      long background = ComposeStyles.elevatedColor(this.color, this.absoluteElevation, composer);
      Modifier surface = ComposeStyles.borderModifier(this.modifier == null ? ModifierCompanion.INSTANCE : this.modifier, this.shape, background, this.border, this.shadowElevation);
      composer.startContainer(UiNode.LAYOUT, BoxPolicies.d(Arrangements.i, true), surface);
      ((Function2) this.content).invoke(composer, 0);
      composer.q(true);
      return Unit.INSTANCE;
   }
}
