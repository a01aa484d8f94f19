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
     * The current int is read on every call, not cached. Kind 2 wraps it in IntResult; every other
     * kind, including unlisted ones, returns a boxed Integer.
     */
    @Override
    public final Object invoke() {
        byte b = this.kind;
        MutableIntState mutableIntState = this.source;
        int intValue;
        switch (b) {
            case 0:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
            case 1:
                intValue = mutableIntState.getIntValue();
                return Integer.valueOf(intValue);
            case 2:
                int intValue2 = mutableIntState.getIntValue();
                return new IntResult(intValue2);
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
