/*
 * Writes three float values and an origin into the GraphicsLayerScope passed to invoke. With
 * useTargetState set, the values follow the boolean from transitionState.targetState: true gives 1,
 * 1 and 1, and false gives 0.8, 0.8 and 0. Otherwise scaleX and scaleY both receive scaleState and
 * alpha receives alphaState. The origin always comes from originState.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimatedScaleBlock extends LambdaBase implements Function1 {
   public final boolean useTargetState;
   public final MutableTransitionState transitionState;
   public final ValueStateImpl originState;
   public final ValueState scaleState;
   public final ValueState alphaState;

   public AnimatedScaleBlock(boolean useTargetState, MutableTransitionState transitionState, ValueStateImpl originState, ValueStateImpl scaleState, ValueStateImpl alphaState) {
      super(1);
      this.useTargetState = useTargetState;
      this.transitionState = transitionState;
      this.originState = originState;
      this.scaleState = scaleState;
      this.alphaState = alphaState;
   }

   @Override
   public Object invoke(Object arg) {
      GraphicsLayerScope layer = (GraphicsLayerScope)arg;
      // Read once per call, but its value is fetched again for each of the three values.
      ValueStateImpl targetState = this.transitionState.targetState;

      float value;
      if (!this.useTargetState) {
         value = ((Number)this.scaleState.getValue()).floatValue();
      } else {
         value = (Boolean)targetState.getValue() ? 1.0F : 0.8F;
      }

      layer.setScaleX(value);
      if (!this.useTargetState) {
         value = ((Number)this.scaleState.getValue()).floatValue();
      } else if ((Boolean)targetState.getValue()) {
         value = 1.0F;
      } else {
         value = 0.8F;
      }

      layer.setScaleY(value);
      if (!this.useTargetState) {
         value = ((Number)this.alphaState.getValue()).floatValue();
      } else {
         value = (Boolean)targetState.getValue() ? 1.0F : 0.0F;
      }

      layer.setAlpha(value);
      layer.setTransformOrigin(((TransformOrigin)this.originState.getValue()).packedValue);
      return Unit.INSTANCE;
   }
}
