// Stand-in for Compose foundation's Column, Row, Box and a vertically scrolling Column
// (Column(Modifier.verticalScroll(...))): layout nodes whose content is (Composer, changed).
package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Each method opens a layout node, runs content with changed 0 and closes it; the caller's changed
 * bits are ignored, whereas Compose uses them to skip unchanged content.
 */
public final class Layouts {
   private Layouts() {
   }

   public static void Column(Modifier modifier, float spacingDp, Function2 content, Composer composer, int changed) {
      composer.startContainer(UiNode.LAYOUT, new ColumnMeasurePolicy(LayoutPolicy.COLUMN, Arrangements.START, spacingDp), modifier);
      content.invoke(composer, 0);
      composer.q(true);
   }

   public static void Row(Modifier modifier, float spacingDp, Function2 content, Composer composer, int changed) {
      composer.startContainer(UiNode.LAYOUT, new RowMeasurePolicy(LayoutPolicy.ROW, Arrangements.o, spacingDp), modifier);
      content.invoke(composer, 0);
      composer.q(true);
   }

   public static void Box(Modifier modifier, Function2 content, Composer composer, int changed) {
      composer.startContainer(UiNode.LAYOUT, BoxPolicies.d(Arrangements.i, false), modifier);
      content.invoke(composer, 0);
      composer.q(true);
   }

   public static void ScrollColumn(Modifier modifier, float spacingDp, Function2 content, Composer composer, int changed) {
      composer.startContainer(UiNode.SCROLL, new ColumnMeasurePolicy(LayoutPolicy.COLUMN, Arrangements.START, spacingDp), modifier);
      content.invoke(composer, 0);
      composer.q(true);
   }
}
