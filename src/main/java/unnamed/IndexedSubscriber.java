/*
 * Observes one source of a SourceParent at a fixed index. onNext writes each value into the
 * parent's values slot for that index, and completion or error marks the parent finished and the
 * index done before handing off to ObserverHelper. The inherited AtomicReference holds this
 * observer's Disposable.
 */
package unnamed;


import java.util.concurrent.atomic.AtomicReference;

public final class IndexedSubscriber extends AtomicReference implements Observer {
    public boolean done;
    public final SourceParent parent;
    public final int index;

    public IndexedSubscriber(SourceParent sourceParent, int i) {
        this.parent = sourceParent;
        this.index = i;
    }

    @Override
    public final void onComplete() {
        SourceParent sourceParent = this.parent;
        int i4 = this.index;
        // Completion is forwarded only when this source never emitted; a source that has produced
        // a value completes without ending the parent.
        if (!this.done) {
            sourceParent.finished = true;
            sourceParent.markDone(i4);
            ObserverHelper.complete(sourceParent.downstream, sourceParent, sourceParent.errors);
        }
    }

    @Override
    public final void onError(Throwable th) {
        SourceParent sourceParent = this.parent;
        int i4 = this.index;
        sourceParent.finished = true;
        // Disposes the parent's disposables before forwarding an error, so no more events from
        // those subscriptions reach the parent after it.
        DisposableHelper.dispose(sourceParent.disposables);
        sourceParent.markDone(i4);
        ObserverHelper.error(sourceParent.downstream, th, sourceParent, sourceParent.errors);
    }

    @Override
    public final void onNext(Object obj) {
        if (!this.done) {
            this.done = true;
        }
        // Each value overwrites the slot, so only the latest value per index is kept.
        this.parent.values.set(this.index, obj);
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce stores the first Disposable into this reference.
        DisposableHelper.setOnce(this, disposable);
    }
}
