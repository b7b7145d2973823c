// Stand-in for Compose runtime's RememberObserver: told when a remembered value enters or leaves
// the composition.
package unnamed;

public interface RememberObserver {
   void onRemembered();

   void onForgotten();
}
