/*
 * Resumption frame for MappingEmitter.emit: each resume stores the incoming value, sets the sign
 * bit of stateBits and calls emit again with null and this frame.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CollectContinuation extends ContinuationImpl {
    public Object value;
    public int stateBits;
    public final MappingEmitter collector;

    public CollectContinuation(MappingEmitter collector, Continuation completion) {
        super(completion);
        this.collector = collector;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.stateBits |= Integer.MIN_VALUE;
        return collector.emit(null, this);
    }
}
