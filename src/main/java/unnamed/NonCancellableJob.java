/*
 * Singleton job that is always active and can never be cancelled. cancel does nothing, the state
 * checks report it active and never cancelled or cancelling, and start returns false. Handler
 * registration and child attachment return NoOpHandle.INSTANCE without storing anything. join and
 * getChildren throw UnsupportedOperationException, and getCancellationException throws
 * IllegalStateException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;

public final class NonCancellableJob extends AbstractJob implements SecondaryValue {
    /**
     * One shared instance, built by passing BitmapScaler.DEFAULT_CONFIG to the base job.
     */
    public static final NonCancellableJob INSTANCE = new NonCancellableJob(BitmapScaler.DEFAULT_CONFIG);

    @Override
    public final void cancel(CancellationException cancellationException) {
    }

    @Override
    public final Disposable3 invokeOnCompletion(boolean z, boolean z2, ReceiverAction receiverAction) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Object join(Continuation continuation2) {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isActive() {
        return true;
    }

    @Override
    public final boolean isCancelled() {
        return false;
    }

    @Override
    public final boolean start() {
        return false;
    }

    @Override
    public final String toString() {
        return "NonCancellable";
    }

    @Override
    public final ParentJob attachChild(CancellableJob cancellableJob) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final Disposable3 invokeOnCancel(Function1 function1) {
        return NoOpHandle.INSTANCE;
    }

    @Override
    public final CancellationException getCancellationException() {
        throw new IllegalStateException("This job is always active");
    }

    @Override
    public final Callbacks getChildren() {
        throw new UnsupportedOperationException("This job is always active");
    }

    @Override
    public final boolean isCancelling() {
        return false;
    }

    public NonCancellableJob(JobConfig jobConfig) {
        super(jobConfig);
    }
}
