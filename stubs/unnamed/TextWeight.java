// Stand-in for Compose ui-text's FontWeight.Companion as the files read it: i is SemiBold (600).
package unnamed;

public final class TextWeight {
   public static final TextOverflowMode i = new TextOverflowMode(600);

   private TextWeight() {
   }
}
