/*
 * A one-argument callback whose behaviour is picked by kind. Kind 0 receives a ScopedResource,
 * runs the first action and then may close the resource. Any other kind receives a Boolean and
 * runs the first action when it is true, the second when it is false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function1 {
    public final byte kind;
    public final Function0 first;
    public final Function0 second;

    public ConditionalAction(Function0 first, Function0 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Function0 secondAction = this.second;
        Function0 firstAction = this.first;
        switch (kind) {
            case 0: {
                ScopedResource resource = (ScopedResource) obj;
                // The first action runs before the condition is evaluated, so it always runs, even
                // when the resource is then left open.
                firstAction.invoke();
                // without a condition the resource is always closed
                if (secondAction != null ? ((Boolean) secondAction.invoke()).booleanValue() : true) {
                    resource.close();
                }
                return unit;
            }
            default:
                if (((Boolean) obj).booleanValue()) {
                    firstAction.invoke();
                    return unit;
                }
                // In this branch second must be non-null, because a false argument calls it
                // without a check.
                secondAction.invoke();
                return unit;
        }
    }
}
