// Stand-in for Compose ui-text's TextLayoutResult over a plain monospaced layout: every character
// advances charWidth pixels, every line (split at '\n') is lineHeight pixels high.
package unnamed;

public final class TextLayout {
   public final TextLayoutInput layoutInput;
   public final float charWidth;
   public final float lineHeight;

   public TextLayout(TextLayoutInput layoutInput, float charWidth, float lineHeight) {
      this.layoutInput = layoutInput;
      this.charWidth = charWidth;
      this.lineHeight = lineHeight;
   }

   /** getCursorRect(offset): a zero-width rectangle before the character at offset, over its line. */
   public CursorRect cursorRect(int offset) {
      String text = layoutInput.content.text;
      if (offset < 0 || offset > text.length()) {
         throw new IllegalArgumentException("offset(" + offset + ") is out of bounds [0, " + text.length() + "]");
      }
      int lineStart = text.lastIndexOf('\n', offset - 1) + 1;
      int line = 0;
      for (int i = 0; i < lineStart; i++) {
         if (text.charAt(i) == '\n') {
            line++;
         }
      }
      float x = (offset - lineStart) * charWidth;
      return new CursorRect(x, line * lineHeight, x, (line + 1) * lineHeight);
   }
}
