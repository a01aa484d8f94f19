/*
 * Adapts a stored no-argument action to a Function0 that runs it and always returns Unit.INSTANCE;
 * mode decides whether a null action is tolerated.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionWrapper2 implements Function0 {

    public final byte mode;

    public final Function0 action;

    public ActionWrapper2(Function0 action, byte mode) {
        this.mode = mode;
        this.action = action;
    }

    @Override
    public Object invoke() {
        // Mode 0 skips a null action; mode 1 and every other value call it without a check, so
        // they need a non-null action.
        switch (mode) {
            case 0:
                if (action != null) action.invoke();
                break;
            case 1:
                action.invoke();
                break;
            default:
                action.invoke();
                break;
        }
        return Unit.INSTANCE;
    }

}
