/*
 * Per subscription, picks one of three observer types. Each wraps the downstream Observer in a
 * Subscriber and subscribes to the upstream source, driven by the start and end times, time unit,
 * scheduler, mapper and buffer size.
 */
package unnamed;


import java.util.concurrent.TimeUnit;

public final class TimedRepeatObservable extends ObservableSource {
    public final long startTime;
    public final long endTime;
    public final TimeUnit timeUnit;
    public final Scheduler2 scheduler;
    public final ValueMapper mapper;
    public final int bufferSize;
    public final boolean delayError;

    public TimedRepeatObservable(Observable2 source, long startTime, long endTime, TimeUnit timeUnit, Scheduler2 scheduler, ValueMapper mapper, int bufferSize, boolean delayError) {
        super(source);
        this.startTime = startTime;
        this.endTime = endTime;
        this.timeUnit = timeUnit;
        this.scheduler = scheduler;
        this.mapper = mapper;
        this.bufferSize = bufferSize;
        this.delayError = delayError;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        long j = this.startTime;
        long longValue = this.endTime;
        Scheduler2 scheduler2 = this.scheduler;
        int i = this.bufferSize;
        TimeUnit timeUnit = this.timeUnit;
        ValueMapper m = this.mapper;
        Upstream observableSource = source;
        // Equal times with bufferSize Integer.MAX_VALUE take TimedRepeatSimple, which gets the
        // scheduler itself. Otherwise a worker is created: equal times use TimedRepeatBuffered
        // with bufferSize and delayError, and different times use TimedRepeatRange, which receives
        // neither. For example, start 5, end 5 and size 10 go buffered, while start 5 and end 10
        // go range.
        if (j != longValue || i != Integer.MAX_VALUE) {
            Scheduler worker = scheduler2.createWorker();
            long j2 = this.startTime;
            long j3 = this.endTime;
            boolean z = this.delayError;
            if (j2 == j3) {
                observableSource.subscribe(new TimedRepeatBuffered(new Subscriber(observer), m, j2, timeUnit, i, z, worker));
            } else {
                observableSource.subscribe(new TimedRepeatRange(new Subscriber(observer), m, j2, j3, timeUnit, worker));
            }
        } else {
            observableSource.subscribe(new TimedRepeatSimple(new Subscriber(observer), m, j, timeUnit, scheduler2));
        }
    }
}
