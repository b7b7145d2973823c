// Stand-in for Compose foundation's MagnifierElement (Modifier.magnifier): the modifier element
// that shows a platform magnifier at sourceCenter, reports its size to onSizeChanged and uses the
// platform style (PlatformMagnifierFactory) chosen for the API level.
package androidx.compose.foundation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.Modifier;
import unnamed.PlatformMagnifierFactory;

public final class MagnifierElement implements Modifier {
   public final Function0<?> sourceCenter;
   public final Function1<Object, ?> onSizeChanged;
   public final PlatformMagnifierFactory style;

   @SuppressWarnings("unchecked")
   public MagnifierElement(Function0<?> sourceCenter, Function1<?, ?> onSizeChanged, PlatformMagnifierFactory style) {
      this.sourceCenter = sourceCenter;
      this.onSizeChanged = (Function1<Object, ?>) onSizeChanged;
      this.style = style;
   }

   @Override
   public String toString() {
      return "MagnifierElement(style=" + style + ")";
   }
}
