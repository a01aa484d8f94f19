/*
 * Wraps a subscribable source so that each observer passed to forward gets its own converting
 * subscriber, built with this forwarder, which is then subscribed to the underlying channel.
 * accept does nothing.
 */
package unnamed;

public final class EventForwarder3 extends BaseChannel implements ValueConsumer {
    public final EventForwarder3 self;

    public EventForwarder3(SubscribableSource subscribableSource) {
        super(subscribableSource);
        this.self = this;
    }

    @Override // unnamed.ValueConsumer
    public final void accept(Object obj) {
    }

    @Override // unnamed.BaseChannel
    public final void forward(ResultObserver resultObserver) {
        ConvertingSubscriber convertingSubscriber = new ConvertingSubscriber(resultObserver, this.self);
        this.channel.subscribe(convertingSubscriber);
    }
}
