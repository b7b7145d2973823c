// Stand-in for Compose ui-text's TextLayoutInput: the text that was laid out (content).
package unnamed;

public final class TextLayoutInput {
   public final AnnotatedString content;

   public TextLayoutInput(AnnotatedString content) {
      this.content = content;
   }
}
