/*
 * Inner observer that tells its parent coordinator when an inner source emits or ends, and that
 * can also be subscribed to as a stream that relays that source. An item disposes the upstream and
 * queues this subscriber on the coordinator; completion queues it too; either path then asks the
 * coordinator to drain. An error tears down the coordinator's upstream, boundary observer and
 * resources, records the error, and drains. The upstream reference is shared by dispose,
 * onSubscribe and the error check, so it holds the single upstream link.
 */
package unnamed;

import kotlinx.coroutines.DisposableHandle;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

public final class InnerSubscriber2 extends Observable2 implements StreamObserver, DisposableHandle {
    public final InnerCoordinator parent;
    public final StreamSource source;
    public final AtomicReference upstream;
    public final AtomicBoolean subscribed;

    public InnerSubscriber2(InnerCoordinator parent, StreamSource source) {
        this.parent = parent;
        this.source = source;
        this.upstream = new AtomicReference();
        this.subscribed = new AtomicBoolean();
    }

    @Override
    public final void dispose() {
        DisposableRefs.dispose(this.upstream);
    }

    @Override
    public final void onComplete() {
        InnerCoordinator coordinator = this.parent;
        coordinator.queue.offer(this);
        coordinator.drain();
    }

    @Override
    public final void onError(Throwable throwable) {
        // Once the upstream is disposed, a late error goes to the global error hook and never
        // reaches the coordinator.
        if(this.upstream.get() == DisposableRefs.DISPOSED) {
            RxPlugins.onError(throwable);
            return;
        }
        InnerCoordinator coordinator = this.parent;
        coordinator.upstream.dispose();
        InnerObserver2 boundaryObserver = coordinator.boundaryObserver;
        Objects.requireNonNull(boundaryObserver);
        DisposableRefs.dispose(boundaryObserver);
        coordinator.resources.dispose();
        // The coordinator is marked done and drained only when its error holder accepts this
        // error.
        if(coordinator.errors.tryAddThrowable(throwable)) {
            coordinator.done = true;
            coordinator.drain();
        }
    }

    @Override
    public final void onNext(Object object) {
        // The subscriber is queued only when disposing the upstream reports true, so an item that
        // does not win that disposal is dropped.
        if(DisposableRefs.dispose(this.upstream)) {
            InnerCoordinator coordinator = this.parent;
            coordinator.queue.offer(this);
            coordinator.drain();
        }
    }

    @Override
    public final void onSubscribe(DisposableHandle disposable) {
        DisposableRefs.setOnce(this.upstream, disposable);
    }

    @Override
    public final void subscribeActual(StreamObserver observer) {
        this.source.subscribe(observer);
        // The flag is set only after the observer has been subscribed to the source.
        this.subscribed.set(true);
    }
}
