/*
 * Adapts a two-argument action into a three-argument function, choosing how to forward arguments
 * by the type byte fixed at construction. Type 0 passes the composer with 0, type 1 passes a Float
 * and a Boolean, and any other type runs the action only when the composer agrees to execute,
 * otherwise skipping to the group end.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ActionDispatcher6 implements Function3 {

    public final byte type;
    public final Function2 action;

    public ActionDispatcher6(Function2 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.type) {
            case 0:
                this.action.invoke((Composer) obj2, 0);
                return Unit.INSTANCE;
            case 1:
                this.action.invoke((Float) obj2, (Boolean) obj3);
                return Unit.INSTANCE;
            default:
                int intValue = (Integer) obj3;
                // shouldRun is false only when bit 16 is set and bit 1 is clear: intValue 16 gives
                // 16 & 17 = 16, so false, while 17 or 0 give true.
                boolean shouldRun = (intValue & 17) != 16;
                ComposerImpl composer = (ComposerImpl) obj2;
                if (composer.shouldExecute(shouldRun, intValue & 1)) {
                    this.action.invoke(composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
