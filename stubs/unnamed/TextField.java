// Stand-in for Compose material3's OutlinedTextField: an EditText whose hint is the label. The
// value is controlled: the composition sets the text, typing calls onValueChange.
package unnamed;

import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import kotlin.jvm.functions.Function1;

public final class TextField {
   private TextField() {
   }

   private static final class Watcher implements TextWatcher {
      Function1 onValueChange;
      boolean updating;

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
         if (!updating && onValueChange != null) {
            onValueChange.invoke(s.toString());
         }
      }
   }

   /** OutlinedTextField(value, onValueChange, label, singleLine, password-masked, modifier). */
   public static void TextField(String value, Function1 onValueChange, String label, boolean singleLine, boolean password, Modifier modifier, Composer composer, int changed) {
      UiNode node = composer.emitLeaf(UiNode.FIELD, modifier == null ? FillModifier.WIDTH : modifier);
      EditText view = (EditText) node.view;
      Watcher watcher;
      if (node.tag instanceof Watcher) {
         watcher = (Watcher) node.tag;
      } else {
         watcher = new Watcher();
         node.tag = watcher;
         view.addTextChangedListener(watcher);
      }
      watcher.onValueChange = onValueChange;
      // Setting the input type or the text from the composition is no user edit.
      watcher.updating = true;
      try {
         view.setHint(label);
         int type = InputType.TYPE_CLASS_TEXT | (password ? InputType.TYPE_TEXT_VARIATION_PASSWORD : 0) | (singleLine ? 0 : InputType.TYPE_TEXT_FLAG_MULTI_LINE);
         if (view.getInputType() != type) {
            view.setInputType(type);
         }
         String text = value == null ? "" : value;
         if (!TextUtils.equals(view.getText(), text)) {
            view.setText(text);
            view.setSelection(text.length());
         }
      } finally {
         watcher.updating = false;
      }
   }
}
