// Stand-in for Compose foundation's ClickableKt: Modifier.clickable(onClick).
package unnamed;

/**
 * Gives an always-enabled clickable, unlike Compose's, whose enabled flag can be set false.
 */
public final class Clickable {
   private Clickable() {
   }

   public static Modifier clickable(Modifier modifier, kotlin.jvm.functions.Function0 onClick) {
      return (modifier == null ? ModifierCompanion.INSTANCE : modifier).then(new ClickableModifier(onClick, true));
   }
}
