/*
 * Source wrapper whose kind byte picks how each incoming Observer is adapted before subscribing
 * upstream. Most kinds subscribe once through a wrapping subscriber, while kind 6 runs a
 * resubscribe loop guarded by a counter.
 */
package unnamed;


public final class SubscribeSwitch extends ObservableSource {
    public final byte kind;

    public SubscribeSwitch(Subscribable subscribable, byte b) {
        super(subscribable);
        this.kind = b;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        switch (this.kind) {
            case 0:
                // Kinds 0, 1, 2, 3, 5 and 7 differ only in the wrapper. Kind 1 sets the observer
                // field after no-argument construction instead of passing it in.
                this.source.subscribe(new BufferedSubscriber3((Object) observer, (byte) 0));
                return;
            case 1:
                ForwardSubscriber forwardSubscriber = new ForwardSubscriber();
                forwardSubscriber.observer = observer;
                this.source.subscribe(forwardSubscriber);
                return;
            case 2:
                this.source.subscribe(new ForwardSubscriber(observer, (byte) 1));
                return;
            case 3:
                this.source.subscribe(new ForwardSubscriber(observer, (byte) 2));
                return;
            case 4:
                // Kind 4 never subscribes. Throwing null raises NullPointerException, and the
                // first catch rethrows it to the caller.
                try {
                    throw null;
                } catch (NullPointerException e) {
                    throw e;
                } catch (Throwable th) {
                    ExceptionHelper.throwIfFatal(th);
                    RxPlugins.onError(th);
                    NullPointerException nullPointerException = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
                    nullPointerException.initCause(th);
                    throw nullPointerException;
                }
            case 5:
                this.source.subscribe(new ForwardSubscriber(observer, (byte) 3));
                return;
            case 6:
                CompositeDisposable compositeDisposable = new CompositeDisposable();
                // The observer gets the disposable before any upstream subscription, so it can
                // dispose during the first subscribe.
                observer.onSubscribe(compositeDisposable);
                DrainSubscriber drainSubscriber = new DrainSubscriber(observer, compositeDisposable, this.source);
                // Only the caller that moves the counter up from 0 runs the loop. Each pass
                // subscribes and then subtracts the requests it served. For example, the counter
                // is 1 after entry and is raised to 2 during subscribe. addAndGet(-1) then gives
                // 1, so the loop subscribes again, and the next subtraction reaches 0 and returns.
                if (drainSubscriber.getAndIncrement() == 0) {
                    int i = 1;
                    while (true) {
                        drainSubscriber.source.subscribe(drainSubscriber);
                        i = drainSubscriber.addAndGet(-i);
                        if (i == 0) {
                            return;
                        }
                    }
                } else {
                    return;
                }
            case 7:
                this.source.subscribe(new Subscriber(observer));
                return;
            // Kind 8 and every other byte go through MapSubscriber with kind 2.
            default:
                this.source.subscribe(new MapSubscriber(observer, (byte) 2));
                return;
        }
    }
}
