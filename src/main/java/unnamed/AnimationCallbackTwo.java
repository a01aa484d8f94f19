/*
 * Applies an animated float from AnimatedValueState2 to a j8d layer scope each time it is invoked,
 * with $id picking how. Id 0 passes the value to both i and j. Any other id passes a
 * width-to-height ratio from SizeMath to j and sets q to SizeMath.ORIGIN.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AnimationCallbackTwo implements Function1 {
    public final byte $id;
    public final AnimatedValueState2 state;

    public AnimationCallbackTwo(AnimatedValueState2 animatedValueState2, byte b) {
        this.$id = b;
        this.state = animatedValueState2;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.$id;
        Unit unit = Unit.INSTANCE;
        AnimatedValueState2 animatedValueState2 = this.state;
        j8d graphicsLayerScope = (j8d) obj;
        switch (b) {
            case 0:
                float floatValue = ((Number) animatedValueState2.currentValue()).floatValue();
                graphicsLayerScope.i(floatValue);
                graphicsLayerScope.j(floatValue);
                return unit;
            default:
                float floatValue2 = ((Number) animatedValueState2.currentValue()).floatValue();
                float widthOf = SizeMath.widthOf(graphicsLayerScope, floatValue2);
                float heightOf = SizeMath.heightOf(graphicsLayerScope, floatValue2);
                // Falls back to 1.0 when the height is zero, so nothing is divided by zero; a
                // width of 50 over a height of 100 gives 0.5.
                graphicsLayerScope.j(heightOf == 0.0f ? 1.0f : widthOf / heightOf);
                graphicsLayerScope.q(SizeMath.ORIGIN);
                return unit;
        }
    }
}
