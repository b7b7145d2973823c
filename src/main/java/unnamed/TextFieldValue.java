/*
 * Immutable text field state made of an AnnotatedString, a packed selection and an optional composition.
 * The constructor passes selection and composition through LayoutUtil.h with the text length
 * before storing them, and equals, hashCode and toString use all three fields.
 */
package unnamed;

public final class TextFieldValue {
   public final AnnotatedString text;
   public final long selection;
   public final TextRange composition;

   static {
      Saver saver = TextFieldValueSaver.Saver;
   }

   public TextFieldValue(AnnotatedString text, long selection, TextRange composition) {
      this.text = text;
      this.selection = LayoutUtil.h(text.text.length(), selection);
      long range;
      if (composition != null) {
         range = composition.packedValue;
         range = LayoutUtil.h(text.text.length(), range);
         composition = new TextRange(range);
      } else {
         composition = null;
      }

      this.composition = composition;
   }

   public TextFieldValue(int mask, String text, long selection) {
      // Mask bit 1 replaces the text with an empty string and bit 2 replaces the selection with
      // TextRange.Zero, so mask 3 ignores both arguments. The composition is always null.
      this(new AnnotatedString((mask & 1) != 0 ? "" : text, null, 6), (mask & 2) != 0 ? TextRange.Zero : selection, null);
   }

   // Copies the value; bits of the mask select which fields are taken from the original
   public static TextFieldValue copy(TextFieldValue value, AnnotatedString text, long selection, int mask) {
      AnnotatedString newText = (mask & 1) != 0 ? value.text : text;
      long newSelection = (mask & 2) != 0 ? value.selection : selection;
      // Without bit 4 the composition becomes null, because there is no composition argument; mask
      // 3 keeps text and selection but drops the composition.
      TextRange newComposition = (mask & 4) != 0 ? value.composition : null;
      return new TextFieldValue(newText, newSelection, newComposition);
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextFieldValue)) {
         return false;
      } else {
         TextFieldValue value = (TextFieldValue)other;
         return TextRange.equals(this.selection, value.selection)
            && Equality.areEqual(this.composition, value.composition)
            && Equality.areEqual(this.text, value.text);
      }
   }

   @Override
   public int hashCode() {
      int hash = this.text.hashCode();
      hash = ComposeUtils.d(hash * 31, 31, this.selection);
      TextRange range = this.composition;
      int compositionHash;
      if (range != null) {
         compositionHash = Long.hashCode(range.packedValue);
      } else {
         compositionHash = 0;
      }

      // The composition hash is added without the factor 31, so a null composition adds 0.
      return hash + compositionHash;
   }

   @Override
   public String toString() {
      return "TextFieldValue(text='"
         + this.text
         + "', selection="
         + TextRange.toString(this.selection)
         + ", composition="
         + this.composition
         + ")";
   }
}
