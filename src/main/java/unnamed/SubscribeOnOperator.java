/*
 * Subscribes an observer to the source through the given Mapper2 and two ints.
 * ScalarShortcut.tryDirectSubscribe is tried first; only when it returns false is the source
 * subscribed with a MappingObserver wrapping the observer, the mapper and both ints.
 */
package unnamed;

public final class SubscribeOnOperator extends CompletableSubscriber {
    public final Observable2 source;
    public final Mapper2 scheduler;
    public final int first;
    public final int second;

    public SubscribeOnOperator(Observable2 source, Mapper2 mapper, int first, int second) {
        this.source = source;
        this.scheduler = mapper;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void subscribeActual(DisposableObserver observer) {
        Observable2 source = this.source;
        Mapper2 mapper = this.scheduler;
        if (!ScalarShortcut.tryDirectSubscribe(source, mapper, observer)) {
            source.subscribe(new MappingObserver(observer, mapper, this.first, this.second));
        }
    }
}
