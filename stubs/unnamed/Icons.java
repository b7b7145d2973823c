// Stand-in for material-icons' Icons.Filled: l() is Filled.Refresh (built once, as the icons'
// lazy backing fields are).
package unnamed;

public final class Icons {
   private static ImageVector refresh;

   private Icons() {
   }

   /** Icons.Filled.Refresh. */
   public static synchronized ImageVector l() {
      // The method locks here, while material-icons' Refresh getter checks and fills its cached
      // field without a lock.
      if (refresh == null) {
         ImageVectorBuilder builder = new ImageVectorBuilder("Filled.Refresh", false);
         PathBuilder path = new PathBuilder(0);
         path.i(17.65f, 6.35f);
         path.c(16.2f, 4.9f, 14.21f, 4.0f, 12.0f, 4.0f);
         path.d(-4.42f, 0.0f, -7.99f, 3.58f, -7.99f, 8.0f);
         path.d(0.0f, 4.42f, 3.57f, 8.0f, 7.99f, 8.0f);
         path.d(3.73f, 0.0f, 6.84f, -2.55f, 7.73f, -6.0f);
         path.f(-2.08f);
         path.d(-0.82f, 2.33f, -3.04f, 4.0f, -5.65f, 4.0f);
         path.d(-3.31f, 0.0f, -6.0f, -2.69f, -6.0f, -6.0f);
         path.d(0.0f, -3.31f, 2.69f, -6.0f, 6.0f, -6.0f);
         path.d(1.66f, 0.0f, 3.14f, 0.69f, 4.22f, 1.78f);
         path.g(13.0f, 11.0f);
         path.f(7.0f);
         path.m(4.0f);
         path.h(-2.35f, 2.35f);
         path.b();
         ImageVectorBuilder.a(builder, path.d, new SolidColor(PackedColors.fromArgb(0xFF000000L)));
         refresh = builder.b();
      }
      return refresh;
   }
}
