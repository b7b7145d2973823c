/*
 * Marker value whose instances are all equal to each other, with a fixed hash code and the text
 * PrimaryNotEditable.
 */
package unnamed;

final public class PrimaryNotEditableObject {

   @Override
   final public String toString() {
      return "PrimaryNotEditable";
   }

   @Override
   final public int hashCode() {
      return 1790663445;
   }

   @Override
   final public boolean equals(Object other) {
      return other instanceof PrimaryNotEditableObject;
   }
}
