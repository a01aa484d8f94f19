/*
 * Bridges an observable stream to a suspended await for its first item: the first onNext resumes
 * the continuation with that item and disposes the subscription, completion without any item
 * resumes it with a NoSuchElementException failure, and an error resumes it with that failure.
 * onSubscribe must run before onNext, because onNext needs the stored subscription.
 */
package unnamed;

import kotlinx.coroutines.DisposeOnCancel;

import java.util.NoSuchElementException;

public final class FirstValueSubscriber implements Observer {

    public Disposable subscription;
    public boolean done;
    public final AwaitContinuation continuation;

    public FirstValueSubscriber(AwaitContinuation continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void onComplete() {
        boolean done = this.done;
        AwaitContinuation continuation = this.continuation;
        if (done) {
            if (continuation.getState() instanceof IncompleteState) {
                continuation.resumeWith(null);
                return;
            }
        } else if (continuation.getState() instanceof IncompleteState) {
            NoSuchElementException e = new NoSuchElementException("No value received via onNext for " + AwaitMode.FIRST);
            continuation.resumeWith(new Failure(e));
        }
    }

    @Override
    public final void onError(Throwable th) {
        this.continuation.resumeWith(ResultFactory.failure(th));
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            this.done = true;
            this.continuation.resumeWith(obj);
            Disposable disposable = this.subscription;
            if (disposable != null) {
                disposable.dispose();
            } else {
                KotlinChecks.throwUninitialized("subscription");
                throw null;
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        this.subscription = disposable;
        // Cancelling the waiting coroutine disposes the upstream subscription.
        this.continuation.invokeOnCancellation(new DisposeOnCancel(disposable, (byte) 17));
    }
}
