/*
 * Observable stage that, for each subscriber, wraps the downstream observer in a
 * SingleElementObserver carrying this stage's delay, value and delayError settings, and subscribes
 * it to the upstream source.
 */
package unnamed;


public final class TimedSubscription extends ObservableSource {

    public final long delay;

    public final Object value;

    public final boolean delayError;

    public TimedSubscription(Observable2 Observable2, long delay, Object value,
                             boolean delayError) {
        super(Observable2);
        this.delay = delay;
        this.value = value;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        this.source.subscribe(new SingleElementObserver(observer, delay, value, delayError));
    }

}
