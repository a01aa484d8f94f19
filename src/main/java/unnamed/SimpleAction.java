/*
 * A no-argument callback that calls perform on its target and returns Unit. The byte type is
 * stored, but type 0 and every other value lead to the same call.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SimpleAction implements Function0 {
    public final ActionTarget target;
    public final byte type;

    public SimpleAction(ActionTarget actionTarget, byte b) {
        this.type = b;
        this.target = actionTarget;
    }

    @Override
    public final Object invoke() {
        // Both branches do the same thing, so the type currently has no effect on behaviour.
        switch (this.type) {
            case (byte) 0:
                ActionTarget this$0 = this.target;
                this$0.perform();
                return Unit.INSTANCE;
            default:
                ActionTarget this$02 = this.target;
                this$02.perform();
                return Unit.INSTANCE;
        }
    }
}
