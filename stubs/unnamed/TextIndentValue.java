// Stand-in for Compose ui-text's TextIndent (first-line and rest-line indents as packed TextUnits).
package unnamed;

public final class TextIndentValue {
   public static final TextIndentValue NONE = new TextIndentValue(UnitsHelper.sp(0), UnitsHelper.sp(0));
   public final long firstLine;
   public final long restLine;

   public TextIndentValue(long firstLine, long restLine) {
      this.firstLine = firstLine;
      this.restLine = restLine;
   }

   @Override
   public boolean equals(Object other) {
      if (!(other instanceof TextIndentValue)) return false;
      TextIndentValue o = (TextIndentValue) other;
      return o.firstLine == firstLine && o.restLine == restLine;
   }

   @Override
   public int hashCode() {
      return Long.hashCode(firstLine) * 31 + Long.hashCode(restLine);
   }

   @Override
   public String toString() {
      return "TextIndent(firstLine=" + UnitsHelper.toString(firstLine) + ", restLine=" + UnitsHelper.toString(restLine) + ")";
   }
}
