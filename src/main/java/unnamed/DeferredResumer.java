/*
 * Callback run as a Function0 that may resume a coroutine waiting on the owner's IntervalList.
 * When a resume was requested and the owner's status is active, it writes pendingResult into the
 * list and hands the next pending change to the stored continuation. The owner is refreshed on
 * every call, whether or not a resume happened.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.lazy.layout.IntervalList;

public final class DeferredResumer implements Function0 {
    public final ResumeHost owner;
    public boolean resumeRequested;

    public int pendingResult;

    public DeferredResumer(ResumeHost owner) {
        super();
        this.owner = owner;
        // pendingResult is 1 until something outside the constructor assigns a different value.
        this.pendingResult = 1;
    }

    @Override
    public final Object invoke() {
        if (this.resumeRequested && this.owner.currentState().status.active) {
            IntervalList intervals = this.owner.intervals;
            intervals.result = this.pendingResult;
            CancellableContinuation3 continuation = (CancellableContinuation3) intervals.continuation;
            // A resume happens only when a continuation is waiting and takeChange yields a change.
            // The continuation is cleared before resumeWith, so a later call cannot resume it a
            // second time.
            if (continuation != null) {
                Change change = intervals.takeChange();
                if (change != null) {
                    intervals.continuation = null;
                    continuation.resumeWith(change);
                }
            }
        }

        // Runs on every invocation, including calls where resumeRequested is false or the status
        // is not active.
        this.owner.refresh();
        return Unit.INSTANCE;
    }
}
