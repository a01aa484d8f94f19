/*
 * Picks, for each subscriber, a time-based buffering observer to subscribe to the source, based on
 * its settings. When timespan equals timeskip the buffers follow one another with no gap or
 * overlap. With maxSize at Long.MAX_VALUE there is no count limit, otherwise a count-bounded
 * observer that also honors delayError is used. When the two times differ, an observer driven by a
 * fresh scheduler worker handles the separate start and end schedules.
 */
package unnamed;


import java.util.concurrent.TimeUnit;

public final class TimedSliceObservable extends UpstreamObservable {
    public final int bufferSize;
    public final boolean delayError;
    /**
     * Long.MAX_VALUE means no count limit; any other value selects the count-bounded observer.
     */
    public final long maxSize;
    public final Scheduler2 scheduler;
    public final long timeskip;
    public final long timespan;
    public final TimeUnit unit;

    public TimedSliceObservable(Observable2 source, long timespan, long timeskip, TimeUnit unit,
            Scheduler2 scheduler, long maxSize, int bufferSize, boolean delayError) {
        super(source);
        this.timespan = timespan;
        this.timeskip = timeskip;
        this.unit = unit;
        this.scheduler = scheduler;
        this.maxSize = maxSize;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer downstream) {
        var timespan = this.timespan;
        var timeskip = this.timeskip;
        var scheduler = this.scheduler;
        var unit = this.unit;
        var source = this.source;
        // For example, timespan = timeskip = 1 with maxSize Long.MAX_VALUE gives
        // BufferTimedOnlyObserver; the same times with maxSize 10 give TaskQueue2; timespan 1 with
        // timeskip 2 gives BufferTimedObserver.
        if (timespan == timeskip) {
            if (this.maxSize == Long.MAX_VALUE) {
                var bufferSize = this.bufferSize;
                source.subscribe(
                        new BufferTimedOnlyObserver(downstream, timespan, unit, scheduler, bufferSize));
            } else {
                var maxSize = this.maxSize;
                var delayError = this.delayError;
                var bufferSize = this.bufferSize;
                source.subscribe(new TaskQueue2(
                        bufferSize, timespan, maxSize, downstream, scheduler, unit, delayError));
            }
        } else {
            // Only this branch creates a worker per subscriber; the other two pass the scheduler
            // itself to their observer.
            var worker = scheduler.createWorker();
            var bufferSize = this.bufferSize;
            timeskip = this.timeskip;
            source.subscribe(new BufferTimedObserver(downstream, timespan, timeskip, unit, worker, bufferSize));
        }
    }
}
