/*
 * Scheduled future with no wait: getDelay is 0 in every unit, and compareTo returns -1 for any
 * argument, so it sorts before other delayed items.
 */
package unnamed;

import java.util.concurrent.Delayed;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ImmediateScheduledFuture extends ScheduledTaskBase implements ScheduledFuture {
    public ImmediateScheduledFuture(Object obj, byte b) {
        super(obj, b);
    }

    public final int compareTo(Object obj) {
        Delayed delayed = (Delayed) obj;
        return -1;
    }

    public final long getDelay(TimeUnit timeUnit) {
        return 0L;
    }
}
