/*
 * Holds the suspension state for AdProvider.loadWithTimeout: the owner, the last resumed value and
 * a state label. Resuming stores the value, sets the label's sign bit and re-enters
 * loadWithTimeout with 0L.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ScopedCollector extends ContinuationImpl {
    public int state;
    public Object lastValue;
    public final AdProvider owner;

    public ScopedCollector(AdProvider adProvider, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = adProvider;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.lastValue = obj;
        this.state |= Integer.MIN_VALUE;
        return AdProvider.loadWithTimeout(this.owner, 0L, this);
    }
}
