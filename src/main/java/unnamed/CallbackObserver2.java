/*
 * Bridges a reactive source to callbacks in one of two modes chosen by kind. Kind 0 passes each
 * item, error and completion to a value consumer, an error consumer and an action. It keeps the
 * upstream disposable in this reference and, on termination or dispose, removes itself once from
 * the FilePermissionChecker held in upstream. Kind 1 combines each item with the value currently
 * held in this reference through a BinaryOperation and forwards the result to a Subscriber,
 * keeping the main disposable in upstream and a second one in secondary. Every callback switches
 * on kind and casts the fields to the types that the matching constructor stored.
 */
package unnamed;


import io.reactivex.rxjava3.exceptions.CompositeException;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CallbackObserver2 extends AtomicReference implements Observer, Disposable {
    /**
     * Kind 0: the error consumer. Kind 1: the downstream Subscriber.
     */
    public final Object primary;
    /**
     * Kind 0: holds the FilePermissionChecker until the first termination or dispose takes it out.
     * Kind 1: holds the main upstream disposable.
     */
    public final AtomicReference upstream;
    /**
     * Kind 0: the completion action. Kind 1: an AtomicReference for the second source's
     * disposable.
     */
    public final Object secondary;
    /**
     * Kind 0: the per-item consumer. Kind 1: the combiner.
     */
    public final Object function;
    public final byte kind;

    public CallbackObserver2(ValueConsumer function, ValueConsumer primary, ActionRunnable secondary, FilePermissionChecker checker) {
        super();
        this.kind = (byte) 0;
        this.primary = primary;
        this.secondary = secondary;
        this.upstream = new AtomicReference(checker);
        this.function = function;
    }

    public CallbackObserver2(Subscriber primary, BinaryOperation function) {
        super();
        this.kind = (byte) 1;
        this.upstream = new AtomicReference();
        this.secondary = new AtomicReference();
        this.primary = primary;
        this.function = function;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        byte directory = this.kind;
        AtomicReference upstream = this.upstream;
        switch (directory) {
            case 0:
                    // In kind 0 the observer itself is the upstream slot, which onNext, onError
                    // and onComplete compare against DISPOSED.
                    DisposableHelper.setOnce(this, disposable);
                break;
            default:
                    DisposableHelper.setOnce(upstream, disposable);
        }
    }

    @Override
    public final void dispose() {
        byte directory = this.kind;
        AtomicReference upstream = this.upstream;
        switch (directory) {
            case 0:
                    DisposableHelper.dispose(this);
                    // getAndSet(null) makes the removal happen at most once, even when dispose
                    // races with onError or onComplete.
                    FilePermissionChecker permissionChecker = (FilePermissionChecker)upstream.getAndSet(null);
                    if (permissionChecker != null) {
                        permissionChecker.delete(this);
                    }
                break;
            default:
                    DisposableHelper.dispose(upstream);
                    DisposableHelper.dispose((AtomicReference)this.secondary);
        }
    }

    @Override
    public final void onNext(Object object) {
        byte directory = this.kind;
        Object function = this.function;
        switch (directory) {
            case 0:
                    // Items that arrive after disposal or termination are dropped.
                    if (this.get() != DisposableHelper.DISPOSED) {
                        try {
                            ((ValueConsumer)function).accept(object);
                        } catch (Throwable throwable) {
                            // Disposing the upstream object does not mark this reference DISPOSED,
                            // so the following onError still reaches the error consumer.
                            ErrorHandler3.throwIfFatal(throwable);
                            ((Disposable)this.get()).dispose();
                            this.onError(throwable);
                        }
                    }
                break;
            default:
                    Subscriber subscriber = (Subscriber)this.primary;
                    Object object2 = this.get();
                    // Until a value has been stored in this reference there is nothing to combine
                    // with, so the item is silently dropped.
                    if (object2 == null) {
                        return;
                    }
                    Object object3;
                    try {
                        object3 = ((BinaryOperation)function).apply(object, object2);
                        // A null combined value is caught below like any other failure: both
                        // disposables are released and the Subscriber receives the exception.
                        Objects.requireNonNull(object3, "The combiner returned a null value");
                    } catch (Throwable throwable) {
                        ErrorHandler3.throwIfFatal(throwable);
                        this.dispose();
                        subscriber.onError(throwable);
                        return;
                    }
                    subscriber.onNext(object3);
        }
    }

    @Override
    public final void onError(Throwable throwable) {
        byte directory = this.kind;
        Object object = this.primary;
        switch (directory) {
            case 0:
                    Object current = this.get();
                    DisposableHelper disposed = DisposableHelper.DISPOSED;
                    if (current != disposed) {
                        // DISPOSED is set before the consumer runs, so any later onNext, onError
                        // or onComplete sees a terminated observer.
                        this.lazySet(disposed);
                        try {
                            ((ValueConsumer)object).accept(throwable);
                        } catch (Throwable throwable2) {
                            ErrorHandler3.throwIfFatal(throwable2);
                            // When the error consumer itself throws, the original and the new
                            // throwable travel together in one CompositeException.
                            RxPlugins.onError(new CompositeException(throwable, throwable2));
                        }
                    } else {
                        // An error after termination or disposal skips the consumer and goes to
                        // RxPlugins.onError instead.
                        RxPlugins.onError(throwable);
                    }
                    // Runs whether or not the error was delivered, so termination always takes the
                    // observer out of its checker.
                    FilePermissionChecker permissionChecker = (FilePermissionChecker)this.upstream.getAndSet(null);
                    if (permissionChecker != null) {
                        permissionChecker.delete(this);
                    }
                break;
            default:
                    // The second source is disposed before forwarding, so it stops supplying
                    // values once the main source has failed.
                    DisposableHelper.dispose((AtomicReference)this.secondary);
                    ((Subscriber)object).onError(throwable);
        }
    }

    @Override
    public final void onComplete() {
        byte directory = this.kind;
        Object object = this.secondary;
        switch (directory) {
            case 0:
                    if (this.get() != DisposableHelper.DISPOSED) {
                        // Same order as onError: the terminal state is set first, so the action
                        // runs at most once.
                        this.lazySet(DisposableHelper.DISPOSED);
                        try {
                            ((ActionRunnable)object).run();
                        } catch (Throwable throwable) {
                            ErrorHandler3.throwIfFatal(throwable);
                            RxPlugins.onError(throwable);
                        }
                    }
                    FilePermissionChecker filePermissionChecker = (FilePermissionChecker)this.upstream.getAndSet(null);
                    if (filePermissionChecker != null) {
                        filePermissionChecker.delete(this);
                    }
                break;
            default:
                    // Only the second source is released here; the main upstream is the one that
                    // is completing.
                    DisposableHelper.dispose((AtomicReference)object);
                    ((Subscriber)this.primary).onComplete();
        }
    }
}
