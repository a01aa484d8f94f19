/*
 * Continuation for LifecycleTaskHolder.flushState: it keeps the resumed result and the state
 * label, then hands itself back to its owner.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendState3 extends ContinuationImpl {
    public Object result;
    public int label;
    public final LifecycleTaskHolder owner;

    public SuspendState3(LifecycleTaskHolder lifecycleTaskHolder, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = lifecycleTaskHolder;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label is the marker that Kotlin suspend state machines use to
        // tell a resumed call, which reuses this object, from a fresh one.
        this.label |= Integer.MIN_VALUE;
        return this.owner.flushState(this);
    }
}
