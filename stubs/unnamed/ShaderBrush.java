// Stand-in for Compose ui-graphics' ShaderBrush: a brush drawn by an android Shader.
package unnamed;

import android.graphics.Shader;

public class ShaderBrush extends BaseBrush {
   public final Shader shader;

   public ShaderBrush(Shader shader) {
      this.shader = shader;
   }
}
