/*
 * Operator stage over an lla source. Each subscription wraps the downstream observer in a qsa
 * built from the timeout, unit, scheduler, buffer size and delayError flag, then subscribes that
 * wrapper to this.a.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class ObservableThrottleTimed extends e4 {
    public final long timeout;
    public final TimeUnit unit;
    public final xjd scheduler;
    public final int bufferSize;
    public final boolean delayError;

    public ObservableThrottleTimed(int bufferSize, long timeout, lla source, xjd scheduler, TimeUnit unit, boolean delayError) {
        super(source);

        this.timeout = timeout;
        this.unit = unit;
        this.scheduler = scheduler;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(ava observer) {
        // A new qsa is made per subscriber, so no throttling state is shared between
        // subscriptions.
        qsa parent = new qsa(observer, this.timeout, this.unit, this.scheduler, this.bufferSize, this.delayError);
        this.a.subscribe(parent);
    }
}
