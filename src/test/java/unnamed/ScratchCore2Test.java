package unnamed;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ScratchCore2Test {
   @Test
   public void field() throws Exception {
      Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
      ComposeHost.setContent(activity, (Function2) (c, ch) -> {
         Composer composer = (Composer) c;
         ValueStateImpl v = Remember.state(composer, "hello");
         System.out.println("value=" + v.getValue());
         TextField.TextField((String) v.getValue(), x -> { v.setValue(x); return Unit.INSTANCE; }, "Label", true, false, null, composer, 0);
         EditText e = (EditText) composer.lastNode.view;
         System.out.println("after set: '" + e.getText() + "'");
         return Unit.INSTANCE;
      });
      for (int i = 0; i < 5; i++) { Shadows.shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(20); }
      View root = activity.findViewById(android.R.id.content);
      System.out.println(ViewTree.render(root));
   }
}
