// Stand-in for Compose foundation's RoundedCornerShape with corners given in percent of the
// smaller side (CircleShape is 50 percent).
package unnamed;

public final class uf {
   public final int percent;

   public uf(int percent) {
      this.percent = percent;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof uf && ((uf) other).percent == percent;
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
