/*
 * Forwards Observer callbacks to one of three delegate kinds, chosen by the kind byte. Kind 0
 * passes events to a SwitchSubscriber's downstream, kind 1 drives an InnerSubscriber, and any
 * other value drives a CallbackObserver2. The delegate is cast on every call, so kind must match
 * the delegate's real type or a ClassCastException follows.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

public final class ForwardingObserver implements Observer {
    public final byte kind;
    public final Observer delegate;

    @Override
    public final void onComplete() {
        byte b = this.kind;
        Observer observer = this.delegate;
        // Kinds other than 0 and 1 ignore completion.
        switch (b) {
            case 0:
                ((SwitchSubscriber) observer).downstream.onComplete();
                break;
            case 1:
                InnerSubscriber innerSubscriber = (InnerSubscriber) observer;
                // Kind 1 disposes the held disposable before finishing, and onError keeps the same
                // order before passing the error on.
                innerSubscriber.disposable.dispose();
                innerSubscriber.finish();
                break;
        }
        return;
    }

    @Override
    public final void onError(Throwable th) {
        byte b = this.kind;
        Observer observer = this.delegate;
        switch (b) {
            case 0:
                ((SwitchSubscriber) observer).downstream.onError(th);
                break;
            case 1:
                InnerSubscriber innerSubscriber = (InnerSubscriber) observer;
                innerSubscriber.disposable.dispose();
                innerSubscriber.downstream.onError(th);
                break;
            default:
                // Other kinds dispose the upstream reference first, then report the error to the
                // primary target.
                CallbackObserver2 callbackObserver2 = (CallbackObserver2) observer;
                DisposableHelper.dispose(callbackObserver2.upstream);
                ((qud) callbackObserver2.primary).onError(th);
                break;
        }
    }

    @Override
    public final void onNext(Object obj) {
        byte b = this.kind;
        Observer observer = this.delegate;
        switch (b) {
            case 0:
                ((SwitchSubscriber) observer).downstream.onNext(obj);
                return;
            case 1:
                ((InnerSubscriber) observer).emit();
                return;
            default:
                ((CallbackObserver2) observer).lazySet(obj);
                return;
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        byte b = this.kind;
        Observer observer = this.delegate;
        switch (b) {
            case 0:
                ((SwitchSubscriber) observer).arbiter.update(disposable);
                break;
            case 1:
                DisposableHelper.setOnce(((InnerSubscriber) observer).pending, disposable);
                break;
            default:
                DisposableHelper.setOnce((AtomicReference) ((CallbackObserver2) observer).secondary, disposable);
                break;
        }
    }

    private final void clearState() {
    }

    /**
     * Kinds 0 and 1 select specific delegate types; every other value uses the CallbackObserver2
     * path for error, next and subscribe.
     */
    public ForwardingObserver(Observer observer, byte b) {
        this.kind = b;
        this.delegate = observer;
    }
}
