/*
 * Builds transitionTable with three entries: Srgb to itself (an IdentityColorConnector), Srgb to
 * Oklab, and Oklab back to Srgb (both plain ColorConnectors).
 */
package unnamed;

public abstract class TransitionTables {
   public static final MutableIntObjectMap transitionTable;

   static {
      ColorSpace srgb = ColorSpaces.Srgb;
      ColorSpace oklab = ColorSpaces.Oklab;
      // Keys pack the source id and the destination id six bits apart
      MutableIntObjectMap table = new MutableIntObjectMap();
      table.set(srgb.id | srgb.id << 6, new IdentityColorConnector(srgb, srgb, 1));
      table.set(oklab.id << 6 | srgb.id, new ColorConnector(srgb, oklab, 0));
      table.set(srgb.id << 6 | oklab.id, new ColorConnector(oklab, srgb, 0));
      transitionTable = table;
   }
}
