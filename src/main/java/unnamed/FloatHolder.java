/*
 * Mutable box for one nullable Float, which starts as null.
 */
package unnamed;

final public class FloatHolder {
   public Float value;
}
