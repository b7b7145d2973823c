// Stand-in for Compose ui's GraphicsLayerScope (ReusableGraphicsLayerScope): the layer properties
// a graphicsLayer block writes (the transform origin packed).
package unnamed;

public class GraphicsLayerScope {
   public float scaleX = 1f;
   public float scaleY = 1f;
   public float alpha = 1f;
   public long transformOrigin = TransformOrigin.pack(0.5f, 0.5f);

   public void setScaleX(float value) {
      scaleX = value;
   }

   public void setScaleY(float value) {
      scaleY = value;
   }

   public void setAlpha(float value) {
      alpha = value;
   }

   public void setTransformOrigin(long origin) {
      transformOrigin = origin;
   }
}
