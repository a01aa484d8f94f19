/*
 * Continuation for TouchHandleOverlay.writeValue. It records each resume result, sets the sign bit
 * of its state label, and calls writeValue on its owner again with itself.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class WriteValueContinuation extends ContinuationImpl {
    public int state;
    public final TouchHandleOverlay owner;
    public Object result;

    public WriteValueContinuation(TouchHandleOverlay owner, ContinuationImpl bag) {
        this.owner = owner;
        super(bag);
    }

    @Override
    public final Object invokeSuspend(Object param) {
        this.result = param;
        this.state |= Integer.MIN_VALUE;
        return this.owner.writeValue(null, this);
    }
}
