/*
 * Wraps one upstream subscription and reshapes its signals for a single downstream, with the
 * variant byte fixed at construction selecting the behaviour in every callback. The long remaining
 * field is shared state: a running count for variant 0 and the default branch, and a countdown of
 * items still to drop for variant 1. onSubscribe must arrive first, since dispose and the default
 * branch's terminal events use upstream.
 */
package unnamed;


/**
 * Variant 0 counts items and emits the count on completion, variant 1 skips the first
 * {@code remaining} items, any other variant counts items for a single observer.
 */
public final class BufferedSubscriber3 implements Observer, Disposable {
    public final byte variant;
    public final Object downstream;
    public Disposable upstream;
    public long remaining;

    /**
     * Used for variant 0 or the default branch, with remaining starting at 0. The default branch
     * casts downstream to SingleObserver and the others cast it to Observer.
     */
    public BufferedSubscriber3(Object downstream, byte variant) {
        this.variant = variant;
        this.downstream = downstream;
    }

    /**
     * Always variant 1; remaining is the number of leading items to drop.
     */
    public BufferedSubscriber3(Observer downstream, long remaining) {
        this.variant = (byte)1;
        this.downstream = downstream;
        this.remaining = remaining;
    }

    @Override
    public final void dispose() {
        switch (this.variant) {
        case 0:
            this.upstream.dispose();
            break;
        case 1:
            this.upstream.dispose();
            break;
        default:
            this.upstream.dispose();
            this.upstream = DisposableHelper.DISPOSED;
            break;
        }
    }

    @Override
    public final void onComplete() {
        byte variant = this.variant;

        switch (variant) {
        case 0:
            Observer observer = (Observer)this.downstream;
            observer.onNext(remaining);
            observer.onComplete();
            break;
        case 1:
            ((Observer)this.downstream).onComplete();
            break;
        default:
            this.upstream = DisposableHelper.DISPOSED;
            ((SingleObserver)this.downstream).onSuccess(remaining);
            break;
        }
    }

    @Override
    public final void onError(Throwable th) {
        switch (this.variant) {
        case 0:
            ((Observer)this.downstream).onError(th);
            break;
        case 1:
            ((Observer)this.downstream).onError(th);
            break;
        default:
            this.upstream = DisposableHelper.DISPOSED;
            ((SingleObserver)this.downstream).onError(th);
            break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        switch (this.variant) {
        case 0:
            this.remaining += 1;
            break;
        case 1:
            // With remaining 2, the first two items only decrement it to 0 and are dropped. The
            // third and later items are forwarded unchanged.
            long left = this.remaining;
            if (left != 0) {
                this.remaining = left - 1;
                break;
            } else {
                ((Observer)this.downstream).onNext(obj);
            }
            break;
        default:
            this.remaining += 1;
            break;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        switch (this.variant) {
        case 0:
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                ((Observer)this.downstream).onSubscribe(this);
            }
            break;
        case 1:
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                ((Observer)this.downstream).onSubscribe(this);
            }
            break;
        default:
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                ((SingleObserver)this.downstream).onSubscribe(this);
            }
        }
    }
}
