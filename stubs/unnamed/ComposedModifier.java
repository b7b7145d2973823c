// Stand-in for Compose ui's ComposedModifierKt under a second name: K = materializeModifier.
package unnamed;

public final class ComposedModifier extends ModifierMaterializer {
   private ComposedModifier() {
   }
}
