/*
 * Resumption point for BindingLoader.load. invokeSuspend saves the incoming result, flags the
 * label, and re-enters load with null arguments and this continuation.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation6 extends ContinuationImpl {
    public DefaultHandler entry;
    public CacheRequest source;
    public ImageRequest target;
    public Session session;
    public Object key;
    public final BindingLoader owner;
    public int index;
    public int label;
    public Object result;

    public LoadContinuation6(BindingLoader owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit marks this call as a resumption rather than a fresh entry.
        this.label = this.label | Integer.MIN_VALUE;

        return this.owner.load(null, null, null, null, null, this);
    }
}
