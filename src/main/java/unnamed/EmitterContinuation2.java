/*
 * Continuation frame for MappedCollector.emit. invokeSuspend stores the resumed result and flags
 * the label, then calls emit again with this frame, so the suspended call picks up where it
 * stopped.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class EmitterContinuation2 extends x93 {
    public Object result;
    public int label;
    public final MappedCollector owner;

    public EmitterContinuation2(MappedCollector mappedCollector, Continuation continuation) {
        super(continuation);
        this.owner = mappedCollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // marks the call as resumed
        this.label |= Integer.MIN_VALUE;
        return this.owner.emit(null, this);
    }
}
