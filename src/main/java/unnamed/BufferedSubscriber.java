/*
 * Collects upstream values into one collection from the supplier and, when this subscriber
 * completes, hands that collection downstream through the drain queue. onSubscribe gets the
 * collection, passes itself to downstream, and only then subscribes a BoundaryObserver to the
 * boundary source. onNext appends under this object's lock, and onComplete detaches the buffer
 * under the same lock, so it is queued at most once. dispose stops both the boundary observer and
 * upstream.
 */
package unnamed;

import java.util.Collection;
import java.util.Objects;

public final class BufferedSubscriber extends QueueDrainObserver implements Disposable {
    public Disposable upstream;
    public BoundaryObserver boundaryObserver;
    public Collection buffer;
    public final ValueProvider8 bufferSupplier;
    public final Subscribable boundary;

    public BufferedSubscriber(Subscriber downstream, ValueProvider8 bufferSupplier, Subscribable boundary) {
        super(downstream, new TaggedHolder3((byte) 4));
        this.bufferSupplier = bufferSupplier;
        this.boundary = boundary;
    }

    @Override
    public final void dispose() {
        // The done flag makes repeated dispose calls do nothing.
        if (!super.done) {
            super.done = true;
            this.boundaryObserver.dispose();
            this.upstream.dispose();
            // The queue is cleared only when tryEnter succeeds.
            if (super.tryEnter()) {
                super.queue.clear();
            }
        }
    }

    @Override
    public final void onComplete() {
        Collection buffer;
        synchronized (this) {
            buffer = this.buffer;
            // A null buffer means it was already taken by an earlier onComplete or never set, so
            // nothing is queued twice.
            if (buffer == null) {
                return;
            }

            this.buffer = null;
        }

        super.queue.offer(buffer);
        super.failed = true;
        if (super.tryEnter()) {
            QueueDrainHelper.drainLoop(super.queue, super.downstream, this, this);
        }
    }

    @Override
    public final void onError(Throwable error) {
        // Disposing first stops the boundary and upstream before the error reaches downstream.
        this.dispose();
        this.downstream.onError(error);
    }

    @Override
    public final void onNext(Object value) {
        synchronized (this) {
            Collection buffer = this.buffer;
            // Values that arrive after completion find a null buffer and are dropped.
            if (buffer != null) {
                buffer.add(value);
            }
        }
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        if (DisposableValidator.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            Collection collection;
            try {
                Object supplied = bufferSupplier.get();
                Objects.requireNonNull(supplied, "The buffer supplied is null");
                collection = (Collection) supplied;
            } catch (Throwable error) {
                // Fatal errors are rethrown; any other failure marks this done, cancels upstream
                // and gives downstream a no-op disposable, so it sees onSubscribe before onError.
                FatalErrors.throwIfFatal(error);
                super.done = true;
                disposable.dispose();
                Subscriber downstream = this.downstream;
                downstream.onSubscribe(NoOpDisposable.INSTANCE);
                downstream.onError(error);
                return;
            }
            this.buffer = collection;
            BoundaryObserver observer = this.boundaryObserver = new BoundaryObserver(this);
            this.downstream.onSubscribe(this);
            // If downstream disposes during its onSubscribe, done is already set and the boundary
            // is never subscribed.
            if (!super.done) {
                boundary.subscribe(observer);
            }
        }
    }
}
