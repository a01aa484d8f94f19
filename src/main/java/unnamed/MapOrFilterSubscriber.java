/*
 * Stream operator that, in mode 0, forwards each item and then passes it to a ValueConsumer. In
 * any other mode it forwards only items that pass an ObjectPredicate. Items arrive either pushed
 * through onNext or pulled through poll from the queue of FuseableSubscriberBase. When sourceMode
 * is non-zero, onNext leaves the callback work to poll, so each item meets the callback only once.
 */
package unnamed;


public final class MapOrFilterSubscriber extends FuseableSubscriberBase
{
    public final Object callback;
    public final byte mode;

    public MapOrFilterSubscriber(final Observer observer, final Object o, final byte b) {
        super(observer);
        this.mode = b;
        this.callback = o;
    }

    @Override
    public final void onNext(final Object o) {
        final byte mode = this.mode;
        final Object callback = this.callback;
        final Observer downstream = this.downstream;
        switch (mode) {
            case 0: {
                downstream.onNext(o);
                // With a non-zero sourceMode the consumer runs in poll() instead, so returning
                // here keeps it to one call per item.
                if (this.sourceMode != 0) {
                    return;
                }
                try {
                    ((ValueConsumer)callback).accept(o);
                }
                catch (Throwable t2) {
                    // A throwing consumer ends the stream through fail, although the item has
                    // already gone downstream.
                    this.fail(t2);
                }
                return;
            }
            default: {
                if (this.sourceMode != 0) {
                    // A null is forwarded as a signal, and the real item is filtered when
                    // downstream calls poll.
                    downstream.onNext((Object)null);
                    return;
                }
                try {
                    if (!((ObjectPredicate)callback).test(o)) {
                        return;
                    }
                }
                catch (Throwable t) {
                    // A throwing predicate fails the stream and the item is dropped.
                    this.fail(t);
                    return;
                }
                downstream.onNext(o);
            }
        }
    }

    @Override
    public final Object poll() {
        final byte mode = this.mode;
        final Object callback = this.callback;
        switch (mode) {
            default: {
                Object poll;
                do {
                    poll = this.queue.poll();
                } while (poll != null && !((ObjectPredicate)callback).test(poll));
                return poll;
            }
            case 0: {
                final Object poll2 = this.queue.poll();
                if (poll2 != null) {
                    ((ValueConsumer)callback).accept(poll2);
                }
                return poll2;
            }
        }
    }
}
