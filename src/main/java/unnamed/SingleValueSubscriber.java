/*
 * Bridges a reactive Observer to a CompletableFuture that settles with at most one value. Mode 0
 * settles on the first item, mode 1 keeps the latest item until completion, and mode 2 accepts
 * exactly one item and fails on a second. A completion with no item gives the default value when
 * hasDefault is set, or else a NoSuchElementException. complete, completeExceptionally and cancel
 * each dispose the subscription held in upstream before settling.
 */
package unnamed;


import java.util.NoSuchElementException;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleValueSubscriber extends CompletableFuture<Object> implements Observer {
    /**
     * Values other than 0-2 act like 0 in onNext and like 1 in onComplete.
     */
    public final byte mode;
    /**
     * Item held by modes 1 and 2 until onComplete; onComplete and onError clear it.
     */
    public Object pending;
    public final boolean hasDefault;
    public final Object defaultValue;
    public final AtomicReference upstream = new AtomicReference();

    public SingleValueSubscriber(boolean z, Object obj, byte i) {
        this.mode = i;
        this.hasDefault = z;
        this.defaultValue = obj;
    }

    @Override
    public final boolean cancel(boolean z) {
        // The source is disposed even if the future had already settled.
        DisposableHelper.dispose(this.upstream);
        return super.cancel(z);
    }

    @Override
    public final boolean complete(Object obj) {
        DisposableHelper.dispose(this.upstream);
        return super.complete(obj);
    }

    @Override
    public final boolean completeExceptionally(Throwable th) {
        DisposableHelper.dispose(this.upstream);
        return super.completeExceptionally(th);
    }

    @Override // unnamed.Observer
    public final void onComplete() {
        Object obj = this.defaultValue;
        boolean z = this.hasDefault;
        DisposableHelper disposed = DisposableHelper.DISPOSED;
        AtomicReference atomicReference = this.upstream;
        switch (this.mode) {
            case 0:
                // An already settled future ignores the signal; for example, mode 0 has normally
                // completed on the first item.
                if (!isDone()) {
                    this.pending = null;
                    // The slot is marked DISPOSED directly instead of disposing it, because the
                    // source has already finished.
                    atomicReference.lazySet(disposed);
                    // Reaching this point in mode 0 means no item came, so the default or a
                    // NoSuchElementException settles the future.
                    if (!z) {
                        completeExceptionally(new NoSuchElementException());
                        break;
                    } else {
                        complete(obj);
                        break;
                    }
                }
                break;
            case 1:
                if (!isDone()) {
                    Object obj2 = this.pending;
                    this.pending = null;
                    atomicReference.lazySet(disposed);
                    // A held item takes priority over the default; for example, items 1 and 2
                    // followed by completion give 2 in mode 1.
                    if (obj2 != null) {
                        complete(obj2);
                        break;
                    } else if (!z) {
                        completeExceptionally(new NoSuchElementException());
                        break;
                    } else {
                        complete(obj);
                        break;
                    }
                }
                break;
            default:
                if (!isDone()) {
                    Object obj3 = this.pending;
                    this.pending = null;
                    atomicReference.lazySet(disposed);
                    if (obj3 != null) {
                        complete(obj3);
                        break;
                    } else if (!z) {
                        completeExceptionally(new NoSuchElementException());
                        break;
                    } else {
                        complete(obj);
                        break;
                    }
                }
                break;
        }
    }

    @Override // unnamed.Observer
    public final void onError(Throwable th) {
        // Clears any held item and settles exceptionally; if the future was already done,
        // completeExceptionally returns false and the error goes to RxPlugins.onErrorUnhandled so
        // it is not dropped.
        this.pending = null;
        this.upstream.lazySet(DisposableHelper.DISPOSED);
        if (!completeExceptionally(th)) {
            RxPlugins.onErrorUnhandled(th);
        }
    }

    @Override // unnamed.Observer
    public void onNext(Object obj) {
        switch (this.mode) {
            case 1:
                this.pending = obj;
                break;
            case 2:
                // A second item clears the held one and fails the future with
                // IllegalArgumentException, which also disposes the source.
                if (this.pending != null) {
                    this.pending = null;
                    completeExceptionally(new IllegalArgumentException("Sequence contains more than one element!"));
                    break;
                } else {
                    this.pending = obj;
                    break;
                }
            default:
                // Mode 0 and any unlisted mode settle on the first item, and complete disposes the
                // source.
                complete(obj);
                break;
        }
    }

    @Override // unnamed.Observer
    public final void onSubscribe(Disposable disposable) {
        // Stores the subscription through setOnce so that cancel and the complete methods can
        // dispose it later.
        DisposableHelper.setOnce(this.upstream, disposable);
    }
}
