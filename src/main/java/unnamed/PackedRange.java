/*
 * sameRange treats two packed long ranges as equal only when every bit matches.
 */
package unnamed;

public abstract class PackedRange implements Comparable {
   public static final boolean sameRange(long a, long b) {
      return a == b;
   }
}
