// Stand-in for Compose ui-text's TextAlign (a value class over an int; Integer.MIN_VALUE is Unspecified).
package unnamed;

public final class TextAlignValue {
   public final int value;

   public TextAlignValue(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextAlignValue && ((TextAlignValue) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "TextAlign(" + value + ")";
   }
}
