/*
 * Saves the resume result for DelayTimer.delay and re-enters it with a zero delay and this
 * continuation, after marking state with its top bit.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class DelayContinuation extends ContinuationImpl {
    public final DelayTimer timer;
    public Object value;
    public int state;

    public DelayContinuation(DelayTimer timer, ContinuationImpl completion) {
        super(completion);
        this.timer = timer;
    }

    public final Object invokeSuspend(Object res) {
        this.value = res;
        this.state = state | (0x80000000);
        return timer.delay(0L, this);
    }
}
