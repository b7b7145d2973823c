// Stand-in for Compose ui-graphics' ShaderBrush: a brush drawn by an android Shader, which the
// stand-in does not paint, so the shader is not kept.
package unnamed;

import android.graphics.Shader;

public class ShaderBrush extends BaseBrush {
   public ShaderBrush(Shader shader) {
   }
}
