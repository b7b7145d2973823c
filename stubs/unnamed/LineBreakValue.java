// Stand-in for Compose ui-text's LineBreak (a value class over an int; Integer.MIN_VALUE is Unspecified).
package unnamed;

public final class LineBreakValue {
   public final int value;

   public LineBreakValue(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof LineBreakValue && ((LineBreakValue) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "LineBreak(" + value + ")";
   }
}
