package unnamed;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ScopedJobHolder {
    public final CoroutineScope scope;
    public ErrorLoggingScope job;

    public ScopedJobHolder(CoroutineScope scope) {
        scope.getClass();
        this.scope = scope;
    }

    // Starts a new job only when there is none or the previous one has finished.
    public static void launchOnce(ScopedJobHolder holder, Function2 block) {
        holder.getClass();
        CancellableJob existing = holder.job;
        if (existing != null) {
            if (!existing.isFinished()) {
                return;
            }
        }
        holder.job = CoroutineUtilsKt.createDeferredCoroutine(holder.scope, DefaultCoroutineContext.EMPTY, SdDispatchers.DEFAULT, block);
    }
}
