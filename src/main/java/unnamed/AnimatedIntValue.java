/*
 * Adds to AnimatedValue an integer read on demand from a function stored in a Compose state.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

public final class AnimatedIntValue extends AnimatedValue {
    public MutableState sizeProvider;

    public final int currentValue() {
        // The state holds a function, not a number, and that function is invoked again on every
        // call.
        Function0 block = (Function0)sizeProvider.getValue();
        Object result0 = block.invoke();
        return ((Number)result0).intValue();
    }

    public AnimatedIntValue(int initial, float fraction) {
        super(initial, fraction);
    }
}
