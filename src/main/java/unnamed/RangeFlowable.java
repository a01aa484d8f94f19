/*
 * Emits the Long values from start up to start + count, end excluded, to a subscriber one at a
 * time. It stops early once the cursor's state is non-zero, and otherwise signals completion.
 */
package unnamed;


public final class RangeFlowable extends Observable2 {
    public final long count;
    public final long start;

    public RangeFlowable(long start, long count) {
        this.start = start;
        this.count = count;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        long count = this.count;
        long start = this.start;
        // The end is exclusive: start 5 and count 3 emit 5, 6 and 7.
        RangeCursor cursor = new RangeCursor(observer, start, start + count, (byte) 1);
        observer.onSubscribe(cursor);
        // If the cursor was marked fused during onSubscribe, this method emits nothing itself.
        if (cursor.fused) {
            return;
        }
        long index = cursor.index;
        while (true) {
            Observer downstream = cursor.downstream;
            if (index == cursor.end) {
                // Completion is sent only if nothing set the state first, and the state becomes 1
                // before onComplete is called.
                if (cursor.get() == 0) {
                    cursor.lazySet(1);
                    downstream.onComplete();
                    return;
                }
                return;
            } else if (cursor.get() != 0) {
                return;
            } else {
                downstream.onNext(Long.valueOf(index));
                index++;
            }
        }
    }
}
