// Stand-in for Compose ui-text's LocaleList: an ordered collection of LocaleItem kept in `list`.
package unnamed;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

public final class LocaleData extends AbstractList<LocaleItem> {
   public final List<LocaleItem> list;

   public LocaleData(List<LocaleItem> list) {
      this.list = new ArrayList<>(list);
   }

   @Override
   public LocaleItem get(int index) {
      return list.get(index);
   }

   @Override
   public int size() {
      return list.size();
   }
}
