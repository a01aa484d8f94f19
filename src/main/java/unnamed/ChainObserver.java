/*
 * One observer class that plays three roles in a reactive chain, chosen by the kind byte. Kind 0
 * passes events through to an Observer, running a consumer when the upstream subscribes and an
 * action held in value on dispose. Kind 1 keeps the latest item and on completion hands it, or the
 * fallback in operation, to a SingleObserver. Kind 2 folds each item into value with a
 * BinaryOperation and emits the result on completion. Kinds 0 and 1 mark termination by setting
 * upstream to DISPOSED, while kind 2 marks it by clearing value to null.
 */
package unnamed;


import java.util.NoSuchElementException;
import java.util.Objects;

public final class ChainObserver implements Observer, Disposable {
    public final Object downstream;
    public final Object operation; // ValueConsumer, BinaryOperation or the default value, depending on kind
    /**
     * Holds the ActionRunnable run on dispose for kind 0, the latest item (null until one arrives)
     * for kind 1, and the running accumulator for kind 2, which becomes null once terminated.
     */
    public Object value;
    public Disposable upstream;
    // 0: forwards to an Observer, 1: emits the last item, 2: reduces the items
    public final byte kind;

    /**
     * Kind 1 constructor, where up is the fallback emitted when the source completes without
     * items. A null up makes an empty source fail instead.
     */
    public ChainObserver(SingleObserver down, Object up) {
        this.kind = 1;
        this.downstream = down;
        this.operation = up;

    }

    /**
     * General constructor in which valDown seeds value. For kind 2 a null seed makes every onNext
     * a no-op and onComplete emit nothing.
     */
    public ChainObserver(Object down, Object opUp, Object valDown, byte downKind) {
        this.kind = downKind;
        this.downstream = down;
        this.operation = opUp;
        this.value = valDown;
    }

    @Override
    public final void dispose() {
        DisposableHelper disp = DisposableHelper.DISPOSED;
        switch (this.kind) {
            case 0:
                Disposable d = this.upstream;
                // Only the first dispose runs the action. Later calls, or calls after a terminal
                // event, find DISPOSED and do nothing.
                if (d != disp) {
                    this.upstream = disp;
                    try {
                        ((ActionRunnable) this.value).run();
                    } catch (Throwable e) {
                        // Errors from the action do not reach the caller: fatal ones are rethrown,
                        // others go to the global handler, and upstream is still disposed.
                        ErrorHandler3.throwIfFatal(e);
                        RxPlugins.onError(e);
                    }
                    d.dispose();
                }
                return;
            case 1:
                this.upstream.dispose();
                this.upstream = disp;
                return;
            default:
                this.upstream.dispose();
                return;
        }
    }

    @Override
    public final void onComplete() {
        DisposableHelper disp = DisposableHelper.DISPOSED;
        Object down = this.downstream;
        switch (this.kind) {
            case 0:
                // Completion after dispose or after an earlier terminal event is ignored.
                if (this.upstream != disp) {
                    this.upstream = disp;
                    ((Observer) down).onComplete();
                }
                return;
            case 1:
                SingleObserver singleObserver = (SingleObserver) down;
                this.upstream = disp;
                Object v = this.value;
                // For example, items A then B followed by completion emit B. With no items and a
                // fallback D, D is emitted. With no items and no fallback, the result is
                // NoSuchElementException.
                if (v != null) {
                    this.value = null;
                    singleObserver.onSuccess(v);
                } else {
                    v = this.operation;
                    if (v != null) {
                        singleObserver.onSuccess(v);
                    } else {
                        singleObserver.onError(new NoSuchElementException());
                    }
                }
                return;
            default:
                Object v1 = this.value;
                // A null value means the sequence already terminated or had no seed, so nothing is
                // emitted.
                if (v1 != null) {
                    this.value = null;
                    ((SingleObserver) down).onSuccess(v1);
                }
        }
    }

    @Override
    public final void onError(Throwable t) {
        DisposableHelper disp = DisposableHelper.DISPOSED;
        Object down = this.downstream;
        switch (this.kind) {
            case 0:
                if (this.upstream != disp) {
                    this.upstream = disp;
                    ((Observer) down).onError(t);
                } else {
                    // A late error cannot reach the downstream anymore, so it goes to the global
                    // handler.
                    RxPlugins.onError(t);
                }
                return;
            case 1:
                this.upstream = disp;
                this.value = null;
                ((SingleObserver) down).onError(t);
                return;
            default:
                if (this.value != null) {
                    this.value = null;
                    ((SingleObserver) down).onError(t);
                } else {
                    RxPlugins.onError(t);
                }
        }
    }

    @Override
    public final void onNext(Object t) {
        switch (this.kind) {
            case 0:
                ((Observer) this.downstream).onNext(t);
                return;
            case 1:
                // Only the most recent item is kept, and each new one overwrites the previous.
                this.value = t;
                return;
            default:
                Object v = this.value;
                // Items that arrive after value was cleared by a terminal event are skipped.
                if (v != null) {
                    try {
                        // For example, a sum reducer with seed 0 and items 2 and 3 leaves value at
                        // 5.
                        v = ((BinaryOperation) this.operation).apply(v, t);
                        Objects.requireNonNull(v, "The reducer returned a null value");
                        this.value = v;
                    } catch (Throwable e) {
                        ErrorHandler3.throwIfFatal(e);
                        // Upstream is disposed before reporting so no further items are folded.
                        // onError then clears value and passes the error downstream.
                        this.upstream.dispose();
                        this.onError(e);
                    }
                }
        }
    }

    @Override
    public final void onSubscribe(Disposable d) {
        Object down = this.downstream;
        switch (this.kind) {
            case 0:
                Observer observer = (Observer) down;
                try {
                    ((ValueConsumer) this.operation).accept(d);
                } catch (Throwable t) {
                    ErrorHandler3.throwIfFatal(t);
                    // When the subscribe consumer throws, the new upstream is disposed and marked
                    // DISPOSED. The error goes to the downstream through EmptyDisposable2, and the
                    // downstream is not subscribed to this observer.
                    d.dispose();
                    this.upstream = DisposableHelper.DISPOSED;
                    EmptyDisposable2.error(t, observer);
                    return;
                }
                // validate accepts d only when no upstream is set yet, so a second subscription is
                // refused.
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    observer.onSubscribe(this);
                }
                return;
            case 1:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((SingleObserver) down).onSubscribe(this);
                }
                return;
            default:
                if (DisposableHelper.validate(this.upstream, d)) {
                    this.upstream = d;
                    ((SingleObserver) down).onSubscribe(this);
                }
        }
    }
}
