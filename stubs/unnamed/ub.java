// Stand-in for Compose ui-text's AnnotatedString: the text `d` and its span styles.
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ub {
   public final String d;
   public final List<Object> spans;

   /** Mask bit 2 takes the default (empty) span list, as Kotlin's default-argument mask. */
   public ub(String text, List<Object> spanStyles, int mask) {
      this.d = text;
      this.spans = (mask & 2) != 0 || spanStyles == null ? Collections.emptyList() : spanStyles;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) return true;
      if (!(other instanceof ub)) return false;
      ub o = (ub) other;
      return d.equals(o.d) && spans.equals(o.spans);
   }

   @Override
   public int hashCode() {
      return d.hashCode() * 31 + spans.hashCode();
   }

   @Override
   public String toString() {
      return d;
   }

   /** AnnotatedString.text. */
   public String getText() {
      return d;
   }
}
