// Stand-in for Compose foundation's RoundedCornerShape with corners given in percent of the
// smaller side (CircleShape is 50 percent).
package unnamed;

public final class RoundedCornerShape {
   /** CircleShape: RoundedCornerShape(50%). */
   public static final RoundedCornerShape CircleShape = new RoundedCornerShape(50);

   public final int percent;

   public RoundedCornerShape(int percent) {
      this.percent = percent;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof RoundedCornerShape && ((RoundedCornerShape) other).percent == percent;
   }

   @Override
   public int hashCode() {
      return percent;
   }

   @Override
   public String toString() {
      return "RoundedCornerShape(" + percent + "%)";
   }
}
