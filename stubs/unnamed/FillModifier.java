// Stand-in for Compose foundation's FillElement: fill the parent's width and/or height.
package unnamed;

public final class FillModifier implements Modifier {
   public static final FillModifier WIDTH = new FillModifier(true, false);
   public static final FillModifier SIZE = new FillModifier(true, true);
   public final boolean horizontal;
   public final boolean vertical;

   public FillModifier(boolean horizontal, boolean vertical) {
      this.horizontal = horizontal;
      this.vertical = vertical;
   }
}
