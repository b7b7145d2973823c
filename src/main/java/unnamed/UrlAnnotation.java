/*
 * Value type around one url string; equality, hashing and the text form all use only url.
 */
package unnamed;

public final class UrlAnnotation {
   public final String url;

   public UrlAnnotation(String url) {
      this.url = url;
   }

   @Override
   public boolean equals(Object other) {
      // Identical references skip the comparison; otherwise the other object must be an
      // UrlAnnotation with an equal url.
      if (this != other) {
         if (!(other instanceof UrlAnnotation)) {
            return false;
         }

         UrlAnnotation annotation = (UrlAnnotation)other;
         if (!this.url.equals(annotation.url)) {
            return false;
         }
      }

      return true;
   }

   @Override
   public int hashCode() {
      return this.url.hashCode();
   }

   @Override
   public String toString() {
      return "UrlAnnotation(url=" + this.url + ")";
   }
}
