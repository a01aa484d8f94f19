/*
 * Adapts a one-argument callback into a no-argument function that passes it the negation of a
 * stored boolean. The kind byte picks a switch branch, but every branch, including the default,
 * does the same thing.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NegatedBooleanInvoker implements Function0 {
    /**
     * Any byte value works, since unmatched kinds fall through to the default branch.
     */
    public final byte kind;
    public final Function1 callback;
    public final boolean value;

    public NegatedBooleanInvoker(Function1 callback, boolean value, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // With value true the callback receives false, and with false it receives true;
                // the callback's result is dropped and Unit is returned.
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 3:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 4:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            case 5:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(Boolean.valueOf(!this.value));
                return Unit.INSTANCE;
        }
    }
}
