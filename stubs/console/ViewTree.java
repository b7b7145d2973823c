// Part of the device console (stand-in for a phone screen and a finger): reads the Android view
// tree the UI stand-in builds as indented text, finds views by their text or field label, taps
// them and types into fields. Tests can use it directly.
//   render(root)          the screen as text: [Button] for something tappable (*selected),
//                         {Label: value} for a text field, (x)/( ) for a switch or checkbox,
//                         ---- for a divider; a row's simple children share one line.
//   findTappable(root, t) the tappable view whose text is t (else the first containing it)
//   tap(root, t)          performs a click on it (false when there is none)
//   type(root, label, s)  replaces the text of the field whose label is label
//   findField(root, label) the field whose label is label
package unnamed;

import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class ViewTree {
   private ViewTree() {
   }

   // ---- reading ----

   /** The screen as indented text, one line per item. */
   public static String render(View root) {
      StringBuilder out = new StringBuilder();
      for (String line : lines(root, true)) {
         out.append(line).append('\n');
      }
      return out.toString();
   }

   static boolean visible(View v) {
      return v.getVisibility() == View.VISIBLE;
   }

   static boolean tappable(View v) {
      return v.isClickable() && v.hasOnClickListeners() || v instanceof CompoundButton;
   }

   static boolean isDivider(View v) {
      return v.getClass() == View.class && v.getBackground() != null;
   }

   /** Every text shown inside v, joined by spaces. */
   public static String label(View v) {
      List<String> parts = new ArrayList<>();
      collectTexts(v, parts);
      return String.join(" ", parts).trim();
   }

   static void collectTexts(View v, List<String> out) {
      if (!visible(v)) return;
      if (v instanceof EditText) {
         CharSequence hint = ((EditText) v).getHint();
         out.add(hint == null ? "" : hint.toString());
      } else if (v instanceof TextView) {
         CharSequence t = ((TextView) v).getText();
         if (t != null && t.length() > 0) out.add(t.toString());
      } else if (v instanceof ViewGroup) {
         ViewGroup g = (ViewGroup) v;
         for (int i = 0; i < g.getChildCount(); i++) collectTexts(g.getChildAt(i), out);
      }
   }

   static String fieldText(EditText field) {
      String value = field.getText().toString();
      int variation = field.getInputType() & InputType.TYPE_MASK_VARIATION;
      if (variation == InputType.TYPE_TEXT_VARIATION_PASSWORD) {
         value = "*".repeat(value.length());
      }
      CharSequence hint = field.getHint();
      return "{" + (hint == null ? "" : hint) + ": " + value + "}";
   }

   static List<String> lines(View v, boolean top) {
      List<String> out = new ArrayList<>();
      if (!visible(v)) return out;
      if (v instanceof EditText) {
         out.add(fieldText((EditText) v) + (v.isEnabled() ? "" : " (disabled)"));
      } else if (v instanceof CompoundButton) {
         CompoundButton b = (CompoundButton) v;
         String text = b.getText() == null ? "" : b.getText().toString();
         out.add((b.isChecked() ? "(x)" : "( )") + (text.isEmpty() ? "" : " " + text) + (b.isEnabled() ? "" : " (disabled)"));
      } else if (tappable(v)) {
         String text = label(v);
         if (text.isEmpty() && v instanceof ViewGroup) {
            // a clickable card holding more than text: show its content under a marker
            out.add("[>]");
            for (String line : childLines((ViewGroup) v)) out.add("  " + line);
         } else {
            out.add("[" + (v.isSelected() ? "*" : "") + text + "]" + (v.isEnabled() ? "" : " (disabled)"));
         }
      } else if (v instanceof TextView) {
         CharSequence t = ((TextView) v).getText();
         if (t != null && t.length() > 0) {
            // a text of several lines keeps its lines together under one indentation
            for (String part : t.toString().split("\n")) out.add(part);
         }
      } else if (isDivider(v)) {
         out.add("----");
      } else if (v instanceof ImageView) {
         // icons are drawn as plain shapes: nothing to read
      } else if (v instanceof ViewGroup) {
         ViewGroup g = (ViewGroup) v;
         List<String> inner = childLines(g);
         boolean row = g instanceof LinearLayout && ((LinearLayout) g).getOrientation() == LinearLayout.HORIZONTAL;
         if (row && simpleRow(g) && !inner.isEmpty()) {
            String joined = String.join("  ", inner).trim();
            if (!joined.isEmpty()) out.add(joined);
         } else {
            boolean indent = !top && g.getBackground() != null && !(g.getParent() instanceof android.widget.ScrollView);
            for (String line : inner) out.add(indent ? "  " + line : line);
         }
      }
      return out;
   }

   static List<String> childLines(ViewGroup g) {
      List<String> out = new ArrayList<>();
      for (int i = 0; i < g.getChildCount(); i++) {
         out.addAll(lines(g.getChildAt(i), false));
      }
      return out;
   }

   /** A row whose children each read as at most one line. */
   static boolean simpleRow(ViewGroup g) {
      for (int i = 0; i < g.getChildCount(); i++) {
         if (lines(g.getChildAt(i), false).size() > 1) return false;
      }
      return true;
   }

   // ---- finding ----

   static void collect(View v, List<View> out) {
      if (!visible(v)) return;
      out.add(v);
      if (v instanceof ViewGroup) {
         ViewGroup g = (ViewGroup) v;
         for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
      }
   }

   /** Tappable views whose text is text (ignoring case); failing that, those containing it. */
   public static List<View> findAllTappable(View root, String text) {
      List<View> all = new ArrayList<>();
      collect(root, all);
      List<View> exact = new ArrayList<>();
      List<View> partial = new ArrayList<>();
      String want = text.trim().toLowerCase();
      for (View v : all) {
         if (!tappable(v)) continue;
         String l = label(v).toLowerCase();
         if (v instanceof CompoundButton && l.isEmpty()) {
            l = rowLabel(v).toLowerCase();
         }
         if (l.equals(want)) exact.add(v);
         else if (!want.isEmpty() && l.contains(want)) partial.add(v);
      }
      return exact.isEmpty() ? partial : exact;
   }

   /** The text beside a view in its row (a switch's label). */
   static String rowLabel(View v) {
      return v.getParent() instanceof ViewGroup ? label((View) v.getParent()) : "";
   }

   public static View findTappable(View root, String text) {
      List<View> found = findAllTappable(root, text);
      return found.isEmpty() ? null : found.get(0);
   }

   public static boolean tap(View root, String text) {
      View v = findTappable(root, text);
      if (v == null || !v.isEnabled()) return false;
      v.performClick();
      return true;
   }

   /** The text field whose label (hint) is label (ignoring case); failing that, one containing it. */
   public static EditText findField(View root, String label) {
      List<View> all = new ArrayList<>();
      collect(root, all);
      String want = label.trim().toLowerCase();
      EditText partial = null;
      for (View v : all) {
         if (!(v instanceof EditText)) continue;
         CharSequence hint = ((EditText) v).getHint();
         String h = hint == null ? "" : hint.toString().toLowerCase();
         if (h.equals(want)) return (EditText) v;
         if (partial == null && h.contains(want)) partial = (EditText) v;
      }
      return partial;
   }

   public static boolean type(View root, String label, String text) {
      EditText field = findField(root, label);
      if (field == null || !field.isEnabled()) return false;
      field.requestFocus();
      field.setText(text);
      return true;
   }
}
