// Stand-in for the receiver of Compose foundation's animatedSelectionMagnifier content: gives the
// animated magnifier centre as a packed Offset (x bits high, y bits low).
package unnamed;

public interface MagnifierScope {
   long center();
}
