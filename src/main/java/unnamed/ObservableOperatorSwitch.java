/*
 * Applies one of nine observable operators to the upstream source, chosen by the byte given to the
 * constructor, each parameterized by the same mapper. Types 0 to 5 subscribe an operator-specific
 * observer wrapping the downstream to the upstream. Types 6 onward call the mapper once with a new
 * MulticastSubject, or a serialized wrapper of one, and subscribe to the source it returns. If the
 * mapper throws or returns null, the downstream gets the error and the upstream is never
 * subscribed.
 */
package unnamed;


import java.util.Objects;

public final class ObservableOperatorSwitch extends UpstreamObservable {

    /**
     * Any value above 7 falls to the default branch, which is the same as type 7 but passes byte 1
     * to ResubscribingObserver.
     */
    public final byte operatorType;
    public final Mapper2 mapper;

    public ObservableOperatorSwitch(Subscribable subscribable, Mapper2 selector, byte b) {

        super(subscribable);
        operatorType = b;
        this.mapper = selector;
    }

    @Override
    public final void subscribeActual(Observer observer) {

        // Fields are read into locals once; each subscription builds its own observer chain and
        // shares no state across subscribers.
        byte type = this.operatorType;
        Subscribable source = this.upstream;
        Mapper2 selector = this.mapper;

        switch (type) {

            case 0:
                // The downstream is wrapped before the selector observer is attached, so the
                // selector observer talks to the wrapper rather than to the observer directly.
                source.subscribe(new SelectorObserver(new WrappingObserver(observer), selector));
                return;

            case 1:
                source.subscribe(new SelectorMapObserver(observer, selector));
                return;

            case 2:
                source.subscribe(new ModeSelectorObserver(observer, selector, (byte) 0));
                return;

            case 3:
                source.subscribe(new MapSubscriber(observer, selector, (byte) 0));
                return;

            case 4: {

                DisposableSelectorObserver selectorObserver = new DisposableSelectorObserver(observer, selector);
                // The downstream receives the disposable before the upstream is subscribed, so it
                // can dispose even if upstream emits during subscribe.
                observer.onSubscribe(selectorObserver.disposable);
                source.subscribe(selectorObserver);
                return;
            }

            case 5:
                source.subscribe(new ModeSelectorObserver(observer, selector, (byte) 1));
                return;

            case 6: {

                // The same subject is both handed to the selector and fed by the upstream, so the
                // selector's result sees the upstream's items.
                MulticastSubject arrayDisposable = new MulticastSubject();
                Subscribable subscribable;
                try {
                    subscribable = (Subscribable) Objects.requireNonNull(
                            selector.apply_2(arrayDisposable),
                            "The selector returned a null ObservableSource"
                    );
                } catch (Throwable throwable) {
                    ErrorHandler3.throwIfFatal(throwable);
                    EmptyDisposable2.error(throwable, observer);
                    return;
                }

                TargetObserver targetObserver = new TargetObserver(observer, (byte) 2);
                // The selector's source is subscribed before the upstream, so the target observer
                // is in place before any upstream item reaches the subject.
                subscribable.subscribe(targetObserver);
                source.subscribe(new InnerObserver(arrayDisposable, targetObserver, (byte) 1));
                return;
            }

            case 7: {

                MulticastSubject disposableList = new MulticastSubject();
                // The serialized wrapper is what the handler receives, so signals pushed into the
                // subject through the wrapper are serialized.
                SerializedSubjectWrapper serializedObserver = new SerializedSubjectWrapper(disposableList);
                Subscribable subscribable;
                try {
                    subscribable = (Subscribable) Objects.requireNonNull(
                            selector.apply_2(serializedObserver),
                            "The handler returned a null ObservableSource"
                    );
                } catch (Throwable throwable) {
                    ErrorHandler3.throwIfFatal(throwable);
                    EmptyDisposable2.error(throwable, observer);
                    return;
                }

                ResubscribingObserver resubscribingObserver = new ResubscribingObserver(observer, serializedObserver, source, (byte) 0);
                InnerObserver2 innerObserver2 = (InnerObserver2) resubscribingObserver.innerObserver;
                // Downstream gets its disposable first, then the handler's source is hooked to the
                // inner observer, and drain is called last.
                observer.onSubscribe(resubscribingObserver);
                subscribable.subscribe(innerObserver2);
                resubscribingObserver.drain();
                return;
            }

            default: {

                MulticastSubject disposableList = new MulticastSubject();
                SerializedSubjectWrapper serializedObserver = new SerializedSubjectWrapper(disposableList);
                Subscribable subscribable;
                try {
                    subscribable = (Subscribable) Objects.requireNonNull(
                            selector.apply_2(serializedObserver),
                            "The handler returned a null ObservableSource"
                    );
                } catch (Throwable throwable) {
                    ErrorHandler3.throwIfFatal(throwable);
                    EmptyDisposable2.error(throwable, observer);
                    return;
                }

                // Identical to type 7 except for the mode byte 1 passed to ResubscribingObserver.
                ResubscribingObserver resubscribingObserver = new ResubscribingObserver(observer, serializedObserver, source, (byte) 1);
                InnerObserver2 innerObserver2 = (InnerObserver2) resubscribingObserver.innerObserver;
                observer.onSubscribe(resubscribingObserver);
                subscribable.subscribe(innerObserver2);
                resubscribingObserver.drain();
                return;
            }
        }
    }
}
