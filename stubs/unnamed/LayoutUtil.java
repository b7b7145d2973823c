// Stand-in for small Compose layout/text helpers the files call under short names.
package unnamed;

public final class LayoutUtil {
   private LayoutUtil() {
   }

   /** Spacer(modifier): an empty view the modifier sizes. */
   public static void d(Composer composer, Modifier modifier) {
      composer.emitLeaf(UiNode.SPACER, modifier);
   }

   /** TextRange.constrain(0, length): both ends coerced into 0..length. */
   public static long h(int length, long range) {
      int start = TextRange.start(range);
      int end = TextRange.end(range);
      int newStart = Math.max(0, Math.min(length, start));
      int newEnd = Math.max(0, Math.min(length, end));
      return newStart != start || newEnd != end ? TextRange.pack(newStart, newEnd) : range;
   }

   /** Size(width, height) packed: width float bits high, height float bits low. */
   public static long c(float width, float height) {
      return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
   }
}
