/*
 * Presents each window of the wrapped timeline with its media item replaced by the one given here.
 */
package unnamed;

import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.common.MediaItem;

/** A {@link Timeline} wrapping an existing timeline but replacing the media item. */
public final class ReplacedMediaItemTimeline extends ForwardingTimeline {

  public final MediaItem mediaItem;

  public ReplacedMediaItemTimeline(Timeline timeline, MediaItem mediaItem) {
    super(timeline);
    this.mediaItem = mediaItem;
  }

  @Override
  public final Registry getWindow(
      int windowIndex, Registry window, long defaultPositionProjectionUs) {
    // The wrapped timeline fills the window first, and then mediaItem is overwritten. tag is taken
    // from the new item's config, or set to null when it has no config.
    this.timeline.getWindow(windowIndex, window, defaultPositionProjectionUs);
    window.mediaItem = mediaItem;
    MediaItemConfig config = mediaItem.config;
    window.tag = config != null ? config.tag : null;
    return window;
  }
}
