/*
 * Lock-free ring buffer for exactly one producer thread and one consumer thread, built on an
 * atomic reference array. Both indexes only grow, and each maps to a slot as index & mask. A null
 * slot means free and a non-null slot means full, so the two threads coordinate through the slots
 * themselves. The producer caches a limit up to which slots are known free, so it reads ahead only
 * every lookAhead offers.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class SpscArrayQueue extends AtomicReferenceArray implements ExtendedCallback {
    public static final Integer maxLookaheadStep;
    public final int mask;
    public final AtomicLong producerIndex;
    public final AtomicLong consumerIndex;
    public long producerLimit;
    public final int lookAhead;

    static {
        maxLookaheadStep = Integer.getInteger("jctools.spsc.max.lookahead.step", 4096);
    }

    public SpscArrayQueue(final int capacity) {
        // The capacity is rounded up to a power of two so that masking replaces modulo. For
        // example, 10 becomes 16 with mask 15, and 1 stays 1.
        super(1 << 32 - Integer.numberOfLeadingZeros(capacity - 1));
        this.mask = this.length() - 1;
        this.producerIndex = new AtomicLong();
        this.consumerIndex = new AtomicLong();
        // For example, capacity 10 gives a lookAhead of 2, and large capacities are capped by the
        // system-property step, which defaults to 4096.
        this.lookAhead = Math.min(capacity / 4, SpscArrayQueue.maxLookaheadStep);
    }

    @Override
    public final void clear() {
        // Polls until a null result coincides with equal indexes. A null from a slot the producer
        // has not yet filled therefore does not end the loop early.
        while (this.poll() != null || !this.isEmpty()) {
        }
    }

    @Override
    public final boolean isEmpty() {
        return this.producerIndex.get() == this.consumerIndex.get();
    }

    @Override
    public final boolean offer(final Object o) {
        if (o != null) {
            final AtomicLong producerIndex = this.producerIndex;
            final long value = producerIndex.get();
            final int mask = this.mask;
            final int n = (int)value & mask;
            // Past the cached limit, the producer checks the slot lookAhead positions ahead. If
            // that slot is free, every slot up to it is free and the limit moves. Otherwise the
            // offer fails only if the current slot is still full.
            if (value >= this.producerLimit) {
                final long lookAheadIndex = value + this.lookAhead;
                if (this.get(mask & (int)lookAheadIndex) == null) {
                    this.producerLimit = lookAheadIndex;
                }
                else if (this.get(n) != null) {
                    return false;
                }
            }
            // The element is written before the index is published. The consumer detects data by
            // the slot being non-null, not by the index.
            this.lazySet(n, o);
            producerIndex.lazySet(value + 1L);
            return true;
        }
        Preconditions.throwNullPointer("Null is not a valid element");
        return false;
    }

    @Override
    public final Object poll() {
        final AtomicLong consumerIndex = this.consumerIndex;
        final long value = consumerIndex.get();
        final int n = (int)value & this.mask;
        final Object value2 = this.get(n);
        if (value2 == null) {
            return null;
        }
        consumerIndex.lazySet(value + 1L);
        // Nulling the slot is what frees it for the producer's full-slot checks.
        this.lazySet(n, null);
        return value2;
    }
}
