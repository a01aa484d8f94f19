/*
 * A MapSegment that owns a ReferenceQueue and removes the map entries the queue reports.
 * drainReferenceQueue unlinks up to 16 queued entries per call from whichever segment each entry's
 * hash selects. clearReferenceQueue only empties the queue.
 */
package unnamed;

import java.lang.ref.ReferenceQueue;
import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ReferenceCleaner extends MapSegment {
    public final ReferenceQueue queue = new ReferenceQueue();

    public ReferenceCleaner(ValueMapHolder valueMapHolder, int initialCapacity) {
        super(valueMapHolder, initialCapacity);
    }

    @Override
    public final void clearReferenceQueue() {
        // discards every queued reference
        while (this.queue.poll() != null) {
        }
    }

    @Override
    public final void drainReferenceQueue() {
        ReferenceQueue referenceQueue = this.queue;
        int count = 0;
        do {
            // Queued references are cast to MapEntry; an empty queue ends the drain early.
            MapEntry entry = (MapEntry) referenceQueue.poll();
            if (entry == null) {
                return;
            }
            ValueMapHolder valueMapHolder = this.map;
            int hash = entry.getHash();
            // The entry may belong to another segment, so that segment's lock is taken, not this
            // one's.
            MapSegment segment = valueMapHolder.segmentFor(hash);
            segment.lock();
            try {
                AtomicReferenceArray table = segment.table;
                // The mask equals hash modulo length when the table length is a power of two, e.g.
                // hash 0x35 with 16 slots gives bucket 5.
                int index = hash & (table.length() - 1);
                MapEntry first = (MapEntry) table.get(index);
                for (MapEntry current = first; current != null; current = current.getNext()) {
                    // Matching is by identity; if the entry was already removed, the chain is
                    // walked and nothing changes.
                    if (current == entry) {
                        segment.modCount++;
                        MapEntry newFirst = segment.removeFromChain(first, current);
                        int newCount = segment.count - 1;
                        table.set(index, newFirst);
                        segment.count = newCount;
                        break;
                    }
                }
            } finally {
                segment.unlock();
            }
        } while (++count != 16);
    }

    @Override
    public final MapSegment self() {
        return this;
    }
}
