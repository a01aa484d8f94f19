/*
 * Reactive source that carries a wrapped Observable2, a millisecond timeout and a value to its
 * observers. Subscribing wraps the downstream observer in a SingleElementObserver2 with the
 * timeout and value, then subscribes that wrapper to the source. createPublisher builds a
 * TimedSubscription from the same three values with its flag set to true.
 */
package unnamed;

public final class TimedSourcePublisher extends SafeSubscribable implements FusedSource {
    public final Observable2 source;
    public final long timeoutMillis;
    public final Object value;

    public TimedSourcePublisher(Observable2 source, long timeoutMillis, Object value) {
        this.source = source;
        this.timeoutMillis = timeoutMillis;
        this.value = value;
    }

    @Override
    public final Observable2 createPublisher() {
        final Object value = this.value;
        Observable2 source = this.source;
        final long timeoutMillis = this.timeoutMillis;
        return new TimedSubscription(source, timeoutMillis, value, true);
    }

    @Override
    public final void subscribeActual(ResultObserver observer) {
        SingleElementObserver2 observer2 = new SingleElementObserver2(observer, this.timeoutMillis, this.value);
        this.source.subscribe(observer2);
    }
}
