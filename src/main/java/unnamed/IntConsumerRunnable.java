/*
 * Wraps an IntConsumer and a fixed int so the call can be handed over as a Runnable; each run
 * passes the stored value to the consumer.
 */
package unnamed;

import java.util.function.IntConsumer;

public final class IntConsumerRunnable implements Runnable {
    public final byte kind;
    public final IntConsumer consumer;
    /**
     * Passed unchanged to the consumer on every run.
     */
    public final int value;

    public IntConsumerRunnable(IntConsumer consumer, int value, byte kind) {
        this.kind = kind;
        this.consumer = consumer;
        this.value = value;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        int value = this.value;
        IntConsumer consumer = this.consumer;
        switch (kind) {
            case 0:
                consumer.accept(value);
                return;
            default:
                consumer.accept(value);
                return;
        }
    }
}
