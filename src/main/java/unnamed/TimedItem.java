/*
 * A list of items tagged with one time in microseconds, ordered by that time.
 */
package unnamed;

import java.util.ArrayList;

public final class TimedItem implements Comparable {
    public final ArrayList items;
    public long timeUs;

    public TimedItem() {
        // Starts at Long.MIN_VALUE + 1, so an item whose time is never set sorts before every item
        // with a real time.
        this.timeUs = -9223372036854775807L;
        this.items = new ArrayList();
    }

    @Override
    public final int compareTo(Object other) {
        // The items list is ignored when comparing; only timeUs decides order.
        return Long.compare(this.timeUs, ((TimedItem) other).timeUs);
    }
}
