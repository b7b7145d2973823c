// Stand-in for Compose ui-graphics' Brush (the common supertype of solid colors and shaders).
package unnamed;

public abstract class BaseBrush {
}
