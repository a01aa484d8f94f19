/*
 * Wraps an upstream source and, on each subscription, picks a subscriber type and a mode byte from
 * the stored kind. It then subscribes that wrapper to the source with the same mapper and
 * downstream observer. The pairing is fixed: kinds 0, 1, 4 and 5 give PredicateSubscriber with
 * modes 0, 1, 2 and 3. Kind 2 gives MapOrFilterSubscriber mode 1, and kind 3 gives
 * TransformingSubscriber mode 1.
 */
package unnamed;

public final class ByteDispatchObservable extends UpstreamObservable {
    public final byte kind;
    public final ObjectPredicate mapper;

    public ByteDispatchObservable(Observable2 source, ObjectPredicate mapper, byte kind) {
        super(source);
        this.kind = kind;
        this.mapper = mapper;
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        byte kind = this.kind;
        ObjectPredicate mapper = this.mapper;
        Subscribable source = this.source;
        switch (kind) {
            case 0:
                source.subscribe(new PredicateSubscriber(observer, mapper, (byte) 0));
                return;
            case 1:
                source.subscribe(new PredicateSubscriber(observer, mapper, (byte) 1));
                return;
            case 2:
                source.subscribe(new MapOrFilterSubscriber(observer, mapper, (byte) 1));
                return;
            case 3:
                source.subscribe(new TransformingSubscriber(observer, mapper, (byte) 1));
                return;
            case 4:
                source.subscribe(new PredicateSubscriber(observer, mapper, (byte) 2));
                return;
            case 5:
                source.subscribe(new PredicateSubscriber(observer, mapper, (byte) 3));
                return;
            // Every kind outside 0 to 5, negatives included, lands here and gets
            // PredicateSubscriber mode 4.
            default:
                source.subscribe(new PredicateSubscriber(observer, mapper, (byte) 4));
                return;
        }
    }
}
