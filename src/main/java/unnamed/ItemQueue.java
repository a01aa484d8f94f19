/*
 * Keeps QueueItems in an ArrayList whose live part is the first size slots, with a bounded length.
 * add writes into an existing slot past size when one remains and appends otherwise. removeLast
 * reads and clears the slot at size plus a computed offset, and get resolves a long position
 * through indexFor before reading. Offsets and the length limit come from constant expressions,
 * and each method's catch rethrows the Throwable unchanged through rethrowUnchecked.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzawy;
import com.google.android.gms.internal.ads.zzawz;

import java.util.ArrayList;

public final class ItemQueue {
    public ArrayList items;
    public int size;

    public ItemQueue() {
        this.items = new ArrayList();
        this.size = 0;
    }

    public int indexFor(long position) {
        try {
            // Index offsets are derived from masked constants
            int[] masks = {2001100545, 2130723407, 140753313, -149863858, -2003236720, 202391198, 23353437, 1141616124,
                    84353895};
            int mixed = LogUtil.sumMinus(masks[1] & ~masks[0] | masks[2], masks[0] & masks[3] | masks[4], masks[5], masks[6]);
            int remainder = masks[7] % 84353895;
            long[] longMasks = {269441500L, 1994078854L, 158128940L, -158130045L, -1992289935L, 556430036L, 8936987L,
                    2147469841L, 438792350L};
            long longMixed = (~longMasks[0] & longMasks[1] | longMasks[2]) + (longMasks[0] & longMasks[3] | longMasks[4]) - longMasks[5] + longMasks[6];
            long longRemainder = longMasks[7] % 438792350L;
            long index;
            // Non-negative positions are measured back from size and negative ones forward from
            // the start, each shifted by a computed offset.
            if (position >= 0L) {
                index = this.size + (mixed ^ remainder) - position;
            } else {
                index = (longMixed ^ longRemainder) + -position;
            }
            // Any result outside 0 to size - 1 throws zzawy, so get never reads past the live part
            // or at a negative index.
            if (index < 0L || index >= this.size) {
                throw new zzawy();
            }
            return (int) index;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public void add(QueueItem item) {
        try {
            int[] masks = {524133589, 740889625, 408955079, 621796408, 24562149, 1207357565, 297783268, 1066077375,
                    937558955};
            int mixed = LogUtil.sumMinus(masks[1] & ~masks[0] | masks[2], masks[0] & masks[3] | masks[4], masks[5], masks[6]);
            int remainder = masks[7] % 937558955;
            // Adding once size reaches the computed limit throws zzawz and leaves the queue
            // unchanged.
            if (this.size >= (remainder ^ mixed)) {
                throw new zzawz();
            }
            // Slots past size remain in the list after removeLast, so they are overwritten rather
            // than appended, which keeps items.size() no smaller than size.
            if (this.size == this.items.size()) {
                this.items.add(item);
            } else {
                this.items.set(this.size, item);
            }
            this.size++;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public QueueItem removeLast() {
        try {
            int[] masks = {91119157, 1459677288, 586253619, -183145911, -1567288443, 919325394, 146725508, 787086305,
                    459541652};
            int mixed = LogUtil.sumMinus(masks[1] & ~masks[0] | masks[2], masks[0] & masks[3] | masks[4], masks[5], masks[6]);
            int remainder = masks[7] % 459541652;
            // An empty queue throws zzawy before any slot is touched.
            if (this.size <= 0) {
                throw new zzawy();
            }
            int offset = remainder ^ mixed;
            QueueItem queueItem = (QueueItem) this.items.get(this.size + offset);
            // Nulling the slot drops the list's reference to the removed item while keeping the
            // list length, which add relies on when it reuses the slot.
            this.items.set(this.size + offset, null);
            this.size += offset;
            return queueItem;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    public QueueItem get(long j) {
        return (QueueItem) this.items.get(indexFor(j));
    }

    public ItemQueue(int i) {
        this.items = new ArrayList();
        this.size = 0;
    }

    /**
     * Casting to the inferred type parameter lets a checked Throwable leave a method that does not
     * declare it; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
