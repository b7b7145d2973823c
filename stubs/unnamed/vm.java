// Stand-in for Compose ui-graphics' ColorSpace: its name and its id c (0..63).
package unnamed;

public class vm {
   public final String name;
   public final int c;

   public vm(String name, int id) {
      this.name = name;
      this.c = id;
   }

   @Override
   public String toString() {
      return name + " (id=" + c + ")";
   }
}
