/*
 * Function0 that calls its two-argument action with -1 and null, then returns Unit. The type byte
 * is stored but does not change what invoke does.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class TaskRunner3 implements Function0 {

    public final byte type;
    public final Function2 action;

    public TaskRunner3(Function2 action, byte type) {
        this.type = type;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        this.action.invoke(-1, null);
        return Unit.INSTANCE;
    }
}
