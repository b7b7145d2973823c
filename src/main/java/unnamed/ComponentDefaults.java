/*
 * Holds shared component defaults: a circular shape, 5 steps, icon sizes of 12 and 8, text sizes
 * of 14 and 20 sp, a default overflow mode and one packed unit value. All of them are set once in
 * the static block.
 */
package unnamed;

public abstract class ComponentDefaults {
   public static final RoundedCornerShape DefaultShape = RoundedCornerShape.CircleShape;
   public static final int DefaultSteps;
   public static final float DefaultIconSize;
   public static final float DefaultSmallIconSize;
   public static final long DefaultTextSize;
   public static final TextOverflowMode DefaultTextStyle;
   public static final long DefaultLargeTextSize;
   public static final long DefaultDisabledAlpha;

   static {
      DefaultSteps = 5;
      DefaultIconSize = 12.0F;
      DefaultSmallIconSize = 8.0F;
      DefaultTextSize = UnitsHelper.sp(14);
      DefaultTextStyle = TextOverflowMode.DEFAULT;
      DefaultLargeTextSize = UnitsHelper.sp(20);
      // Built as a packed unit value from the SP unit and 0.1, not stored as a plain float
      // fraction.
      DefaultDisabledAlpha = UnitsHelper.packUnit(UnitsHelper.SP, 0.1F);
   }
}
