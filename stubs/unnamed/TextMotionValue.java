// Stand-in for Compose ui-text's TextMotion.
package unnamed;

public enum TextMotionValue {
   STATIC,
   ANIMATED
}
