/*
 * Sets a FlagTarget's flag to true only when enabled is false and the condition returns true.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class SetFlagAction extends LambdaImpl implements Function1 {
    public final Function0 condition;
    public final boolean enabled;

    public SetFlagAction(Function0 function0, boolean z) {
        super(1);
        this.enabled = z;
        this.condition = function0;
    }

    /**
     * The condition is evaluated only when enabled is false; e.g. enabled true sets the flag to
     * false without calling it.
     */
    @Override
    public final Object invoke(Object obj) {
        ((FlagTarget) obj).setFlag(!this.enabled && ((Boolean) this.condition.invoke()).booleanValue());
        return Unit.INSTANCE;
    }
}
