/*
 * Joins several child timelines into one, shifting each child's window and period indices by
 * offsets and wrapping period uids as pairs of the child uid and the child's own uid. The
 * constructor fills per-child arrays of first window and first period indices. Index lookups find
 * the owning child by a floor search on those arrays, subtract its offset, ask the child, then add
 * the offset back. Navigation walks children in list order or in shuffle order and skips empty
 * children through nextChildIndex and previousChildIndex.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import androidx.media3.exoplayer.source.ShuffleOrder;

public final class ConcatenatedTimeline extends Timeline {
	public static final int ZERO_INDEX = 0;
	public final int[] firstPeriodIndices;
	public final int[] firstWindowIndices;
	public final ShuffleOrder shuffleOrder;
	public final Timeline[] timelines;
	public final int totalPeriodCount;
	public final int totalWindowCount;
	public final Object[] uids;
	/**
	 * Maps each child uid to its position and resolves the first half of a pair uid.
	 */
	public final HashMap uidToIndex;
	/**
	 * Number of children, taken from the shuffle order length rather than the total window count;
	 * the child-walking methods bound indices by it.
	 */
	public final int windowCount;

	public ConcatenatedTimeline(Timeline[] timelines, Object[] uids, ShuffleOrder shuffleOrder) {
		this.shuffleOrder = shuffleOrder;
		this.windowCount = shuffleOrder.shuffled.length;
		this.timelines = timelines;
		int length = timelines.length;
		this.firstPeriodIndices = new int[length];
		this.firstWindowIndices = new int[length];
		this.uids = uids;
		this.uidToIndex = new HashMap();
		// Running totals: i counts windows and i2 periods before the current child, and i3 is the
		// child position. For example, window counts 2, 0, 3 give firstWindowIndices 0, 2, 2 and
		// totalWindowCount 5.
		int i = 0;
		int i2 = 0;
		int i3 = 0;
		for (Timeline timeline : timelines) {
			this.timelines[i3] = timeline;
			this.firstWindowIndices[i3] = i;
			this.firstPeriodIndices[i3] = i2;
			i += this.timelines[i3].getWindowCount();
			i2 += this.timelines[i3].getPeriodCount();
			// A duplicate uid overwrites the earlier entry, so lookups resolve to the later child.
			this.uidToIndex.put(uids[i3], Integer.valueOf(i3));
			i3++;
		}
		this.totalWindowCount = i;
		this.totalPeriodCount = i2;
	}

	public ConcatenatedTimeline(ArrayList arrayList, ShuffleOrder shuffleOrder) {
		this(timelinesOf(arrayList), uidsOf(arrayList), shuffleOrder);
	}

	private static Timeline[] timelinesOf(ArrayList arrayList) {
		Timeline[] timelineArr = new Timeline[arrayList.size()];
		Iterator it = arrayList.iterator();
		int i = 0;
		while (it.hasNext()) {
			timelineArr[i] = ((SourceInfoHolder) it.next()).getTimeline();
			i++;
		}
		return timelineArr;
	}

	private static Object[] uidsOf(ArrayList arrayList) {
		Object[] objArr = new Object[arrayList.size()];
		Iterator it = arrayList.iterator();
		int i = 0;
		while (it.hasNext()) {
			objArr[i] = ((SourceInfoHolder) it.next()).getUid();
			i++;
		}
		return objArr;
	}

	@Override
	public final int getFirstWindowIndex(boolean z) {
		int firstShuffleModeEnabledIndex;
		if (this.windowCount != 0) {
			if (z) {
				int[] iArr = this.shuffleOrder.shuffled;
				if (iArr.length > 0) {
					firstShuffleModeEnabledIndex = iArr[0];
				} else {
					firstShuffleModeEnabledIndex = -1;
				}
			} else {
				firstShuffleModeEnabledIndex = 0;
			}
			while (true) {
				int[] iArr2 = this.firstWindowIndices;
				Timeline[] timelineArr = this.timelines;
				// Empty children own no windows, so the walk moves on in play order until it
				// reaches a non-empty child or the order ends.
				if (!timelineArr[firstShuffleModeEnabledIndex].isEmpty()) {
					return timelineArr[firstShuffleModeEnabledIndex].getFirstWindowIndex(z) + iArr2[firstShuffleModeEnabledIndex];
				}
				firstShuffleModeEnabledIndex = nextChildIndex(firstShuffleModeEnabledIndex, z);
				if (firstShuffleModeEnabledIndex == -1) {
					break;
				}
			}
		}
		return -1;
	}

	@Override
	public final int getLastWindowIndex(boolean z) {
		int windowCount;
		if (this.windowCount == 0) {
			return -1;
		}
		if (z) {
			int[] iArr = this.shuffleOrder.shuffled;
			int length = iArr.length;
			windowCount = length > 0 ? iArr[length - 1] : -1;
		} else {
			windowCount = this.windowCount - 1;
		}
		while (true) {
			Timeline[] timelineArr = this.timelines;
			if (!timelineArr[windowCount].isEmpty()) {
				return timelineArr[windowCount].getLastWindowIndex(z) + this.firstWindowIndices[windowCount];
			}
			windowCount = previousChildIndex(windowCount, z);
			if (windowCount == -1) {
				return -1;
			}
		}
	}

	@Override
	public final Period2 getPeriod(int i, Period2 period, boolean z) {
		int[] iArr = this.firstPeriodIndices;
		// The floor search on i + 1 picks the child whose period range holds i, and i minus that
		// child's start is the local index.
		int r = ArrayUtils2.binarySearchFloor(iArr, i + 1, false, false);
		int[] iArr2 = this.firstWindowIndices;
		int i2 = iArr2[r];
		int i3 = iArr[r];
		this.timelines[r].getPeriod(i - i3, period, z);
		period.windowIndex += i2;
		if (z) {
			Object obj = this.uids[r];
			// getClass throws on a null child uid before the uid is wrapped in the pair.
			period.uid.getClass();
			period.uid = Pair.create(obj, period.uid);
		}
		return period;
	}

	@Override
	public final Period2 getPeriodByUid(Object obj, Period2 period) {
		Pair pair = (Pair) obj;
		Object obj2 = pair.first;
		Object obj3 = pair.second;
		Integer num = (Integer) this.uidToIndex.get(obj2);
		// An unknown child uid gives -1 and the array access below then throws, so obj must be a
		// pair built by this timeline.
		int intValue = num == null ? -1 : num.intValue();
		int i = this.firstWindowIndices[intValue];
		this.timelines[intValue].getPeriodByUid(obj3, period);
		period.windowIndex += i;
		period.uid = obj;
		return period;
	}

	@Override
	public final int getIndexOfPeriod(Object obj) {
		if (obj instanceof Pair) {
			Pair pair = (Pair) obj;
			Object obj2 = pair.first;
			Object obj3 = pair.second;
			Integer num = (Integer) this.uidToIndex.get(obj2);
			int intValue = num == null ? -1 : num.intValue();
			if (intValue != -1) {
				int indexOfPeriod = this.timelines[intValue].getIndexOfPeriod(obj3);
				if (indexOfPeriod != -1) {
					return this.firstPeriodIndices[intValue] + indexOfPeriod;
				}
			}
		}
		return -1;
	}

	@Override
	public final Object getUidOfPeriod(int i) {
		int[] iArr = this.firstPeriodIndices;
		int r = ArrayUtils2.binarySearchFloor(iArr, i + 1, false, false);
		return Pair.create(this.uids[r], this.timelines[r].getUidOfPeriod(i - iArr[r]));
	}

	@Override
	public final int getPeriodCount() {
		return this.totalPeriodCount;
	}

	@Override
	public final int getWindowCount() {
		return this.totalWindowCount;
	}

	@Override
	public final Registry getWindow(int i, Registry registry, long j) {
		int[] iArr = this.firstWindowIndices;
		int r = ArrayUtils2.binarySearchFloor(iArr, i + 1, false, false);
		int i2 = iArr[r];
		int i3 = this.firstPeriodIndices[r];
		this.timelines[r].getWindow(i - i2, registry, j);
		Object obj = this.uids[r];
		// A child's single-window uid is replaced by the bare child uid, and any other window uid
		// is paired with it.
		registry.uid = Registry.SINGLE_WINDOW_UID != registry.uid ? Pair.create(obj, registry.uid) : obj;
		registry.firstPeriodIndex += i3;
		registry.lastPeriodIndex += i3;
		return registry;
	}

	@Override
	public final int getPreviousWindowIndex(int i) {
		int[] iArr = this.firstWindowIndices;
		int r = ArrayUtils2.binarySearchFloor(iArr, i + 1, false, false);
		int i2 = iArr[r];
		Timeline[] timelineArr = this.timelines;
		int previousWindowIndex = timelineArr[r].getPreviousWindowIndex(i - i2);
		if (previousWindowIndex != -1) {
			return i2 + previousWindowIndex;
		}
		// Moving back into earlier children follows list order without shuffle, skips empty
		// children and lands on the last window of the first non-empty one.
		int previousChildIndex = previousChildIndex(r, false);
		while (previousChildIndex != -1 && timelineArr[previousChildIndex].isEmpty()) {
			previousChildIndex = previousChildIndex(previousChildIndex, false);
		}
		if (previousChildIndex == -1) {
			return -1;
		}
		return iArr[previousChildIndex] + timelineArr[previousChildIndex].getLastWindowIndex(false);
	}

	@Override
	public final int getNextWindowIndex(int i, int i2, boolean z) {
		int i3;
		int[] iArr = this.firstWindowIndices;
		int r = ArrayUtils2.binarySearchFloor(iArr, i + 1, false, false);
		int i4 = iArr[r];
		Timeline[] timelineArr = this.timelines;
		Timeline timeline = timelineArr[r];
		// Mode 2 is passed to the child as 0, so the child stops at its end instead of wrapping;
		// wrapping is then done over the whole timeline below.
		if (i2 != 2) {
			i3 = i2;
		} else {
			i3 = 0;
		}
		int nextWindowIndex = timeline.getNextWindowIndex(i - i4, i3, z);
		if (nextWindowIndex != -1) {
			return i4 + nextWindowIndex;
		}
		int nextChildIndex = nextChildIndex(r, z);
		while (nextChildIndex != -1 && timelineArr[nextChildIndex].isEmpty()) {
			nextChildIndex = nextChildIndex(nextChildIndex, z);
		}
		if (nextChildIndex != -1) {
			return iArr[nextChildIndex] + timelineArr[nextChildIndex].getFirstWindowIndex(z);
		}
		// When no later non-empty child exists, mode 2 wraps to the first window overall and other
		// modes end with -1.
		if (i2 == 2) {
			return getFirstWindowIndex(z);
		}
		return -1;
	}

	/**
	 * Returns the child after i in shuffle order when z is set, else i + 1, or -1 past the last
	 * child.
	 */
	public final int nextChildIndex(int i, boolean z) {
		if (z) {
			int i2 = this.shuffleOrder.indexInShuffled[i] + 1;
			int[] iArr = this.shuffleOrder.shuffled;
			if (i2 < iArr.length) {
				return iArr[i2];
			}
			return -1;
		} else if (i >= this.windowCount - 1) {
			return -1;
		} else {
			return i + 1;
		}
	}

	/**
	 * Mirrors nextChildIndex and returns -1 before the first child.
	 */
	public final int previousChildIndex(int i, boolean z) {
		if (z) {
			int i2 = this.shuffleOrder.indexInShuffled[i] - 1;
			if (i2 >= 0) {
				return this.shuffleOrder.shuffled[i2];
			}
			return -1;
		} else if (i <= 0) {
			return -1;
		} else {
			return i - 1;
		}
	}
}
