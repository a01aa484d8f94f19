/*
 * Reduces an Observable to a single Boolean, delivered to a SingleObserver. Kind 0 checks that
 * every item passes the predicate. It emits FALSE at the first failing item and TRUE on
 * completion. Any other kind checks whether some item passes: it emits TRUE at the first match and
 * FALSE on completion. The done flag keeps delivery to exactly one terminal signal. After an early
 * answer, upstream is disposed so no more items arrive.
 */
package unnamed;


public final class SingleFilterObserver implements Observer, Disposable {
    public final SingleObserver downstreamSingle;

    public Disposable upstream;
    public boolean done;
    public final byte kind;

    public final ObjectPredicate predicate;

    public SingleFilterObserver(SingleObserver singleObserver, ObjectPredicate objectPredicate, byte b) {
        this.kind = b;
        this.downstreamSingle = singleObserver;
        this.predicate = objectPredicate;
    }

    /**
     * Both kinds only forward disposal to upstream, which must already have been set by
     * onSubscribe.
     */
    @Override // unnamed.Disposable
    public final void dispose() {
        byte b = this.kind;
        Disposable disposable = this.upstream;
        switch (b) {
            case 0:
                disposable.dispose();
                return;
            default:
                disposable.dispose();
                return;
        }
    }

    @Override // unnamed.Observer
    public final void onComplete() {
        byte b = this.kind;
        SingleObserver singleObserver = this.downstreamSingle;
        switch (b) {
            case 0:
                // Completion without an early answer means no item failed, so the result is TRUE.
                // An empty source therefore gives TRUE.
                if (!this.done) {
                    this.done = true;
                    singleObserver.onSuccess(Boolean.TRUE);
                    break;
                }
                break;
            default:
                // Completion without a match gives FALSE, including for an empty source.
                if (!this.done) {
                    this.done = true;
                    singleObserver.onSuccess(Boolean.FALSE);
                    break;
                }
                break;
        }
    }

    @Override // unnamed.Observer
    public final void onError(Throwable th) {
        byte b = this.kind;
        SingleObserver singleObserver = this.downstreamSingle;
        switch (b) {
            case 0:
                // Once a result has been delivered, later errors cannot reach the downstream and
                // go to RxPlugins.reportUndeliverable instead.
                if (this.done) {
                    RxPlugins.reportUndeliverable(th);
                    break;
                } else {
                    this.done = true;
                    singleObserver.onError(th);
                    break;
                }
            default:
                if (this.done) {
                    RxPlugins.reportUndeliverable(th);
                    break;
                } else {
                    this.done = true;
                    singleObserver.onError(th);
                    break;
                }
        }
    }

    @Override // unnamed.Observer
    public final void onNext(Object obj) {
        byte b = this.kind;
        SingleObserver singleObserver = this.downstreamSingle;
        ObjectPredicate objectPredicate = this.predicate;
        switch (b) {
            case 0:
                // Items that pass are ignored. For example, with x > 0 and items 3 then -1, the
                // answer FALSE comes at -1.
                if (!this.done) {
                    try {
                        if (objectPredicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th) {
                        // Fatal errors are rethrown. Any other predicate error stops upstream and
                        // ends the stream as an error.
                        ErrorHandler3.throwIfFatal(th);
                        this.upstream.dispose();
                        onError(th);
                        return;
                    }
                    // done is set before disposing and emitting, so late items or completion
                    // cannot produce a second result.
                    this.done = true;
                    this.upstream.dispose();
                    singleObserver.onSuccess(Boolean.FALSE);
                }
                break;
            default:
                if (!this.done) {
                    try {
                        // Items that fail are skipped until the first match.
                        if (!objectPredicate.test(obj)) {
                            return;
                        }
                    } catch (Throwable th2) {
                        ErrorHandler3.throwIfFatal(th2);
                        this.upstream.dispose();
                        onError(th2);
                        return;
                    }
                    this.done = true;
                    this.upstream.dispose();
                    singleObserver.onSuccess(Boolean.TRUE);
                }
                break;
        }
    }

    @Override // unnamed.Observer
    public final void onSubscribe(Disposable disposable) {
        byte b = this.kind;
        SingleObserver singleObserver = this.downstreamSingle;
        switch (b) {
            case 0:
                // Upstream is stored and the downstream subscribed only when
                // DisposableHelper.validate accepts the new disposable.
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    singleObserver.onSubscribe(this);
                    break;
                }
                break;
            default:
                if (DisposableHelper.validate(this.upstream, disposable)) {
                    this.upstream = disposable;
                    singleObserver.onSubscribe(this);
                    break;
                }
                break;
        }
    }
}
