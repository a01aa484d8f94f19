/*
 * The base contract for a sequence of windows, each spanning a range of periods. The base itself
 * is empty: its counts are zero and its getters throw, so subclasses supply getWindowCount,
 * getWindow, getPeriodCount and getPeriod. Window navigation follows repeat mode 0 (stop after the
 * last window), 1 (stay on the window) or 2 (wrap to the first). Period navigation steps within a
 * window before moving to the next window's first period. equals and hashCode compare content
 * through these getters using scratch Registry and Period2 objects, so timelines of different
 * subclasses with the same content compare equal.
 */
package unnamed;

import android.util.Pair;

import java.util.Objects;

public abstract class Timeline {
    public static final EmptyTimeline EMPTY = new EmptyTimeline();

    static {
        String label = ArrayUtils2.label;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
        Integer.toString(2, 36);
    }

    /**
     * The base returns 0, or -1 for an empty timeline, whatever the shuffle flag.
     */
    public int getFirstWindowIndex(boolean shuffleModeEnabled) {
        return !isEmpty() ? 0 : -1;
    }

    public int getIndexOfPeriod(Object obj) {
        return -1;
    }

    /**
     * Example: 3 windows give 2, and no windows give -1.
     */
    public int getLastWindowIndex(boolean shuffleModeEnabled) {
        return !isEmpty() ? getWindowCount() - 1 : -1;
    }

    /**
     * Example with 3 windows: index 2 gives -1 in mode 0, 2 in mode 1 and 0 in mode 2, while index
     * 1 gives 2 in modes 0 and 2. Any other mode calls Assertions3.fail and, if that returns,
     * gives 0.
     */
    public int getNextWindowIndex(int windowIndex, int repeatMode, boolean shuffleModeEnabled) {
        if (repeatMode != 0) {
            if (repeatMode != 1) {
                if (repeatMode == 2) {
                    if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
                        return getFirstWindowIndex(shuffleModeEnabled);
                    }
                    return windowIndex + 1;
                }
                Assertions3.fail();
                return 0;
            }
            return windowIndex;
        } else if (windowIndex == getLastWindowIndex(shuffleModeEnabled)) {
            return -1;
        } else {
            return windowIndex + 1;
        }
    }

    public Period2 getPeriod(int periodIndex, Period2 period2, boolean setIds) {
        throw new IndexOutOfBoundsException();
    }

    public int getPeriodCount() {
        return 0;
    }

    /**
     * Maps a position in a window to the uid of the period holding it and a position in that
     * period. Throws if windowIndex is outside the window count.
     */
    public final Pair getPeriodPosition(Registry c2cDelayInfo, Period2 period2, int windowIndex, long windowPositionUs, long defaultPositionProjectionUs) {
        Preconditions4.checkIndex(windowIndex, getWindowCount());
        getWindow(windowIndex, c2cDelayInfo, defaultPositionProjectionUs);
        // A position of -9223372036854775807 is replaced by 0 before the period walk.
        if (windowPositionUs == -9223372036854775807L) {
            Objects.requireNonNull(c2cDelayInfo);
            windowPositionUs = 0;
        }
        int periodIndex = c2cDelayInfo.firstPeriodIndex;
        getPeriod(periodIndex, period2, false);
        while (periodIndex < c2cDelayInfo.lastPeriodIndex) {
            Objects.requireNonNull(period2);
            if (windowPositionUs == 0) {
                break;
            }
            int nextPeriodIndex = periodIndex + 1;
            Objects.requireNonNull(getPeriod(nextPeriodIndex, period2, false));
            if (windowPositionUs < 0) {
                break;
            }
            periodIndex = nextPeriodIndex;
        }
        getPeriod(periodIndex, period2, true);
        Objects.requireNonNull(period2);
        long durationUs = period2.durationUs;
        // Clamped to [0, duration - 1] when the duration is known. Example: duration 5000 with
        // position 7000 gives 4999, and position -20 gives 0; a duration of -9223372036854775807
        // keeps the position, floored at 0.
        long positionUs = Math.max(0L, durationUs != -9223372036854775807L ? Math.min(windowPositionUs, durationUs + (-1)) : windowPositionUs);
        Object uid = period2.uid;
        Objects.requireNonNull(uid);
        return Pair.create(uid, positionUs);
    }

    /**
     * The same lookup with a default projection of 0; the result must not be null.
     */
    public final Pair getPeriodPositionUs(Registry registry, Period2 period, int windowIndex, long windowPositionUs) {
        Pair periodPosition = getPeriodPosition(registry, period, windowIndex, windowPositionUs, 0L);
        Objects.requireNonNull(periodPosition);
        return periodPosition;
    }

    /**
     * Example: a window covering periods 3 to 5. Period 4 gives 5. Period 5 moves to the next
     * window by repeat mode and returns its first period, or -1 if there is no next window.
     */
    public final int getNextPeriodIndex(int periodIndex, Period2 period2, Registry c2cDelayInfo, int repeatMode, boolean shuffleModeEnabled) {
        int windowIndex = getPeriod(periodIndex, period2, false).windowIndex;
        if (getWindow(windowIndex, c2cDelayInfo, 0L).lastPeriodIndex != periodIndex) {
            return periodIndex + 1;
        }
        int nextWindowIndex = getNextWindowIndex(windowIndex, repeatMode, shuffleModeEnabled);
        if (nextWindowIndex == -1) {
            return -1;
        }
        return getWindow(nextWindowIndex, c2cDelayInfo, 0L).firstPeriodIndex;
    }

    /**
     * Ignores repeat mode: the first window gives -1, and any other index gives the one before it.
     */
    public int getPreviousWindowIndex(int windowIndex) {
        return windowIndex == getFirstWindowIndex(false) ? -1 : windowIndex - 1;
    }

    /**
     * With the base getIndexOfPeriod and getPeriod, any uid ends in IndexOutOfBoundsException.
     */
    public Period2 getPeriodByUid(Object obj, Period2 period2) {
        return getPeriod(getIndexOfPeriod(obj), period2, true);
    }

    public Registry getWindow(int windowIndex, Registry c2cDelayInfo, long defaultPositionProjectionUs) {
        throw new IndexOutOfBoundsException();
    }

    public int getWindowCount() {
        return 0;
    }

    public final boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public Object getUidOfPeriod(int periodIndex) {
        throw new IndexOutOfBoundsException();
    }

    /**
     * The cheap count checks come first. Then every window, every period, the first and last
     * shuffled indices, and the whole shuffled order in mode 0 must all match.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if ((obj instanceof Timeline) && ((Timeline) obj).getWindowCount() == getWindowCount() && ((Timeline) obj).getPeriodCount() == getPeriodCount()) {
            Registry c2cDelayInfo = new Registry();
            Period2 period2 = new Period2();
            Registry c2cDelayInfo2 = new Registry();
            Period2 period22 = new Period2();
            for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
                if (!getWindow(windowIndex, c2cDelayInfo, 0L).equals(((Timeline) obj).getWindow(windowIndex, c2cDelayInfo2, 0L))) {
                    return false;
                }
            }
            for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
                if (!getPeriod(periodIndex, period2, true).equals(((Timeline) obj).getPeriod(periodIndex, period22, true))) {
                    return false;
                }
            }
            int firstWindowIndex = getFirstWindowIndex(true);
            if (firstWindowIndex != ((Timeline) obj).getFirstWindowIndex(true)) {
                return false;
            }
            int lastWindowIndex = getLastWindowIndex(true);
            if (lastWindowIndex != ((Timeline) obj).getLastWindowIndex(true)) {
                return false;
            }
            // Walks from the first to the last index in mode 0; because both ends already matched,
            // equal orders stop on the same index.
            while (firstWindowIndex != lastWindowIndex) {
                int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
                if (nextWindowIndex != ((Timeline) obj).getNextWindowIndex(firstWindowIndex, 0, true)) {
                    return false;
                }
                firstWindowIndex = nextWindowIndex;
            }
            return true;
        }
        return false;
    }

    /**
     * Folds the counts, each window, each period and the shuffled order in mode 0, using factor 31
     * and starting from 217 plus the window count. The order walk ends when the next index is -1.
     * Example: an empty timeline gives 217 * 31 = 6727.
     */
    @Override
    public final int hashCode() {
        Registry c2cDelayInfo = new Registry();
        Period2 period2 = new Period2();
        int windowCount = getWindowCount() + 217;
        for (int windowIndex = 0; windowIndex < getWindowCount(); windowIndex++) {
            windowCount = getWindow(windowIndex, c2cDelayInfo, 0L).hashCode() + (windowCount * 31);
        }
        int periodCount = getPeriodCount() + (windowCount * 31);
        for (int periodIndex = 0; periodIndex < getPeriodCount(); periodIndex++) {
            periodCount = getPeriod(periodIndex, period2, true).hashCode() + (periodCount * 31);
        }
        int firstWindowIndex = getFirstWindowIndex(true);
        while (firstWindowIndex != -1) {
            int nextWindowIndex = getNextWindowIndex(firstWindowIndex, 0, true);
            periodCount = (periodCount * 31) + firstWindowIndex;
            firstWindowIndex = nextWindowIndex;
        }
        return periodCount;
    }
}
