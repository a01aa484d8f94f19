/*
 * Wraps a timeline and swaps its uids: a window whose uid equals replacedUid reports
 * Registry.PLACEHOLDER_WINDOW, and a period whose uid equals placeholderUid reports DUMMY_UID,
 * which getIndexOfPeriod maps back so that lookups by the reported uid still resolve.
 */
package unnamed;

import java.util.Objects;
import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class PlaceholderUidTimeline extends ForwardingTimeline {
    public static final Object DUMMY_UID = new Object();
    public final Object replacedUid;
    public final Object placeholderUid;

    public PlaceholderUidTimeline(Timeline timeline, Object replacedUid, Object placeholderUid) {
        super(timeline);
        this.replacedUid = replacedUid;
        this.placeholderUid = placeholderUid;
    }

    @Override
    public final Registry getWindow(int windowIndex, Registry window, long defaultPositionUs) {
        timeline.getWindow(windowIndex, window, defaultPositionUs);
        if (Objects.equals(window.uid, replacedUid)) {
            window.uid = Registry.PLACEHOLDER_WINDOW;
        }
        return window;
    }

    @Override
    public final Period2 getPeriod(int periodIndex, Period2 period, boolean setIds) {
        timeline.getPeriod(periodIndex, period, setIds);
        // The period uid is replaced only when setIds is true; otherwise the period keeps whatever
        // the wrapped timeline set.
        if (Objects.equals(period.uid, placeholderUid) && setIds) {
            period.uid = DUMMY_UID;
        }
        return period;
    }

    @Override
    public final int getIndexOfPeriod(Object uid) {
        // This is an identity comparison: only the shared DUMMY_UID object is mapped back, and
        // only when placeholderUid is non-null, so a null placeholder leaves the lookup using
        // DUMMY_UID itself.
        if (DUMMY_UID == uid) {
            Object placeholderUid = this.placeholderUid;
            if (placeholderUid != null) {
                uid = placeholderUid;
            }
        }
        return timeline.getIndexOfPeriod(uid);
    }

    @Override
    public final Object getUidOfPeriod(int periodIndex) {
        Object uid = timeline.getUidOfPeriod(periodIndex);
        // Because Objects.equals is used, a null placeholderUid also matches a null uid, which is
        // then reported as DUMMY_UID.
        if (Objects.equals(uid, placeholderUid)) {
            return DUMMY_UID;
        }
        return uid;
    }
}
