/*
 * Stand-in for Compose's LayoutNode: the node the stand-in Composer emits. Each node owns one plain
 * Android view: a layout node becomes a LinearLayout (column or row) or a FrameLayout (box) by its
 * measure policy, and the stand-in composables make TextView, EditText, Switch, CheckBox, a
 * clickable LinearLayout for a button, a small solid image for an icon and a thin view for a
 * divider. Modifiers (padding, size, fill, weight, background, clickable) go onto the view.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public final class UiNode {
   public static final String LAYOUT = "layout";
   public static final String ROOT = "root";
   public static final String TEXT = "text";
   public static final String BUTTON = "button";
   public static final String FIELD = "field";
   public static final String SWITCH = "switch";
   public static final String CHECKBOX = "checkbox";
   public static final String ICON = "icon";
   public static final String DIVIDER = "divider";
   public static final String SPACER = "spacer";
   public static final String SCROLL = "scroll";

   public String kind;
   public LayoutPolicy policy;
   public Modifier modifier = ModifierCompanion.INSTANCE;
   /** The node's own view. */
   public View view;
   /** The view group children go into (the inner column of a scroll node). */
   public ViewGroup container;
   /** Children emitted in the current pass, in order. */
   public final ArrayList<UiNode> children = new ArrayList<>();
   /** Per-node data a composable keeps (e.g. the text watcher of a field). */
   public Object tag;

   public UiNode(String kind) {
      this.kind = kind;
   }

   /** The root node around an existing view group. */
   public static UiNode root(ViewGroup group) {
      UiNode node = new UiNode(ROOT);
      node.view = group;
      node.container = group;
      return node;
   }

   static float density(Context context) {
      return context.getResources().getDisplayMetrics().density;
   }

   static int px(Context context, float dp) {
      return Math.round(dp * density(context));
   }

   /** Makes (or remakes, when the kind or policy asks for another class) the view. */
   public void ensureView(Context context) {
      if (ROOT.equals(kind)) {
         return;
      }
      switch (kind) {
         case TEXT:
            if (!(view instanceof TextView) || view instanceof EditText || view instanceof android.widget.Button) {
               setView(new TextView(context), null);
            }
            break;
         case FIELD:
            if (!(view instanceof EditText)) {
               setView(new EditText(context), null);
            }
            break;
         case SWITCH:
            if (!(view instanceof Switch)) {
               setView(new Switch(context), null);
            }
            break;
         case CHECKBOX:
            if (!(view instanceof CheckBox)) {
               setView(new CheckBox(context), null);
            }
            break;
         case ICON:
            if (!(view instanceof ImageView)) {
               ImageView image = new ImageView(context);
               setView(image, null);
            }
            break;
         case DIVIDER:
         case SPACER:
            if (view == null || view.getClass() != View.class) {
               setView(new View(context), null);
            }
            break;
         case SCROLL:
            if (!(view instanceof ScrollView)) {
               ScrollView scroll = new ScrollView(context);
               LinearLayout inner = new LinearLayout(context);
               inner.setOrientation(LinearLayout.VERTICAL);
               scroll.addView(inner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
               setView(scroll, inner);
            }
            applyPolicy((LinearLayout) container);
            break;
         case BUTTON:
            if (!(view instanceof LinearLayout) || view.getTag() != BUTTON) {
               LinearLayout row = new LinearLayout(context);
               row.setOrientation(LinearLayout.HORIZONTAL);
               row.setGravity(Gravity.CENTER);
               row.setTag(BUTTON);
               row.setClickable(true);
               setView(row, row);
            }
            break;
         default: {
            int orientation = policy == null ? LayoutPolicy.BOX : policy.orientation;
            if (orientation == LayoutPolicy.BOX) {
               if (!(view instanceof FrameLayout) || view instanceof ScrollView) {
                  FrameLayout box = new FrameLayout(context);
                  setView(box, box);
               }
            } else {
               if (!(view instanceof LinearLayout) || view.getTag() == BUTTON) {
                  LinearLayout line = new LinearLayout(context);
                  setView(line, line);
               }
               applyPolicy((LinearLayout) view);
            }
         }
      }
   }

   private void applyPolicy(LinearLayout line) {
      if (policy == null) {
         line.setOrientation(LinearLayout.VERTICAL);
         return;
      }
      line.setOrientation(policy.orientation == LayoutPolicy.ROW ? LinearLayout.HORIZONTAL : LinearLayout.VERTICAL);
      if (policy.alignment != null) {
         line.setGravity(policy.orientation == LayoutPolicy.ROW ? policy.alignment.verticalGravity() : policy.alignment.horizontalGravity());
      }
   }

   private void setView(View newView, ViewGroup newContainer) {
      View old = view;
      if (old != null && old.getParent() instanceof ViewGroup) {
         ViewGroup parent = (ViewGroup) old.getParent();
         int index = parent.indexOfChild(old);
         parent.removeViewAt(index);
         parent.addView(newView, index, old.getLayoutParams());
      }
      if (container != null) {
         container.removeAllViews();
      }
      view = newView;
      tag = null;
      container = newContainer;
   }

   /** Sets the view up from the modifier and puts the children's views in place, in order. */
   public void applyChildren(Context context) {
      ensureView(context);
      if (!ROOT.equals(kind)) {
         applyModifier(context);
      }
      if (container == null) {
         return;
      }
      boolean same = container.getChildCount() == children.size();
      for (int i = 0; same && i < children.size(); i++) {
         same = container.getChildAt(i) == children.get(i).view;
      }
      if (!same) {
         container.removeAllViews();
         for (UiNode child : children) {
            View v = child.view;
            if (v.getParent() instanceof ViewGroup) {
               ((ViewGroup) v.getParent()).removeView(v);
            }
            container.addView(v);
         }
      }
      int gap = policy == null ? 0 : px(context, policy.spacing);
      for (int i = 0; i < children.size(); i++) {
         UiNode child = children.get(i);
         ViewGroup.LayoutParams lp = child.layoutParams(context, container, policy == null ? null : policy.alignment);
         if (gap > 0 && i > 0 && lp instanceof LinearLayout.LayoutParams) {
            if (((LinearLayout) container).getOrientation() == LinearLayout.HORIZONTAL) {
               ((LinearLayout.LayoutParams) lp).leftMargin = gap;
            } else {
               ((LinearLayout.LayoutParams) lp).topMargin = gap;
            }
         }
         child.view.setLayoutParams(lp);
      }
   }

   /** The flat list of modifier elements, outermost first. */
   public List<Modifier> elements() {
      ArrayList<Modifier> out = new ArrayList<>();
      if (modifier != null) {
         modifier.collect(out);
      }
      return out;
   }

   private void applyModifier(Context context) {
      float left = 0, top = 0, right = 0, bottom = 0;
      Integer background = null;
      kotlin.jvm.functions.Function0 click = null;
      for (Modifier m : elements()) {
         if (m instanceof PaddingModifier) {
            PaddingModifier p = (PaddingModifier) m;
            left += p.start;
            top += p.top;
            right += p.end;
            bottom += p.bottom;
         } else if (m instanceof BackgroundModifier) {
            background = PackedColors.argb(((BackgroundModifier) m).color);
         } else if (m instanceof ClickableModifier) {
            click = ((ClickableModifier) m).onClick;
         }
      }
      // Padding elements are summed and set as the view's own padding wherever they sit among the
      // other elements, and fields, checkboxes, switches and buttons get none; in Compose every
      // node is padded, and a background placed after a padding is drawn inside it.
      if (!(view instanceof EditText) && !(view instanceof CheckBox) && !(view instanceof Switch) && !BUTTON.equals(kind)) {
         view.setPadding(px(context, left), px(context, top), px(context, right), px(context, bottom));
      }
      // Only the last background element shows, and it covers the whole view; Compose draws each
      // background at its own place in the chain.
      if (background != null) {
         view.setBackground(new ColorDrawable(background));
      } else if (!DIVIDER.equals(kind) && !ICON.equals(kind) && view.getBackground() instanceof ColorDrawable && !BUTTON.equals(kind)) {
         view.setBackground(null);
      }
      if (click != null) {
         final kotlin.jvm.functions.Function0 action = click;
         view.setOnClickListener(v -> action.invoke());
         view.setClickable(true);
      } else if (!BUTTON.equals(kind) && !(view instanceof android.widget.CompoundButton)) {
         view.setOnClickListener(null);
         view.setClickable(false);
      }
   }

   /** Layout parameters for this node inside parent, from its size, fill and weight modifiers. */
   ViewGroup.LayoutParams layoutParams(Context context, ViewGroup parent, Alignment boxAlignment) {
      int width = ViewGroup.LayoutParams.WRAP_CONTENT;
      int height = ViewGroup.LayoutParams.WRAP_CONTENT;
      float weight = 0f;
      boolean weightFill = false;
      if (DIVIDER.equals(kind)) {
         width = ViewGroup.LayoutParams.MATCH_PARENT;
      }
      // A later size or fill element overrides an earlier one, so the innermost wins here, while
      // in Compose the outermost constraint wins: size(100.dp).size(50.dp) is 100 dp there but 50
      // dp here.
      for (Modifier m : elements()) {
         if (m instanceof SizeModifier) {
            SizeModifier s = (SizeModifier) m;
            if (!Float.isNaN(s.width)) {
               width = px(context, s.width);
            }
            if (!Float.isNaN(s.height)) {
               height = px(context, s.height);
            }
         } else if (m instanceof FillModifier) {
            FillModifier f = (FillModifier) m;
            if (f.horizontal) {
               width = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            if (f.vertical) {
               height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
         } else if (m instanceof androidx.compose.foundation.layout.LayoutWeightElement) {
            androidx.compose.foundation.layout.LayoutWeightElement w = (androidx.compose.foundation.layout.LayoutWeightElement) m;
            weight = w.weight;
            weightFill = w.fill;
         }
      }
      if (parent instanceof LinearLayout) {
         LinearLayout line = (LinearLayout) parent;
         LinearLayout.LayoutParams lp;
         if (weight > 0f) {
            boolean horizontal = line.getOrientation() == LinearLayout.HORIZONTAL;
            // With fill false the child keeps its own width or height and also gets a weighted
            // share of the leftover space, as LinearLayout does; Compose instead limits such a
            // child to its share without making it fill that share.
            lp = new LinearLayout.LayoutParams(horizontal && weightFill ? 0 : width, !horizontal && weightFill ? 0 : height, weight);
         } else {
            lp = new LinearLayout.LayoutParams(width, height);
         }
         return lp;
      }
      if (parent instanceof FrameLayout) {
         FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(width, height);
         if (boxAlignment != null) {
            lp.gravity = boxAlignment.gravity();
         }
         return lp;
      }
      return new ViewGroup.LayoutParams(width, height);
   }

   /** Colour for text: Compose colour value, or the default when unspecified. */
   public static void setTextColor(TextView view, long color) {
      // Packed 0 is Compose's Transparent, but here it is drawn black like an unspecified color,
      // whereas Compose would draw such text invisibly.
      if (color != PackedColors.UNSPECIFIED && color != 0L) {
         view.setTextColor(PackedColors.argb(color));
      } else {
         view.setTextColor(Color.BLACK);
      }
   }
}
