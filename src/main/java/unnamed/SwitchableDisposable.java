/*
 * An RxJava-style observer and disposable whose type byte picks how completion is handled. It
 * forwards next, error and success signals to the downstream observer. On the first completion of
 * type 0 or 1, it clears its held disposable, takes the stored follow-up source, drops that
 * reference and subscribes itself to it, so the downstream observer completes only when the second
 * source completes. done records that the switch has happened. The AtomicReference it extends
 * holds the current upstream disposable, which dispose and onSubscribe act on.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

public final class SwitchableDisposable extends AtomicReference implements Observer, DisposableObserver, Disposable, SingleCallback, SingleObserver {
    public final byte type;
    public final Observer downstream;
    /**
     * This holds the follow-up source until the first completion and is null after the switch. Its
     * type must match the cast used in onComplete for the same type byte.
     */
    public Object upstream;
    public boolean done;

    public SwitchableDisposable(Observer downstream, Object upstream, byte type) {
        this.type = type;
        this.downstream = downstream;
        this.upstream = upstream;
    }

    @Override
    public final void dispose() {
        // All three branches dispose the held upstream reference in the same way.
        switch (this.type) {
            case 0:
                DisposableHelper.dispose(this);
                return;
            case 1:
                DisposableHelper.dispose(this);
                return;
            default:
                DisposableHelper.dispose(this);
                return;
        }
    }

    @Override
    public final void onComplete() {
        byte b = this.type;
        switch (b) {
            case 0: {
                // The first completion performs the switch. Clearing the reference before
                // subscribing lets the next onSubscribe install the new source's disposable. Any
                // completion after that, which comes from the follow-up source, goes to the
                // downstream observer.
                if (!this.done) {
                    this.done = true;
                    DisposableHelper.set(this, null);
                    CompletableSubscriber completableSubscriber = (CompletableSubscriber) this.upstream;
                    this.upstream = null;
                    ((CompletableSubscribable) completableSubscriber).subscribe(this);
                    return;
                }
                this.downstream.onComplete();
                return;
            }
            case 1: {
                if (!this.done) {
                    this.done = true;
                    DisposableHelper.set(this, null);
                    SafeSubscribable2 safeSubscribable2 = (SafeSubscribable2) this.upstream;
                    this.upstream = null;
                    ((Subscribable2) safeSubscribable2).subscribe(this);
                    return;
                }
                this.downstream.onComplete();
                return;
            }
            default: {
                // The default type subscribes to the stored source on every completion, without
                // checking done, and never calls onComplete downstream itself. After the first
                // call upstream is null, so a second call fails on the null receiver.
                this.done = true;
                DisposableHelper.set(this, null);
                SafeSubscribable safeSubscribable2 = (SafeSubscribable) this.upstream;
                this.upstream = null;
                ((Subscribable) safeSubscribable2).subscribe(this);
            }
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.type) {
            case 0:
                this.downstream.onError(th);
                break;
            case 1:
                this.downstream.onError(th);
                break;
            default:
                this.downstream.onError(th);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.type) {
            case 0:
                this.downstream.onNext(obj);
                return;
            case 1:
                this.downstream.onNext(obj);
                return;
            default:
                this.downstream.onNext(obj);
        }
    }

    @Override
    public final void onSubscribe(Disposable hf) {
        byte b = this.type;
        Observer observer = this.downstream;
        switch (b) {
            case 0:
                // The downstream observer gets onSubscribe only once, for the first source. When
                // the follow-up source subscribes, done is already true, so only the stored
                // disposable is replaced.
                if (DisposableHelper.setOnce(this, hf) && !this.done) {
                    observer.onSubscribe(this);
                    return;
                }
                return;
            case 1:
                if (DisposableHelper.setOnce(this, hf) && !this.done) {
                    observer.onSubscribe(this);
                    return;
                }
                return;
            default:
                if (DisposableHelper.setOnce(this, hf) && !this.done) {
                    observer.onSubscribe(this);
                }
        }
    }

    @Override
    public void onSuccess(Object obj) {
        switch (this.type) {
            case 1: {
                this.downstream.onNext(obj);
                this.downstream.onComplete();
                return;
            }
            default: {
                this.downstream.onNext(obj);
                this.downstream.onComplete();
            }
        }
    }
}
