/*
 * Writes three float values and an origin into the ma1 passed to invoke. With useTargetState set,
 * the values follow the boolean from transitionState.c: true gives 1, 1 and 1, and false gives
 * 0.8, 0.8 and 0. Otherwise e and f both receive scaleState and c receives alphaState. The origin
 * always comes from originState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedScaleBlock extends LambdaBase implements Function1 {
   public final boolean useTargetState;
   public final du0 transitionState;
   public final cu0 originState;
   public final vk1 scaleState;
   public final vk1 alphaState;

   public AnimatedScaleBlock(boolean useTargetState, du0 transitionState, cu0 originState, bs1 scaleState, bs1 alphaState) {
      super(1);
      this.useTargetState = useTargetState;
      this.transitionState = transitionState;
      this.originState = originState;
      this.scaleState = scaleState;
      this.alphaState = alphaState;
   }

   @Override
   public Object invoke(Object arg) {
      ma1 layer = (ma1)arg;
      du0 transition = this.transitionState;
      // Read once per call, but its value is fetched again for each of the three values.
      t01 targetState = transition.c;

      float value;
      if (!this.useTargetState) {
         value = ((Number)this.scaleState.getValue()).floatValue();
      } else {
         value = (Boolean)targetState.getValue() ? 1.0F : 0.8F;
      }

      layer.e(value);
      if (!this.useTargetState) {
         value = ((Number)this.scaleState.getValue()).floatValue();
      } else if ((Boolean)targetState.getValue()) {
         value = 1.0F;
      } else {
         value = 0.8F;
      }

      layer.f(value);
      if (!this.useTargetState) {
         value = ((Number)this.alphaState.getValue()).floatValue();
      } else {
         boolean visible = (Boolean)targetState.getValue();
         value = 1.0F;
         if (!visible) {
            value = 0.0F;
         }
      }

      layer.c(value);
      layer.k(((wr1)this.originState.getValue()).a);
      return Unit.INSTANCE;
   }
}
