/*
 * A Media3 BaseMediaSource serving one item from the URI found in its timeline's info.
 * createPeriod builds a MediaPeriodImpl from a fresh loader delegate, the provider's parser
 * factory and per-period event dispatchers. notifySourceInfoRefreshed publishes a placeholder
 * timeline. onTrackUpdated calls it only when the window position, live flag or dynamic-window
 * flag changes, or on the first update. The timeline field is read and replaced through
 * synchronized accessors.
 */
package unnamed;

import android.net.Uri;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.MediaPeriod;

public final class MediaSourceWrapper2 extends BaseMediaSource {
    public SourceTimeline timeline;
    public TransferListener sourceListener;
    /**
     * Stays true until the first update that triggers a refresh; while it is true, the published
     * timeline is wrapped in a ForwardingTimeline.
     */
    public boolean firstUpdate;
    /**
     * Once a non-placeholder update has been seen, later placeholder updates are ignored.
     */
    public boolean ready;
    public boolean live;
    public boolean useDynamicWindow;
    /**
     * Starts at the same sentinel that onTrackUpdated reads as "keep the previous value".
     */
    public long windowStartUs;
    public final Source6 loaderFactory;
    public final MediaSourceProvider provider;
    public final int minRetryCount;

    public MediaSourceWrapper2(SourceTimeline timelineValue, Source6 loaderValue, MediaSourceProvider providerValue, DefaultValue defaultValue, int minRetryCountValue) {
        timeline = timelineValue;
        loaderFactory = loaderValue;
        provider = providerValue;
        this.minRetryCount = minRetryCountValue;
        firstUpdate = true;
        windowStartUs = -9223372036854775807L;
    }

    @Override
    public final synchronized void setTimeline(SourceTimeline sourcetimeline) {
        this.timeline = sourcetimeline;
    }

    @Override
    public final synchronized SourceTimeline getTimeline() {
        return timeline;
    }

    @Override
    public final MediaPeriod createPeriod(MediaPeriodId mediaperiodid, Allocator2 allocator2, long startPositionMs) {
        // Each period gets its own delegate from the factory, and the listener from prepareSource
        // is attached when one was given.
        MediaSourceDelegate mediasourcedelegate = loaderFactory.getSource();
        TransferListener listener = sourceListener;
        if (listener != null) {
            mediasourcedelegate.setListener(listener);
        }
        // Throws if the current timeline has no info, since the URI comes from it.
        MediaSourceInfo mediasourceinfo = getTimeline().info;
        mediasourceinfo.getClass();
        Uri uri = mediasourceinfo.value;
        Object object = MediaPeriodImpl.TAG;
        eventHandler.getClass();
        ParserFactory parserFactory = (ParserFactory) provider.value;
        MediaSourceParams mediasourceparams = new MediaSourceParams();
        mediasourceparams.value = parserFactory;
        CopyOnWriteArrayList mediaListeners = mediaEventDispatcher.listeners;
        // Each period gets dispatchers bound to its own period id over the shared listener lists.
        ListenerDispatcher listenerdispatcher = new ListenerDispatcher(mediaListeners, mediaperiodid);
        CopyOnWriteArrayList drmListeners = this.drmEventDispatcher.listeners;
        ListenerDispatcher listenerdispatcher1 = new ListenerDispatcher(drmListeners, mediaperiodid);
        long timeUs = ArrayUtils2.toMicros(-9223372036854775807L);
        int minRetryCountValue = minRetryCount;
        return new MediaPeriodImpl(uri, mediasourcedelegate, mediasourceparams, listenerdispatcher, listenerdispatcher1, this, allocator2, minRetryCountValue, timeUs);
    }

    @Override
    public final void prepareSource(TransferListener listener) {
        sourceListener = listener;
        // Throws NullPointerException if the calling thread has no Looper.
        Looper.myLooper().getClass();
        eventHandler.getClass();
        // Publishes a timeline right away from the current fields; firstUpdate is still true, so
        // it is wrapped.
        notifySourceInfoRefreshed();
    }

    public final void onTrackUpdated(long positionMs, TrackUpdate trackUpdate, boolean isDynamic) {
        if (ready) {
            if (trackUpdate.isPlaceholder()) {
                return;
            }
        }
        // ready becomes the inverse of the placeholder flag.
        ready = trackUpdate.isPlaceholder() ^ true;
        long windowPositionMs = positionMs;
        // For example, an update with the sentinel position and the same live and dynamic flags
        // keeps windowStartUs, and no refresh follows.
        if (positionMs == -9223372036854775807L) {
            windowPositionMs = windowStartUs;
        }
        boolean isLive = trackUpdate.isLive();
        if (firstUpdate || windowStartUs != windowPositionMs || live != isLive || useDynamicWindow != isDynamic) {
            windowStartUs = windowPositionMs;
            live = isLive;
            useDynamicWindow = isDynamic;
            // Cleared before notifying, so this and later refreshes publish the unwrapped
            // placeholder timeline.
            firstUpdate = false;
            notifySourceInfoRefreshed();
        }
    }

    public final void notifySourceInfoRefreshed() {
        Object tag = PlaceholderTimeline.TAG;
        long windowPositionUs = windowStartUs;
        boolean isLive = live;
        boolean isDynamic = useDynamicWindow;
        SourceTimeline sourcetimeline = getTimeline();
        // Live settings are passed on only when the dynamic window is in use.
        LiveSettings liveSettings = isDynamic ? sourcetimeline.liveSettings : null;
        TimelineBase placeholdertimeline = new PlaceholderTimeline(windowPositionUs, windowPositionUs, isLive, sourcetimeline, liveSettings);
        refreshSourceInfo(firstUpdate ? new ForwardingTimeline(placeholdertimeline) : placeholdertimeline);
    }
}
