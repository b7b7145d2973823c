// Stand-in for Compose ui's GraphicsLayerScope (ReusableGraphicsLayerScope): the layer properties
// a graphicsLayer block writes. e = scaleX, f = scaleY, c = alpha, k = transformOrigin (packed).
package unnamed;

public class ma1 {
   public float scaleX = 1f;
   public float scaleY = 1f;
   public float alpha = 1f;
   public long transformOrigin = wr1.pack(0.5f, 0.5f);

   public void e(float value) {
      scaleX = value;
   }

   public void f(float value) {
      scaleY = value;
   }

   public void c(float value) {
      alpha = value;
   }

   public void k(long origin) {
      transformOrigin = origin;
   }
}
