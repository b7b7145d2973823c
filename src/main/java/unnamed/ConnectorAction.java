/*
 * Immutable pair of an id and a title with value equality. Two actions are equal when both strings
 * are equal, and the hash is 31 times the id hash plus the title hash.
 */
package unnamed;

final public class ConnectorAction {
   final public String id;
   final public String title;

   public ConnectorAction(String id, String title) {
      this.id = id;
      this.title = title;
   }

   @Override
   final public String toString() {
      return "ConnectorAction(id=" + this.id + ", title=" + this.title + ")";
   }

   @Override
   final public int hashCode() {
      // Both fields are dereferenced, so a null id or title throws here and in equals.
      int h = this.id.hashCode() * 31;
      return this.title.hashCode() + h;
   }

   @Override
   final public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof ConnectorAction) {
            ConnectorAction that = (ConnectorAction)other;
            if (this.id.equals(that.id) && this.title.equals(that.title)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }
}
