/*
 * Decorator over another UnlockStrategy: lock, unlock and awaitState are passed to the wrapped
 * strategy. isUnlocked is answered by applying the given function to that strategy. The lock and
 * unlock results are reduced to either the coroutine suspension marker or Unit, so callers learn
 * only whether the call suspended.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class UnlockStrategyWrapper implements UnlockStrategy {
    public final Function1 lockDelegate;
    public final UnlockStrategy strategy;

    public UnlockStrategyWrapper(UnlockStrategy unlockStrategy, Function1 function1) {
        // Fails fast with a NullPointerException on a null function; the strategy itself is not
        // checked.
        function1.getClass();
        this.strategy = unlockStrategy;
        this.lockDelegate = function1;
    }

    @Override // unnamed.UnlockStrategy
    public Object awaitState(ContinuationImpl continuationImpl4) {
        return this.strategy.awaitState(continuationImpl4);
    }

    @Override // unnamed.UnlockStrategy
    public boolean isUnlocked() {
        // The function must return a non-null Boolean, or the cast or the unboxing throws.
        return ((Boolean) this.lockDelegate.invoke(this.strategy)).booleanValue();
    }

    @Override // unnamed.UnlockStrategy
    public final Object lock(Object obj, ExportSettings exportSettings, Continuation continuation2) {
        Object lock = this.strategy.lock(obj, exportSettings, continuation2);
        // Returning the marker unchanged lets the caller suspend; otherwise the strategy's actual
        // result is dropped.
        if (lock == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return lock;
        }
        return Unit.INSTANCE;
    }

    @Override // unnamed.UnlockStrategy
    public final Object unlock(Object obj, ExportSettings exportSettings, Continuation continuation2) {
        Object unlock = this.strategy.unlock(obj, exportSettings, continuation2);
        if (unlock == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return unlock;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final String toString() {
        return "UnlockStrategyWrapper(strategy=" + this.strategy + ",lockDelegate=" + this.lockDelegate + ")";
    }
}
