// Stand-in for kotlin.collections' joinToString and take (CollectionsKt) under a renamed name;
// hands on to kotlin-stdlib.
package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionJoiner {
   private CollectionJoiner() {
   }

   /**
    * items.joinToString(separator, prefix, postfix, transform = transform); a set bit in mask
    * gives that argument its default (bit 0 separator ", ", 1 prefix "", 2 postfix "",
    * 5 transform none).
    */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
      return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
         (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
   }

   /** items.take(n): the first n items. */
   @SuppressWarnings({"unchecked", "rawtypes"})
   public static List take(Iterable items, int n) {
      return CollectionsKt.take(items, n);
   }
}
