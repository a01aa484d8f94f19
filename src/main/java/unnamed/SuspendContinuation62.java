/*
 * Continuation for a suspending install-state call on an effect collector: it stores the resumed
 * result and re-enters the collector method with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class SuspendContinuation62 extends x93 {
    public final EffectCollector this$0;
    public CollectedValue continuationScope;
    public Object result;
    public int label;

    public SuspendContinuation62(EffectCollector effectCollector, Continuation continuation) {
        super(continuation);
        this.this$0 = effectCollector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit on label marks the continuation as resumed before
        // handleInstallState is called again with this object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleInstallState(null, this);
    }
}
