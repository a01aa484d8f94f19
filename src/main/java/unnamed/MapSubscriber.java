/*
 * Observer stage that transforms each item with a Mapper2 before passing it downstream. Kind 0
 * requires a non-null result; any other kind expects an Optional and forwards only present values.
 * Supports queue fusion through poll, which applies the same mapping when the downstream pulls.
 */
package unnamed;


import java.util.Objects;
import java.util.Optional;

public final class MapSubscriber extends FuseableObserverBase {
    public final byte kind;
    public final Mapper2 mapper;

    public MapSubscriber(Observer observer, Mapper2 mapper2, byte kind) {
        super(observer);
        this.kind = kind;
        this.mapper = mapper2;
    }

    @Override
    public final void onNext(Object obj) {
        byte b = this.kind;
        Mapper2 mapper = this.mapper;
        Observer observer = this.downstream;
        switch (b) {
            case 0:
                // Items arriving after done are ignored.
                if (!this.done) {
                    // In fused mode null carries no value; it only tells the downstream to pull
                    // items through poll.
                    if (this.sourceMode != 0) {
                        observer.onNext(null);
                        return;
                    }
                    Object mapped;
                    try {
                        mapped = mapper.apply(obj);
                        Objects.requireNonNull(mapped, "The mapper function returned a null value.");
                    } catch (Throwable th) {
                        fail(th);
                        return;
                    }
                    observer.onNext(mapped);
                    return;
                }
                break;
            default:
                if (!this.done) {
                    if (this.sourceMode != 0) {
                        observer.onNext(null);
                        return;
                    }
                    Optional optional;
                    try {
                        Object mappedOptional = mapper.apply(obj);
                        Objects.requireNonNull(mappedOptional, "The mapper returned a null Optional");
                        optional = (Optional) mappedOptional;
                    } catch (Throwable th2) {
                        fail(th2);
                        return;
                    }
                    // An empty Optional drops the item without any downstream signal.
                    if (optional.isPresent()) {
                        observer.onNext(optional.get());
                    }
                    return;
                }
                break;
        }
    }

    /**
     * Unlike onNext, poll lets mapper exceptions reach its caller; null means the queue is empty.
     */
    @Override
    public final Object poll() {
        Object mapped;
        byte b = this.kind;
        Mapper2 mapper = this.mapper;
        switch (b) {
            case 0:
                Object polled = this.queue.poll();
                if (polled == null) {
                    return null;
                }
                mapped = mapper.apply(polled);
                Objects.requireNonNull(mapped, "The mapper function returned a null value.");
                return mapped;
            default:
                // Keeps polling past empty Optionals, so one call may consume several queued
                // items; for example, a queue holding an empty value, then present 7, returns 7.
                do {
                    Object polled2 = this.queue.poll();
                    if (polled2 == null) {
                        return null;
                    }
                    mapped = mapper.apply(polled2);
                    Objects.requireNonNull(mapped, "The mapper returned a null Optional");
                } while (!((Optional) mapped).isPresent());
                return ((Optional) mapped).get();
        }
    }
}
