// Stand-in for Compose ui's LayoutDirection.
package unnamed;

public enum u11 {
   Ltr,
   Rtl
}
