// Stand-in for Compose ui-graphics' Shape (the stand-in draws plain rectangles).
package unnamed;

public interface Shape {
}
