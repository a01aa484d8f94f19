/*
 * Deferred action that ends a seek: it marks the target's seek state inactive and records the
 * start and end positions. It then passes that state to the callback current at run time, not the
 * one present when the task was built. A missing callback is skipped, and the task always returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class SeekTask implements Function0 {
    public final SeekTarget target;
    public final long start;
    public final long end;
    public final CallbackRef callbackRef;

    public SeekTask(SeekTarget seekTarget, long j, long j2, CallbackRef callbackRef) {
        this.target = seekTarget;
        this.start = j;
        this.end = j2;
        this.callbackRef = callbackRef;
    }

    @Override
    public final Object invoke() {
        SeekTarget seekTarget = this.target;
        seekTarget.getSeekState().active = false;
        seekTarget.getSeekState().start = this.start;
        seekTarget.getSeekState().end = this.end;
        // The callback is looked up here on each run, so a replacement installed after
        // construction is the one invoked.
        Function1 function1 = this.callbackRef.holder.current();
        if (function1 != null) function1.invoke(seekTarget.getSeekState());
        return Unit.INSTANCE;
    }
}
