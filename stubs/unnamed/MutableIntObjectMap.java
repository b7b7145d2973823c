// Stand-in for androidx.collection's MutableIntObjectMap: set(key, value), get(key).
package unnamed;

import java.util.HashMap;

public class MutableIntObjectMap {
   private final HashMap<Integer, Object> entries = new HashMap<>();

   public void set(int key, Object value) {
      entries.put(key, value);
   }

   public Object get(int key) {
      return entries.get(key);
   }
}
