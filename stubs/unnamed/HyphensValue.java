// Stand-in for Compose ui-text's Hyphens (a value class over an int; Integer.MIN_VALUE is Unspecified).
package unnamed;

public final class HyphensValue {
   public final int value;

   public HyphensValue(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof HyphensValue && ((HyphensValue) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "Hyphens(" + value + ")";
   }
}
