/*
 * Observable with two subscription modes chosen by kind. The field named source holds the
 * Scheduler2, while upstream is the wrapped Observable2.
 */
package unnamed;


public final class ObservableSubscribeOn
        extends ObservableSource {
    public final Scheduler2 source;

    public final byte kind;

    public ObservableSubscribeOn(Observable2 source, Scheduler2 scheduler, byte kind) {
        super(source);
        this.kind = kind;
        this.source = scheduler;
    }

    @Override
    public final void subscribeActual(final Observer observer) {
        byte kind = this.kind;
        Scheduler2 source = this.source;
        switch (kind) {
            case 0:
                // onSubscribe gets the producer before any work is scheduled, so the observer can
                // dispose it first. setOnce then stores the scheduled task's handle in the
                // producer so that disposing it also cancels the task.
                SchedulingObserver producer = new SchedulingObserver(observer, (byte) 0);
                observer.onSubscribe(producer);
                DisposableHelper.setOnce(producer,
                        source.scheduleDirect(new TaskRunnable(ObservableSubscribeOn.this, producer, false, (byte) 8)));
                break;
            default:
                // Other kinds subscribe upstream at once and give the scheduler to
                // DisposableObserver2.
                DisposableObserver2 parent = new DisposableObserver2(observer, source);
                ObservableSubscribeOn.this.upstream.subscribe(parent);
                break;
        }
    }
}
