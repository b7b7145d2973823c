// Stand-in for Compose ui-text's FontSynthesis.
package unnamed;

public enum FontSynthesisMode {
   NONE,
   WEIGHT,
   STYLE,
   ALL
}
