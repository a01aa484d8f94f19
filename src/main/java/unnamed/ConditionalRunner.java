/*
 * Wraps an action so that invoking it runs the action only while enabled is true, returning Unit
 * either way.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ConditionalRunner implements Function0 {
    public final byte caseId;
    public final Function0 action;
    public final boolean enabled;

    public ConditionalRunner(boolean enabled, Function0 action, byte caseId) {
        this.caseId = caseId;
        this.enabled = enabled;
        this.action = action;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        Function0 action = this.action;
        boolean enabled = this.enabled;
        // Both branches behave alike, so caseId does not change the outcome. A disabled runner
        // does nothing, and the action's own return value is discarded.
        switch (caseId) {
            case 0:
                if (enabled) {
                    action.invoke();
                    return unit;
                }
                return unit;
            default:
                if (enabled) {
                    action.invoke();
                    return unit;
                }
                return unit;
        }
    }
}
