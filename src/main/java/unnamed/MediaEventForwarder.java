/*
 * Passes load events from a child media period on to the owner's dispatchers, after translating
 * the period id, window index and load times through MediaSourceHost. Each callback first calls
 * prepareEventTarget, which may drop the event or refresh the cached targets. It then rewrites the
 * MediaLoadData through adjustMediaLoadData and dispatches one action object on windowTarget.
 */
package unnamed;

import java.io.IOException;
import java.util.Objects;
import androidx.media3.exoplayer.source.MediaLoadData;

public final class MediaEventForwarder implements MediaEventListener, MediaAwareListener {
	public final MediaSourceHost owner;
	/**
	 * Cached dispatch targets, rebuilt only when the resolved window index or period id changes,
	 * so a run of events for the same period reuses one instance.
	 */
	public MediaPeriodInfo2 windowTarget;
	public MediaPeriodInfo2 periodTarget;
	/**
	 * Child id handed to every resolve call on the owner.
	 */
	public final Object mediaPeriodId;

	public MediaEventForwarder(MediaSourceHost mediaSourceHost, Object obj) {
		this.owner = mediaSourceHost;
		MediaPeriodInfo2 mediaPeriodInfo2 = mediaSourceHost.windowInfo;
		// Both targets start with timeline index 0 and no period id, and the first event with
		// other values replaces them.
		this.windowTarget = new MediaPeriodInfo2(mediaPeriodInfo2.windowIndex, 0, null);
		MediaPeriodInfo2 mediaPeriodInfo22 = mediaSourceHost.periodInfo;
		this.periodTarget = new MediaPeriodInfo2(mediaPeriodInfo22.windowIndex, 0, null);
		this.mediaPeriodId = obj;
	}

	public final boolean prepareEventTarget(int i, MediaPeriodId mediaPeriodId) {
		Object obj = this.mediaPeriodId;
		MediaSourceHost mediaSourceHost = this.owner;
		// If a non-null child id cannot be mapped by the owner, the method returns false and the
		// caller drops the event. A null id stays null and the event goes on.
		if (mediaPeriodId != null) {
			mediaPeriodId = mediaSourceHost.resolveMediaPeriodId(obj, mediaPeriodId);
			if (mediaPeriodId == null) {
				return false;
			}
		} else {
			mediaPeriodId = null;
		}
		int timelineWindowIndex = mediaSourceHost.resolveWindowIndex(i, obj);
		MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
		// Objects.equals makes two null ids count as equal, so events without a period id skip the
		// rebuild once the index matches.
		if (mediaPeriodInfo2.timelineIndex != timelineWindowIndex || !Objects.equals(mediaPeriodInfo2.periodId, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo22 = mediaSourceHost.windowInfo;
			this.windowTarget = new MediaPeriodInfo2(mediaPeriodInfo22.windowIndex, timelineWindowIndex, mediaPeriodId);
		}
		MediaPeriodInfo2 mediaPeriodInfo23 = this.periodTarget;
		if (mediaPeriodInfo23.timelineIndex != timelineWindowIndex || !Objects.equals(mediaPeriodInfo23.periodId, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo24 = mediaSourceHost.periodInfo;
			this.periodTarget = new MediaPeriodInfo2(mediaPeriodInfo24.windowIndex, timelineWindowIndex, mediaPeriodId);
		}
		return true;
	}

	public final MediaLoadData adjustMediaLoadData(MediaLoadData mediaLoadData, MediaPeriodId mediaPeriodId) {
		long j = mediaLoadData.startTimeMs;
		Object obj = this.mediaPeriodId;
		MediaSourceHost mediaSourceHost = this.owner;
		long jResolveTime = mediaSourceHost.resolveTime(j, obj);
		long j2 = mediaLoadData.endTimeMs;
		long jResolveTime2 = this.owner.resolveTime(j2, this.mediaPeriodId);
		// When both resolved times match the originals, the input instance is returned unchanged.
		// For example, start 1000 and end 5000 that map to 1000 and 5000 allocate nothing. Any
		// change builds a new MediaLoadData that keeps dataType and trackFormat.
		if (jResolveTime == j && jResolveTime2 == j2) {
			return mediaLoadData;
		}
		return new MediaLoadData(mediaLoadData.dataType, mediaLoadData.trackFormat, jResolveTime, jResolveTime2);
	}

	@Override
	public final void onLoadError(int i, MediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData, IOException iOException, boolean z) {
		if (prepareEventTarget(i, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
			// Every callback here dispatches on windowTarget; only prepareEventTarget keeps
			// periodTarget current.
			mediaPeriodInfo2.dispatch(new CompletionAction(mediaPeriodInfo2, dataSpec, adjustMediaLoadData(mediaLoadData, mediaPeriodId), iOException, z));
		}
	}

	@Override
	public final void onLoadCanceled(int i, MediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData, int i2) {
		if (prepareEventTarget(i, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
			mediaPeriodInfo2.dispatch(new IndexedCompletionAction(mediaPeriodInfo2, dataSpec, adjustMediaLoadData(mediaLoadData, mediaPeriodId), i2));
		}
	}

	@Override
	public final void onUpstreamDiscarded(int i, MediaPeriodId mediaPeriodId, MediaLoadData mediaLoadData) {
		if (prepareEventTarget(i, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
			mediaPeriodInfo2.dispatch(new DispatchWrapper(mediaPeriodInfo2, adjustMediaLoadData(mediaLoadData, mediaPeriodId), (byte) 25));
		}
	}

	@Override
	public final void onLoadStarted(int i, MediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData) {
		if (prepareEventTarget(i, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
			// Started and completed both use LoadCompletionAction and differ only in the trailing
			// byte, 1 here and 0 for completed.
			mediaPeriodInfo2.dispatch(new LoadCompletionAction(mediaPeriodInfo2, dataSpec, adjustMediaLoadData(mediaLoadData, mediaPeriodId), (byte) 1));
		}
	}

	@Override
	public final void onLoadCompleted(int i, MediaPeriodId mediaPeriodId, DataSpec dataSpec, MediaLoadData mediaLoadData) {
		if (prepareEventTarget(i, mediaPeriodId)) {
			MediaPeriodInfo2 mediaPeriodInfo2 = this.windowTarget;
			mediaPeriodInfo2.dispatch(new LoadCompletionAction(mediaPeriodInfo2, dataSpec, adjustMediaLoadData(mediaLoadData, mediaPeriodId), (byte) 0));
		}
	}
}
