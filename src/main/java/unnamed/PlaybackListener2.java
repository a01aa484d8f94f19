/*
 * Callbacks for changes in loading, play-when-ready, track additions, removals and updates, and
 * playback end.
 */
package unnamed;

public interface PlaybackListener2 {
    void onLoadingChanged(boolean arg1);

    void onPlayWhenReadyChanged(boolean arg1);

    void onTrackAdded(TrackInfo arg1);

    void onTrackRemoved(TrackInfo arg1);

    void onTrackUpdated(TrackInfo arg1);

    void onPlaybackEnded();
}
