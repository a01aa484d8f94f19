/*
 * Collects every item of a source observable into a single value that is delivered to a
 * SingleObserver. Kind 0 uses a java.util.stream Collector (supplier, accumulator, finisher), and
 * every other kind fills a Collection from a ValueProvider8; the int constructor picks kind 1 with
 * an ArrayListSupplier of the given capacity. toObservable returns the observable counterpart for
 * the same source and collector. When the container cannot be created, the observer receives the
 * error right away and the source is never subscribed.
 */
package unnamed;

import java.util.Collection;
import java.util.function.BiConsumer;
import java.util.function.Function;
import java.util.stream.Collector;

public final class CollectingObservable extends SafeSubscribable implements ObservableSupplier
{
    public final byte kind;
  
    public final Object collector;
  
    public final Observable2 source;

    /**
     * collector must match kind, a Collector for 0 and a ValueProvider8 otherwise; a mismatch
     * throws ClassCastException only when the object is subscribed or converted.
     */
    public CollectingObservable(Observable2 observable2, Object collector, byte kind){
        super();
        this.kind = kind;
        this.source = observable2;
        this.collector = collector;
    }

    public CollectingObservable(Observable2 observable2, int capacity)
    {
        super();
        this.kind = (byte) 1;
        this.source = observable2;
        this.collector = new ArrayListSupplier(capacity);
    }

    @Override
    public final Observable2 toObservable()
    {
        byte b = this.kind;
        Observable2 observable2 = this.source;
        Object obj = this.collector;
        switch (b) {
            case 0:
                return new CollectObservable(observable2, (Collector) obj, (byte) 1);
            default:
                return new CollectWithSupplier(observable2, (ValueProvider8) obj, (byte) 4);
        }
    }

    @Override
    public final void subscribeActual(SingleObserver singleObserver)
    {
        byte b = this.kind;
        EmptyDisposable2 emptyDisposable = EmptyDisposable2.INSTANCE;
        Observable2 observable2 = this.source;
        Object obj = this.collector;
        switch (b) {
            case 0: {
                Collector collector = (Collector) obj;
                Object obj2;
                BiConsumer biConsumer;
                Function function;
                // All three Collector parts are fetched before subscribing, so a failing supplier
                // or accessor is reported without touching the upstream.
                try {
                    obj2 = collector.supplier().get();
                    biConsumer = collector.accumulator();
                    function = collector.finisher();
                }
                catch (Throwable th) {
                    ErrorHandler3.handle(th);
                    // onSubscribe with an empty disposable comes before onError, because the
                    // observer must always receive onSubscribe first.
                    singleObserver.onSubscribe(emptyDisposable);
                    singleObserver.onError(th);
                    return;
                }
                // Each subscription gets its own container from the supplier, so separate
                // subscribers never share accumulated items.
                observable2.subscribe(new CollectSubscriber(singleObserver, obj2, biConsumer, function));
                return;
            }
            default: {
                Collection collection;
                try {
                    Object obj3 = ((ValueProvider8) obj).get();
                    // A supplier that returns null is turned into an error for the observer rather
                    // than a later NullPointerException.
                    if (obj3 == null) {
                        throw ErrorHelper2.createError("The collectionSupplier returned a null Collection.");
                    }
                    Sentinel sentinel = ErrorHelper2.SENTINEL;
                    collection = (Collection) obj3;
                }
                catch (Throwable th2) {
                    ErrorHandler3.handle(th2);
                    singleObserver.onSubscribe(emptyDisposable);
                    singleObserver.onError(th2);
                    return;
                }
                observable2.subscribe(new CollectionSubscriber(singleObserver, collection, (byte) 4));
                return;
            }
        }
        
    }
    
}
