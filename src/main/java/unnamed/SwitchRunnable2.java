/*
 * No-argument callback that reads the Function1 currently held in a Compose MutableState and calls
 * it with a fixed HairStyle. Reading the state at each invoke, not at construction, means the
 * latest stored callback is used. Both variant branches run the same code, so the byte does not
 * change the result.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SwitchRunnable2 implements Function0 {
    public final byte variant;
    public final MutableState callbackState;
    public final HairStyle argument;

    public SwitchRunnable2(MutableState callbackState, HairStyle hairStyle, byte b) {
        this.variant = b;
        this.callbackState = callbackState;
        this.argument = hairStyle;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            // The cast needs the state to hold a Function1; any other value throws a
            // ClassCastException.
            case 0:
                ((Function1) this.callbackState.getValue()).invoke(this.argument);
                return Unit.INSTANCE;
            default:
                ((Function1) this.callbackState.getValue()).invoke(this.argument);
                return Unit.INSTANCE;
        }
    }
}
