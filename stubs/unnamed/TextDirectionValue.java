// Stand-in for Compose ui-text's TextDirection (a value class over an int; Integer.MIN_VALUE is Unspecified).
package unnamed;

public final class TextDirectionValue {
   public final int value;

   public TextDirectionValue(int value) {
      this.value = value;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof TextDirectionValue && ((TextDirectionValue) other).value == value;
   }

   @Override
   public int hashCode() {
      return value;
   }

   @Override
   public String toString() {
      return "TextDirection(" + value + ")";
   }
}
