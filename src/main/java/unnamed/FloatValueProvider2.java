/*
 * Returns a boxed float from the shared FloatStateHolder, reading primaryValue when selector is 0
 * and secondaryValue for any other selector value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatValueProvider2 implements Function0 {
    public final byte selector;
    public final FloatStateHolder state;

    public FloatValueProvider2(FloatStateHolder floatStateHolder, byte b2) {
        this.selector = b2;
        this.state = floatStateHolder;
    }

    @Override
    public final Object invoke() {
        switch (this.selector) {
            case 0:
                return Float.valueOf(this.state.primaryValue.getFloatValue());
            default:
                return Float.valueOf(this.state.secondaryValue.getFloatValue());
        }
    }
}
