// Stand-in for Compose foundation's ClickableElement: runs onClick when the view is tapped.
package unnamed;

public final class ClickableModifier implements Modifier {
   public final kotlin.jvm.functions.Function0 onClick;
   public final boolean enabled;

   public ClickableModifier(kotlin.jvm.functions.Function0 onClick, boolean enabled) {
      this.onClick = onClick;
      this.enabled = enabled;
   }
}
