/*
 * Observable stage that, on each subscription, wraps the downstream observer in a
 * SubscribeOnObserver carrying source, scheduler and count, then subscribes that wrapper to the
 * inherited upstream.
 */
package unnamed;


public final class SubscribeOnSource extends ObservableSource {
    public final Subscribable source;
    public final Mapper2 scheduler;
    public final int count;

    public SubscribeOnSource(Observable2 upstreamSource, Subscribable source, Mapper2 scheduler, int count) {
        super(upstreamSource);
        this.source = source;
        this.scheduler = scheduler;
        this.count = count;
    }

    @Override
    public void subscribeActual(Observer<? super Payload> observer) {

        Mapper2 scheduler = this.scheduler;
        int count = this.count;
        Subscribable source = this.source;

        SubscribeOnObserver obs = new SubscribeOnObserver(observer, source, scheduler, count);
        upstream.subscribe(obs);
    }
}
