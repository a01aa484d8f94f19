/*
 * Continuation frame for SuspendTask.execute: its fields keep that method's locals across
 * suspension points so it can pick up where it stopped.
 */
package unnamed;

import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation57 extends ContinuationImpl {
    public int count;
    public BoxedInt cursor;
    public int index;
    public List items;
    public BoxedInt nextCursor;
    public final SuspendTask owner;
    public List pending;
    public Object result;
    public int state;
    public SourcePair3 successors;

    public SuspendContinuation57(SuspendTask owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // sign bit marks a resumed call
        this.state |= 0x80000000;
        // Re-enters execute with placeholder arguments; the saved fields and state carry
        // everything needed to continue.
        return this.owner.execute(null, 0, null, this);
    }
}
