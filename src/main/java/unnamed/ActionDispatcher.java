/*
 * Wraps a Function0 and, on invoke, calls it under a rule picked by the byte $id given at
 * construction. Most ids just call the action and return Unit. One id returns the action's own
 * result as a Handler, one calls it only while the app is not in the foreground, and several skip
 * a null action. The dispatcher holds no state beyond its two final fields, so one instance can be
 * invoked any number of times.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.os.Handler;

import com.ralbenex.commont.base.activity.BaseActivity;
import kotlin.Unit;

/**
 * Wraps one Function0 and runs it when invoked. $id selects the variant.
 */
public final class ActionDispatcher implements Function0 {
    /**
     * Variant selector, read only in invoke; a value with no matching case goes to the default
     * branch.
     */
    public final byte $id;
    public final Function0 action;

    public ActionDispatcher(Function0 factory2, byte b) {
        this.$id = b;
        this.action = factory2;
    }

    @Override
    public final Object invoke() {
        byte b = this.$id;
        Unit unit = Unit.INSTANCE;
        Function0 factory2 = this.action;
        // Ids 0 to 12, 14 to 17 and 19 to 24 call the action without a null check, so they need a
        // non-null action.
        switch (b) {
            case 0:
                factory2.invoke();
                return unit;
            case 1:
                factory2.invoke();
                return unit;
            case 2:
                factory2.invoke();
                return unit;
            case 3:
                factory2.invoke();
                return unit;
            case 4:
                factory2.invoke();
                return unit;
            case 5:
                factory2.invoke();
                return unit;
            case 6:
                factory2.invoke();
                return unit;
            case 7:
                factory2.invoke();
                return unit;
            case 8:
                factory2.invoke();
                return unit;
            case 9:
                factory2.invoke();
                return unit;
            case 10:
                factory2.invoke();
                return unit;
            case 11:
                factory2.invoke();
                return unit;
            case 12:
                factory2.invoke();
                return unit;
            case 13:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            case 14:
                factory2.invoke();
                return unit;
            case 15:
                factory2.invoke();
                return unit;
            case 16:
                factory2.invoke();
                return unit;
            case 17:
                // The only branch that returns something other than Unit: the action's result cast
                // to Handler, so the action must produce a Handler or null.
                return (Handler) factory2.invoke();
            case 19:
                factory2.invoke();
                return unit;
            case 20:
                factory2.invoke();
                return unit;
            case 21:
                factory2.invoke();
                return unit;
            case 22:
                factory2.invoke();
                return unit;
            case 23:
                factory2.invoke();
                return unit;
            case 24:
                LambdaDispatcher7 lambdaDispatcher7 = BaseActivity.z;
                // BaseActivity.z is read but not used; the action runs only when
                // AppUtils.isForeground() returns false.
                if (!AppUtils.isForeground()) {
                    factory2.invoke();
                }
                return unit;
            case 25:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            case 26:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            case 27:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            case 28:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
            // Reached by id 18, by ids above 28 and by negative ids; like ids 13 and 25 to 28, it
            // skips a null action and still returns Unit.
            default:
                if (factory2 != null) {
                    factory2.invoke();
                }
                return unit;
        }
    }
}
