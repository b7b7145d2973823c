// Stand-in for a library contract of something that can report whether it is closed.
package unnamed;

public interface ClosedState {
   boolean isClosed();
}
