// Stand-in for Compose ui-text's AnnotatedString: its `text` and its span styles.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class AnnotatedString {
   public final String text;
   public final List<Object> spans;

   /** Mask bit 2 takes the default (empty) span list, as Kotlin's default-argument mask. */
   public AnnotatedString(String text, List<Object> spanStyles, int mask) {
      this.text = text;
      this.spans = (mask & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof AnnotatedString)) return false;
      AnnotatedString o = (AnnotatedString) other;
      return text.equals(o.text) && spans.equals(o.spans);
   }

   @Override
   public int hashCode() {
      return text.hashCode() * 31 + spans.hashCode();
   }

   @Override
   public String toString() {
      return text;
   }
}
