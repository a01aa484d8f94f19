/*
 * Presents a list of child Source timelines as one timeline. The constructor records, for each
 * child, the running totals of windows and periods before it, and maps each child uid to its
 * position. The lookup methods find the owning child from those offset arrays, ask the child with
 * a local index and add the offset back. Composite uids are Pairs of the child uid and the child's
 * own uid, which getIndexOfPeriod and getPeriodByUid split apart again. Moving from one child to
 * another follows either list order or the ShuffleOrder's shuffledIndices and inverseIndices.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import androidx.media3.exoplayer.source.ShuffleOrder;

public final class ConcatenatedTimeline2 extends Source {
    public static final int FIRST_INDEX;
    public final int childCount;
    public final HashMap childIndexByUid;
    public final int periodCount;
    public final int[] periodOffsets;
    public final ShuffleOrder shuffleOrder;
    public final Source[] timelines;
    public final int[] windowOffsets;
    public final int windowCount;
    public final Object[] uids;

    static {
        FIRST_INDEX = 0;
    }

    public ConcatenatedTimeline2(ArrayList arrayList, ShuffleOrder shuffleOrder) {
        // Each ValueProvider7 supplies its child timeline through getValueSource and its uid
        // through getValue, both read in list order so the two arrays line up by index.
        this(timelinesOf(arrayList), uidsOf(arrayList), shuffleOrder);
    }

    private static Source[] timelinesOf(ArrayList arrayList) {
        Source[] sources = new Source[arrayList.size()];
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            sources[i] = ((ValueProvider7) it.next()).getValueSource();
            i++;
        }
        return sources;
    }

    private static Object[] uidsOf(ArrayList arrayList) {
        Object[] objects = new Object[arrayList.size()];
        Iterator it = arrayList.iterator();
        int i = 0;
        while (it.hasNext()) {
            objects[i] = ((ValueProvider7) it.next()).getValue();
            i++;
        }
        return objects;
    }

    public ConcatenatedTimeline2(Source[] sources, Object[] objects, ShuffleOrder shuffleOrder) {
        this.shuffleOrder = shuffleOrder;
        // The child count comes from the shuffle order rather than from sources, and traversal
        // indexes timelines with it, so the shuffle order has to cover exactly the given sources.
        this.childCount = shuffleOrder.shuffledIndices.length;
        int length = sources.length;
        this.timelines = sources;
        this.windowOffsets = new int[length];
        this.periodOffsets = new int[length];
        this.uids = objects;
        this.childIndexByUid = new HashMap<>();
        int periodCount = 0;
        int windowCount = 0;
        int index = 0;
        // Offsets are prefix sums taken before each child is added: period counts 2, 0 and 3 give
        // periodOffsets [0, 2, 2] and periodCount 5, so an empty child shares its offset with the
        // next one.
        for (Source timeline : sources) {
            this.timelines[index] = timeline;
            this.periodOffsets[index] = periodCount;
            this.windowOffsets[index] = windowCount;
            periodCount += timeline.getPeriodCount();
            windowCount += this.timelines[index].getWindowCount();
            // A repeated uid overwrites the earlier entry, so uid lookups resolve to the last
            // child that carries it.
            this.childIndexByUid.put(objects[index], index);
            index++;
        }
        this.periodCount = periodCount;
        this.windowCount = windowCount;
    }

    @Override
    public final int getWindowCount() {
        return this.windowCount;
    }

    @Override
    public final int getPeriodCount() {
        return this.periodCount;
    }

    @Override
    public final int getFirstWindowIndex(boolean z) {
        if (this.childCount == 0) {
            return -1;
        }
        // Starts from child 0, or in shuffle mode from the first shuffled child, and walks forward
        // past empty children; -1 means every child is empty.
        int i = 0;
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            if (shuffleOrder.shuffledIndices.length > 0) {
                i = shuffleOrder.shuffledIndices[0];
            } else {
                i = -1;
            }
        }
        do {
            if (!this.timelines[i].isEmpty()) {
                return this.periodOffsets[i] + this.timelines[i].getFirstWindowIndex(z);
            }
            i = getNextChildIndex(i, z);
        } while (i != -1);
        return -1;
    }

    @Override
    public final int getLastWindowIndex(boolean z) {
        int i = this.childCount - 1;
        if (this.childCount == 0) {
            return -1;
        }
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            i = shuffleOrder.shuffledIndices.length > 0 ? shuffleOrder.shuffledIndices[this.shuffleOrder.shuffledIndices.length - 1] : -1;
        }
        // Mirrors getFirstWindowIndex: starts at the last child in list or shuffle order and walks
        // backward past empty children.
        do {
            if (!this.timelines[i].isEmpty()) {
                return this.periodOffsets[i] + this.timelines[i].getLastWindowIndex(z);
            }
            i = getPreviousChildIndex(i, z);
        } while (i != -1);
        return -1;
    }

    @Override
    public final int getNextWindowIndex(int i, int i2) {
        int binarySearch = Strings2.binarySearch(this.periodOffsets, i + 1, false, false);
        int offset = this.periodOffsets[binarySearch];
        // The child works in its own index space, and mode 2 is passed to it as 0; only this
        // method falls back to an end of the whole sequence under mode 2, once no other non-empty
        // child remains.
        int next = this.timelines[binarySearch].getNextWindowIndex(i - offset, i2 == 2 ? 0 : i2);
        if (next != -1) {
            return offset + next;
        }
        int previous = getPreviousChildIndex(binarySearch, false);
        while (previous != -1 && this.timelines[previous].isEmpty()) {
            previous = getPreviousChildIndex(previous, false);
        }
        if (previous != -1) {
            return this.periodOffsets[previous] + this.timelines[previous].getLastWindowIndex(false);
        }
        if (i2 == 2) {
            return this.getLastWindowIndex(false);
        }
        return -1;
    }

    @Override
    public final int getNextPeriodIndex(int i, int i2, boolean z) {
        int binarySearch = Strings2.binarySearch(this.periodOffsets, i + 1, false, false);
        int offset = this.periodOffsets[binarySearch];
        // Uses the same mode mapping; when the child has no next index, the search moves forward
        // through non-empty children in list or shuffle order, and under mode 2 it wraps to the
        // overall first index.
        int next = this.timelines[binarySearch].getNextPeriodIndex(i - offset, i2 != 2 ? i2 : 0, z);
        if (next != -1) {
            return offset + next;
        }
        int following = getNextChildIndex(binarySearch, z);
        while (following != -1 && this.timelines[following].isEmpty()) {
            following = getNextChildIndex(following, z);
        }
        if (following != -1) {
            return this.periodOffsets[following] + this.timelines[following].getFirstWindowIndex(z);
        }
        if (i2 == 2) {
            return getFirstWindowIndex(z);
        }
        return -1;
    }

    @Override
    public final Window2 getWindow(int i, Window2 window, long j) {
        int binarySearch = Strings2.binarySearch(this.periodOffsets, i + 1, false, false);
        int i2 = this.periodOffsets[binarySearch];
        int i3 = this.windowOffsets[binarySearch];
        this.timelines[binarySearch].getWindow(i - i2, window, j);
        Object obj = this.uids[binarySearch];
        Object obj2 = Window2.EMPTY_UID;
        Object obj3 = window.uid;
        // A child window whose uid is EMPTY_UID takes the child uid alone; any other uid is paired
        // with the child uid, so windows stay distinct across children.
        if (obj2 != obj3) {
            obj = Pair.create(obj, obj3);
        }
        window.uid = obj;
        // Shifts the window's period range into the combined index space.
        window.firstPeriodIndex += i3;
        window.lastPeriodIndex += i3;
        return window;
    }

    @Override
    public final Period getPeriod(int i, Period period, boolean z) {
        int binarySearch = Strings2.binarySearch(this.windowOffsets, i + 1, false, false);
        int i2 = this.periodOffsets[binarySearch];
        int i3 = this.windowOffsets[binarySearch];
        this.timelines[binarySearch].getPeriod(i - i3, period, z);
        period.periodIndex += i2;
        // The period gets a composite uid only when z is set, and in that case the child's period
        // uid must be non-null.
        if (z) {
            Object obj = this.uids[binarySearch];
            Object obj2 = period.uid;
            obj2.getClass();
            period.uid = Pair.create(obj, obj2);
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object obj) {
        if (!(obj instanceof Pair)) {
            return -1;
        }
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(obj2);
        // An unknown child uid, or a second element that the child does not recognise, yields -1.
        int i = num == null ? -1 : num.intValue();
        int indexOfPeriod = i != -1 ? this.timelines[i].getIndexOfPeriod(obj3) : -1;
        if (indexOfPeriod != -1) {
            return indexOfPeriod + this.windowOffsets[i];
        }
        return -1;
    }

    @Override
    public final Object getUidOfPeriod(int i) {
        int binarySearch = Strings2.binarySearch(this.windowOffsets, i + 1, false, false);
        return Pair.create(this.uids[binarySearch], this.timelines[binarySearch].getUidOfPeriod(i - this.windowOffsets[binarySearch]));
    }

    @Override
    public final Period getPeriodByUid(Object obj, Period period) {
        // The uid has to be a Pair whose first element is a known child uid; otherwise the cast or
        // the array lookup at index -1 throws.
        Pair pair = (Pair) obj;
        Object obj2 = pair.first;
        Object obj3 = pair.second;
        Integer num = (Integer) this.childIndexByUid.get(obj2);
        int i = num == null ? -1 : num.intValue();
        int i2 = this.periodOffsets[i];
        this.timelines[i].getPeriodByUid(obj3, period);
        period.periodIndex += i2;
        // Keeps the composite uid as given, not the child's own uid.
        period.uid = obj;
        return period;
    }

    public final int getNextChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            // Shuffle mode steps to the next position in shuffledIndices. With shuffledIndices [2,
            // 0, 1] and inverseIndices [1, 2, 0], child 1 comes after child 0, and after child 1
            // the order ends with -1.
            int i2 = shuffleOrder.inverseIndices[i] + 1;
            if (i2 >= this.shuffleOrder.shuffledIndices.length) {
                return -1;
            }
            return this.shuffleOrder.shuffledIndices[i2];
        } else if (i < this.childCount - 1) {
            return i + 1;
        } else {
            return -1;
        }
    }

    public final int getPreviousChildIndex(int i, boolean z) {
        if (z) {
            ShuffleOrder shuffleOrder = this.shuffleOrder;
            // Steps back one shuffle position; with the same order, child 2 comes before child 0,
            // and nothing comes before child 2.
            int i2 = shuffleOrder.inverseIndices[i] - 1;
            if (i2 >= 0) {
                return shuffleOrder.shuffledIndices[i2];
            }
            return -1;
        } else if (i > 0) {
            return i - 1;
        } else {
            return -1;
        }
    }
}
