/*
 * A lifecycle observer that ties a coroutine job to two chosen states. On the start state it
 * launches the block in the scope and keeps the job in the holder. On the stop state it cancels
 * and clears that job. On ON_DESTROY it resumes the waiting continuation.
 */
package unnamed;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.sync.Mutex;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class LifecycleJobObserver implements StateChangeListener2 {
    public final CancellableContinuation $continuation;
    public final Mutex $flow;
    public final AdRef $jobHolder;
    public final StateValue $startEvent;
    public final StateValue $stopEvent;
    public final Function2 $block;
    public final CoroutineScope $scope;

    public LifecycleJobObserver(StateValue stateValue, AdRef adRef, CoroutineScope coroutineScope2, StateValue stateValue2, CancellableContinuation cancellableContinuation, Mutex mutex, Function2 function2) {
        this.$startEvent = stateValue;
        this.$jobHolder = adRef;
        this.$scope = coroutineScope2;
        this.$stopEvent = stateValue2;
        this.$continuation = cancellableContinuation;
        this.$flow = mutex;
        this.$block = function2;
    }

    @Override
    public final void onStateChanged(EditorHost editorHost, StateValue stateValue) {
        StateValue stateValue2 = this.$startEvent;
        AdRef adRef = this.$jobHolder;
        if (stateValue == stateValue2) {
            // The new job replaces whatever the holder held, and returns here, so a start state
            // that equals ON_DESTROY never resumes the continuation.
            adRef.job = BuildersKt.launch(this.$scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FlowEmitContinuation5(this.$flow, this.$block, null, (byte) 28));
            return;
        }
        if (stateValue == this.$stopEvent) {
            // The holder may be empty if stop comes first. The cast assumes the launched job is a
            // SecondaryValue.
            SecondaryValue secondaryValue = (SecondaryValue) adRef.job;
            if (secondaryValue != null) {
                secondaryValue.cancel(null);
            }
            adRef.job = null;
        }
        // Checked after the stop branch, so when the stop state is ON_DESTROY the job is cancelled
        // before the continuation resumes.
        if (stateValue == StateValue.ON_DESTROY) {
            this.$continuation.resumeWith(Unit.INSTANCE);
        }
    }
}
