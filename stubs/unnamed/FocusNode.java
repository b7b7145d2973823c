// Stand-in for Compose ui's LayoutNode as ModifierLocalManager keeps it (the layout node a removed
// modifier local belonged to); NodeChainVisitor only sizes a vector of them.
package unnamed;

public final class FocusNode {
}
