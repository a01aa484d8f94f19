/*
 * Timeline wrapper that delegates period and window lookups to the wrapped source. It then sets
 * the period's f flag and the window's isPlaceholder flag to true. Both methods fill the caller's
 * out object in place and return that same object.
 */
package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;

public final class PlaceholderTimeline extends ForwardingTimeline {
    public PlaceholderTimeline(final Source source) {
        super(source);
    }

    @Override
    public final PeriodInfo getPeriod(final int periodIndex, final PeriodInfo outPeriod, final boolean setIds) {
        super.getPeriod(periodIndex, outPeriod, setIds);
        outPeriod.f = true;
        return outPeriod;
    }

    @Override
    public final Window2 getWindow(final int windowIndex, final Window2 outWindow, final long defaultPositionUs) {
        super.getWindow(windowIndex, outWindow, defaultPositionUs);
        outWindow.isPlaceholder = true;
        return outWindow;
    }
}
