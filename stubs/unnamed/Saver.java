// Stand-in for Compose runtime-saveable's Saver: turns a value into a saveable form and back.
package unnamed;

public interface Saver {
   Object save(Object value);

   Object restore(Object saved);
}
