// Stand-in for Compose ui-graphics' RectangleShape.
package unnamed;

public final class Shapes {
   /**
    * No outline is built here, unlike Compose's RectangleShape, which outlines the whole size as a
    * rectangle.
    */
   public static final Shape RECTANGLE = new Shape() {
      @Override
      public String toString() {
         return "RectangleShape";
      }
   };

   private Shapes() {
   }
}
