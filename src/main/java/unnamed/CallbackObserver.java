/*
 * Wraps a downstream Observer with side-effect callbacks: each item, error and completion first
 * runs its callback and is then passed on, and after either terminal event onAfterTerminate runs.
 * The done flag lets only the first terminal event through; later errors go to the plugin handler,
 * while later items and completions are dropped. Dispose is forwarded to the upstream stored in
 * onSubscribe.
 */
package unnamed;


import io.reactivex.rxjava3.exceptions.CompositeException;

public final class CallbackObserver implements Observer, Disposable {
    public final ValueConsumer onNextAction;
    public final ValueConsumer onErrorAction;
    public final ActionRunnable onCompleteAction;
    public final ActionRunnable onAfterTerminate;
    public final Observer downstream;

    public boolean done;

    public Disposable upstream;

    public CallbackObserver(Observer downstream, ValueConsumer onNextAction, ValueConsumer onErrorAction,
                            ActionRunnable onCompleteAction, ActionRunnable onAfterTerminate) {
        this.downstream = downstream;
        this.onNextAction = onNextAction;
        this.onErrorAction = onErrorAction;
        this.onCompleteAction = onCompleteAction;
        this.onAfterTerminate = onAfterTerminate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Only when setOnce accepts d is it kept and this observer passed downstream, so dispose
        // needs onSubscribe to have run first.
        if (DisposableHelper.setOnce(this.upstream, d)) {
            this.upstream = d;
            downstream.onSubscribe(this);
        }
    }

    @Override
    public void onNext(Object t) {
        if (done) {
            return;
        }

        try {
            onNextAction.accept(t);
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            upstream.dispose();
            onError(e);
            return;
        }
        downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
        if (done) {
            RxPlugins.report(t);
            return;
        }
        done = true;
        try {
            onErrorAction.accept(t);
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            // The original error and the callback's failure reach the downstream together as one
            // CompositeException.
            t = new CompositeException(t, e);
        }
        downstream.onError(t);

        try {
            onAfterTerminate.run();
        } catch (Throwable e) {
            // The downstream has already terminated; report the error to the plugin error handler.
            ErrorHandler3.handle(e);
            RxPlugins.report(e);
        }
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }

        try {
            onCompleteAction.run();
        } catch (Throwable e) {
            // When the completion callback throws, done is still false, so onError runs the full
            // error path, including onErrorAction and onAfterTerminate.
            ErrorHandler3.handle(e);
            onError(e);
            return;
        }

        done = true;
        downstream.onComplete();

        try {
            onAfterTerminate.run();
        } catch (Throwable e) {
            ErrorHandler3.handle(e);
            RxPlugins.report(e);
        }
    }

    @Override
    public void dispose() {
        upstream.dispose();
    }
}
