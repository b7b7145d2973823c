/*
 * Static wrapper that returns View.getAutofillId for the given view.
 */
package unnamed;

import android.view.View;
import android.view.autofill.AutofillId;

public abstract class AutofillHelper {
   public static AutofillId autofillIdOf(View view) {
      return view.getAutofillId();
   }
}
