/*
 * Adapts a fixed Callback2 into a kotlinx CoroutineScope; every getCoroutineContext call returns
 * that same object, which toString also shows.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class CoroutineScopeWrapper implements CoroutineScope {
    public final Callback2 context;

    public CoroutineScopeWrapper(Callback2 context) {
        this.context = context;
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final Callback2 getCoroutineContext() {
        return this.context;
    }

    @Override
    public final String toString() {
        return "CoroutineScope(coroutineContext=" + this.context + ")";
    }
}
