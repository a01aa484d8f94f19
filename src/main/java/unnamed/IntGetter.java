/*
 * Adapts a Compose MutableIntState to a no-argument function that returns its current value boxed
 * as an Integer. The kind byte picks a switch branch, but every branch performs the same read.
 * This includes the default branch, which handles kind 2 and any other unlisted value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableIntState;

public final class IntGetter implements Function0 {
    public final byte kind;
    public final MutableIntState source;

    public IntGetter(MutableIntState source, byte kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * The current int is read on every call, not cached, and returned as a boxed Integer.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableIntState mutableIntState = this.source;
        int intValue;
        switch (b) {
            case 0:
                intValue = mutableIntState.getIntValue();
                // Integer.valueOf reuses cached boxes for values from -128 to 127 and allocates
                // new ones outside that range.
                return Integer.valueOf(intValue);
            case 1:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
            case 3:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
            case 4:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
            default:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
        }
    }
}
