/*
 * Kotlin no-argument callback that dismisses its AdjustGuideState and returns Unit; kind 0 and
 * every other kind run the same dismiss call, so the kind value never changes the outcome.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper3 implements Function0 {
    public final byte kind;
    public final AdjustGuideState target;
    
    public ActionWrapper3(final AdjustGuideState adjustGuideState, final byte kind) {
        this.kind = kind;
        this.target = adjustGuideState;
    }
    
    @Override
    public final Object invoke() {
        final byte kind = this.kind;
        switch (kind) {
            default: {
                this.target.dismiss();
                return Unit.INSTANCE;
            }
            case 0: {
                this.target.dismiss();
                return Unit.INSTANCE;
            }
        }
    }
}
