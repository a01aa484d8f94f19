/*
 * Continuation for BackgroundController.applyImageSource. invokeSuspend stores the resumed value,
 * sets the sign bit of label, and calls applyImageSource again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingCallback extends ContinuationImpl {
    public final BackgroundController owner;
    public Object result;
    public int label;

    public SuspendingCallback(BackgroundController backgroundController, ContinuationImpl continuation) {
        super(continuation);
        this.owner = backgroundController;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit tells applyImageSource that this continuation is resuming, not starting a
        // fresh call.
        label |= Integer.MIN_VALUE;
        return owner.applyImageSource(null, this);
    }
}
