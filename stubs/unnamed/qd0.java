// Stand-in for androidx.collection's IntObjectMap factory: a = the shared empty map (emptyIntObjectMap).
package unnamed;

public final class qd0 {
   public static final et0 a = new et0();

   private qd0() {
   }
}
