/*
 * Ties a coroutine scope to a remembered value. Nothing happens when the value is remembered, and
 * the scope is cancelled when it is forgotten or abandoned.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

public final class ResourceReleaser3 implements RememberCallbacks {
    public final CoroutineScope scope;

    public ResourceReleaser3(CoroutineScope coroutineScope) {
        this.scope = coroutineScope;
    }

    @Override
    public final void onRemembered() {
    }

    @Override
    public final void onForgotten() {
        // A CancellableScope is cancelled directly. Any other scope goes through
        // ProductListKt.cancelScope with a ScopeCancellation cause.
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof CancellableScope) {
            ((CancellableScope) coroutineScope).cancel();
        } else {
            ProductListKt.cancelScope(coroutineScope, new ScopeCancellation((byte) 1));
        }
    }

    @Override
    public final void onAbandoned() {
        // Uses the same cancellation as onForgotten, so a value that is abandoned also releases
        // its scope.
        CoroutineScope coroutineScope = this.scope;
        if (coroutineScope instanceof CancellableScope) {
            ((CancellableScope) coroutineScope).cancel();
        } else {
            ProductListKt.cancelScope(coroutineScope, new ScopeCancellation((byte) 1));
        }
    }
}
