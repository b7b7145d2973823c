/*
 * One class covers two lambdas. Kind 0 converts a packed size argument to pixels through the
 * density and stores the result in the state. Any other kind builds a magnifier modifier for a
 * scope, wiring a center lambda and a kind-0 instance of this class as the size-change callback.
 */
package unnamed;

import android.os.Build;

import kotlin.Unit;

import androidx.compose.foundation.MagnifierElement;

final public class MagnifierLambda extends LambdaBase implements Function1Lambda {
   final public int kind;
   final public DensityImpl density;
   final public MutableSizeState state;

   public MagnifierLambda(DensityImpl density, MutableSizeState state, int kind) {
      super(1);
      this.kind = kind;
      this.density = density;
      this.state = state;
   }

   @Override
   final public Object invoke(Object argument) {
      switch (kind) {
         case 0: {
            long packed = ((PackedSize) argument).packedValue;
            // High 32 bits hold the width, low 32 bits the height, both as float bits
            long size = DetailRows.packSize(density.toPx(Float.intBitsToFloat((int) (packed >> 32))),
                  density.toPx(Float.intBitsToFloat((int) (packed & 0xffffffffL))));
            // Each dimension goes through density.toPx before repacking, and the packed result
            // replaces the state value.
            state.setValue(new SizeValue(size));
            return Unit.INSTANCE;
         }
         default: {
            MagnifierScope scope = (MagnifierScope) argument;
            MagnifierCenterLambda center = new MagnifierCenterLambda(12, scope);
            MagnifierLambda onSizeChanged = new MagnifierLambda(density, state, 0);
            // Throws before any style is chosen when the API level is below 28.
            if (!MagnifierSupport.isMagnifierSupported$foundation_release()) {
               throw new UnsupportedOperationException("Magnifier is only supported on API level 28 and higher.");
            }
            // API level 28 gets the legacy style; any later level gets the modern one.
            PlatformMagnifierFactory style = Build.VERSION.SDK_INT == 28 ? MagnifierStyleLegacy.INSTANCE : MagnifierStyleModern.INSTANCE;
            return MagnifierSupport.isMagnifierSupported$foundation_release() ? new MagnifierElement(center, onSizeChanged, style) : ModifierCompanion.INSTANCE;
         }
      }
   }
}
