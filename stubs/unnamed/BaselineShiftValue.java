// Stand-in for Compose ui-text's BaselineShift (a multiplier of the ascent).
package unnamed;

/**
 * Lacks the Superscript, Subscript and None constants of Compose's BaselineShift.
 */
public final class BaselineShiftValue {
   public final float multiplier;

   public BaselineShiftValue(float multiplier) {
      this.multiplier = multiplier;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof BaselineShiftValue && Float.compare(((BaselineShiftValue) other).multiplier, multiplier) == 0;
   }

   @Override
   public int hashCode() {
      return Float.hashCode(multiplier);
   }

   @Override
   public String toString() {
      return "BaselineShift(multiplier=" + multiplier + ")";
   }
}
