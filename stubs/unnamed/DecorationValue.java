// Stand-in for Compose ui-text's TextDecoration.
package unnamed;

public enum DecorationValue {
   NONE,
   UNDERLINE,
   LINE_THROUGH
}
