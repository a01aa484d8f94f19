/*
 * Coroutine frame for BitmapEncoder.encodeFromSource. It holds the resume label and saved locals
 * between suspensions. On resume it stores the result, flags the label, and re-enters the method
 * with placeholder arguments so the method continues from its saved state.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation38 extends ContinuationImpl {
    public final BitmapEncoder owner;
    public int state;
    public Object result;
    public KeysetPair job;
    public int savedIndex;

    public SuspendContinuation38(BitmapEncoder owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit marks the label as a resumption, which tells encodeFromSource to
        // reuse this frame.
        this.state |= Integer.MIN_VALUE;
        return owner.encodeFromSource(null, null, 0, this);
    }
}
