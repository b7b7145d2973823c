// Stand-in for Compose foundation's BringIntoViewRequester: asks for a rectangle to be brought on
// screen; the stand-in records each rectangle and, when it has a view, asks that view
// (View.requestRectangleOnScreen).
package unnamed;

import android.graphics.Rect;
import android.view.View;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public class BringIntoViewRequester {
   public final View view;
   public final ArrayList<CursorRect> requests = new ArrayList<>();

   public BringIntoViewRequester(View view) {
      this.view = view;
   }

   /** suspend bringIntoView(rect); the stand-in finishes at once. */
   public Object bringIntoView(CursorRect rect, Continuation<?> continuation) {
      requests.add(rect);
      if (view != null) {
         view.requestRectangleOnScreen(new Rect((int) Math.floor(rect.left), (int) Math.floor(rect.top),
               (int) Math.ceil(rect.right), (int) Math.ceil(rect.bottom)));
      }
      return Unit.INSTANCE;
   }
}
