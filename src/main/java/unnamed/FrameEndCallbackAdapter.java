/*
 * Adapter bound to a BaseEngine, whose identity is defined by a function reference to that
 * engine's scheduleFrameEndCallback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FrameEndCallbackAdapter implements FunctionLike, FunctionDelegateHolder {
    public final BaseEngine owner;

    public FrameEndCallbackAdapter(BaseEngine baseEngine) {
        this.owner = baseEngine;
    }

    @Override
    public final boolean equals(Object other) {
        // Equal only to objects that are both FunctionLike and FunctionDelegateHolder and whose
        // delegates compare equal.
        return (other instanceof FunctionLike) && (other instanceof FunctionDelegateHolder) && getFunctionDelegate().equals(((FunctionDelegateHolder) other).getFunctionDelegate());
    }

    @Override
    public final ContentLambda14 getFunctionDelegate() {
        // A new reference is built on each call, so equality and hashing rest on that reference's
        // own equals and hashCode.
        return new FunctionRef(1, this.owner, BaseEngine.class, "scheduleFrameEndCallback", "scheduleFrameEndCallback(Lkotlin/jvm/functions/Function0;)Landroidx/compose/runtime/CancellationHandle;", 0);
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
