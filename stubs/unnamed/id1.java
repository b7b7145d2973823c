// Stand-in for Compose's TextFieldValue.Saver holder: `a` saves a TextFieldValue as
// [text, span styles, selection] and restores it (the composition is not saved, as in Compose).
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class id1 {
   public static final Saver a = new Saver() {
      @Override
      public Object save(Object value) {
         TextFieldValue v = (TextFieldValue) value;
         return Arrays.asList(v.text.d, new ArrayList<>(v.text.spans), v.selection);
      }

      @Override
      @SuppressWarnings("unchecked")
      public Object restore(Object saved) {
         List<Object> list = (List<Object>) saved;
         return new TextFieldValue(new ub((String) list.get(0), (List<Object>) list.get(1), 0), (Long) list.get(2), null);
      }
   };
}
