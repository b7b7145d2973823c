// Stand-in for androidx.collection's MutableIntObjectMap: h = set(key, value), get(key).
package unnamed;

import java.util.HashMap;

public class et0 {
   private final HashMap<Integer, Object> entries = new HashMap<>();

   public void h(int key, Object value) {
      entries.put(key, value);
   }

   public Object get(int key) {
      return entries.get(key);
   }
}
