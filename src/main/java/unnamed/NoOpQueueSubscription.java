/*
 * Acts as a fused queue and subscription that never holds items: adding throws, reading finds
 * nothing, and requests and cancellation are ignored.
 */
package unnamed;

public abstract class NoOpQueueSubscription implements OfferQueue, RequestHandle, FusedQueue {

    public final byte mode;

    public NoOpQueueSubscription(byte mode) {
        this.mode = mode;
    }

    @Override
    public final boolean offer(Object value) {
        // The mode only picks which message the exception carries.
        switch (mode) {
            case 0:
                throw new UnsupportedOperationException("Should not be called!");
            default:
                throw new UnsupportedOperationException("Should not be called");
        }
    }

    @Override
    public int requestFusion(int mode) {
        // Answers 2 whatever mode is asked for.
        return 2;
    }

    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public void clear() {
    }

    @Override
    public Object poll() {
        return null;
    }

    @Override
    public void request(long n) {
    }

    @Override
    public void cancel() {
    }
}
