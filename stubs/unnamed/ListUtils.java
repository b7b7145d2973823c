// Stand-in for kotlin-stdlib's collectionSizeOrDefault(10) (hands on to kotlin.collections).
package unnamed;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
   private ListUtils() {
   }

   public static int sizeOf(Iterable<?> iterable) {
      return CollectionsKt.collectionSizeOrDefault(iterable, 10);
   }
}
