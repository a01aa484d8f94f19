/*
 * Continuation object for ServiceDispatcher.resolveName: when resumed, it stores the incoming
 * result in value, sets the sign bit of bits, and calls resolveName again with itself and a null
 * first argument.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FlowContinuation5
    extends ContinuationImpl {
    public String label;
    public int bits;
    public final ServiceDispatcher collector;
    public Object value;
    public ImageLayer2 state;

    public FlowContinuation5(ServiceDispatcher serviceDispatcher, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.collector = serviceDispatcher;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.value = object;
        this.bits |= Integer.MIN_VALUE;
        return this.collector.resolveName(null, this);
    }
}
