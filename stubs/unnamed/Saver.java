// Stand-in for Compose runtime-saveable's Saver: nothing here saves state, so the type has no
// members.
package unnamed;

public interface Saver {
}
