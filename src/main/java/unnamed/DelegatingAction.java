/*
 * Zero-argument callback that calls the stored Function1 with the stored SkinTone and returns
 * Unit. The mode byte is stored, but both switch branches make the same call, so the result is the
 * same for every mode value.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DelegatingAction implements Function0 {
    public final byte mode;
    public final Function1 action;
    public final SkinTone argument;

    public DelegatingAction(Function1 function1, SkinTone skinTone, byte b) {
        this.mode = b;
        this.action = function1;
        this.argument = skinTone;
    }

    @Override
    public final Object invoke() {
        byte b = this.mode;
        Unit unit = Unit.INSTANCE;
        SkinTone skinTone = this.argument;
        Function1 action = this.action;
        switch (b) {
            case 0:
                action.invoke(skinTone);
                return unit;
            default:
                action.invoke(skinTone);
                return unit;
        }
    }
}
