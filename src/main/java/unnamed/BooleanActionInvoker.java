/*
 * Adapts a BooleanSwitchAction into a no-argument function whose mode byte picks the pair of flags
 * passed to apply.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class BooleanActionInvoker implements Function0 {
    public final byte mode;
    public final BooleanSwitchAction target;

    public BooleanActionInvoker(BooleanSwitchAction booleanSwitchAction, byte mode) {
        this.mode = mode;
        this.target = booleanSwitchAction;
    }

    @Override
    public final Object invoke() {
        // Mode 0 passes (true, false); every other mode value passes (false, true).
        switch (this.mode) {
            case 0:
                return target.apply(true, false);
            default:
                return target.apply(false, true);
        }
    }
}
