// Stand-in for Compose ui-graphics' Connector.identity(colorSpace): a connector from a colour space
// to itself (Relative intent), which leaves colours unchanged.
package unnamed;

public final class IdentityColorConnector extends ColorConnector {
   public IdentityColorConnector(ColorSpace source, ColorSpace destination, int renderIntent) {
      super(source, destination, renderIntent);
   }
}
