/*
 * Immutable description of one media period's timing in microseconds and its transition flags. The
 * constructor rejects flag combinations that contradict each other. The with-methods return the
 * same instance when nothing changes and otherwise a copy with only the named values replaced.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class MediaPeriodInfo {
    public final PeriodId periodId;
    public final long startPositionUs;
    public final long contentPositionUs;
    public final long durationUs;
    public final long endPositionUs;
    public final boolean isLastInPeriod;
    public final boolean isFollowedByTransition;
    public final boolean hasPreparedEnd;
    public final boolean isBoundary;

    public MediaPeriodInfo(
            PeriodId periodId,
            long startPositionUs,
            long contentPositionUs,
            long durationUs,
            long endPositionUs,
            boolean isLastInPeriod,
            boolean isFollowedByTransition,
            boolean hasPreparedEnd,
            boolean isBoundary) {
        // Each check must hold: isBoundary and hasPreparedEnd both require isFollowedByTransition.
        // isLastInPeriod excludes all three of the other flags. For example, isLastInPeriod=true
        // together with isBoundary=true fails the third check.
        Preconditions2.checkStateTrue(!isBoundary || isFollowedByTransition);
        Preconditions2.checkStateTrue(!hasPreparedEnd || isFollowedByTransition);
        Preconditions2.checkStateTrue(
                !isLastInPeriod || (!isFollowedByTransition && !hasPreparedEnd && !isBoundary));
        this.periodId = periodId;
        this.startPositionUs = startPositionUs;
        this.contentPositionUs = contentPositionUs;
        this.durationUs = durationUs;
        this.endPositionUs = endPositionUs;
        this.isLastInPeriod = isLastInPeriod;
        this.isFollowedByTransition = isFollowedByTransition;
        this.hasPreparedEnd = hasPreparedEnd;
        this.isBoundary = isBoundary;
    }

    @NonNull
    public MediaPeriodInfo withDurationUs(long durationUs) {
        // Returning this when the duration matches avoids an allocation, and callers can detect
        // "unchanged" by reference.
        return durationUs == this.durationUs ? this : new MediaPeriodInfo(periodId, startPositionUs, contentPositionUs, durationUs, endPositionUs, isLastInPeriod, isFollowedByTransition, hasPreparedEnd, isBoundary);
    }

    @NonNull
    public MediaPeriodInfo withPositionUs(long startPositionUs, long contentPositionUs) {
        return startPositionUs == this.startPositionUs && contentPositionUs == this.contentPositionUs ? this : new MediaPeriodInfo(periodId, startPositionUs, contentPositionUs, durationUs, endPositionUs, isLastInPeriod, isFollowedByTransition, hasPreparedEnd, isBoundary);
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        } else if (obj != null && MediaPeriodInfo.class == obj.getClass()) {
            MediaPeriodInfo that = (MediaPeriodInfo)obj;
            return this.startPositionUs == that.startPositionUs && this.contentPositionUs == that.contentPositionUs && this.durationUs == that.durationUs && this.endPositionUs == that.endPositionUs && this.isLastInPeriod == that.isLastInPeriod && this.isFollowedByTransition == that.isFollowedByTransition && this.hasPreparedEnd == that.hasPreparedEnd && this.isBoundary == that.isBoundary && this.periodId.equals(that.periodId);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // 527 is 17*31. Each long is cast to int, which keeps only its low 32 bits.
        // contentPositionUs is left out of the hash, which still agrees with equals because equal
        // objects share every hashed field.
        int result = 527 + periodId.hashCode();
        result = 31 * result + (int) startPositionUs;
        result = 31 * result + (int) durationUs;
        result = 31 * result + (int) endPositionUs;
        result = 31 * result + (isLastInPeriod ? 1 : 0);
        result = 31 * result + (isFollowedByTransition ? 1 : 0);
        result = 31 * result + (hasPreparedEnd ? 1 : 0);
        result = 31 * result + (isBoundary ? 1 : 0);
        return result;
    }
}
