/*
 * Thin static wrappers around Android platform constructors for media recording, camera stream
 * configuration, fonts, media metrics events and content info. Callers get a new object or builder
 * without calling the constructor themselves.
 */
package unnamed;

import android.content.ClipData;
import android.content.Context;
import android.graphics.fonts.Font;
import android.hardware.camera2.params.InputConfiguration;
import android.hardware.camera2.params.MultiResolutionStreamInfo;
import android.media.MediaRecorder;
import android.media.metrics.NetworkEvent;
import android.media.metrics.PlaybackErrorEvent;
import android.media.metrics.PlaybackMetrics;
import android.media.metrics.PlaybackStateEvent;
import android.view.ContentInfo;

import java.util.ArrayList;

/**
 * Static factories for platform objects.
 */
public abstract class PlatformBuilders {
  public static MediaRecorder createMediaRecorder(Context context) {
    return new MediaRecorder(context);
  }

  /**
   * Has no effect of its own; calling it only makes sure this class is loaded and initialized.
   */
  public static void warmUp() {
    // Do nothing
  }

  /**
   * Describes one stream of a multi-resolution camera output by its size and physical camera id.
   */
  public static MultiResolutionStreamInfo createMultiResolutionStreamInfo(
      int width, int height, String physicalCameraId) {
    return new MultiResolutionStreamInfo(width, height, physicalCameraId);
  }

  public static Font.Builder createFontBuilder(Font font) {
    return new Font.Builder(font);
  }

  /**
   * Parameters arrive as (format, streamInfos), but the platform constructor takes the stream info
   * list first, so the order is swapped in the call.
   */
  public static InputConfiguration createInputConfiguration(
      int format, ArrayList streamInfos) {
    return new InputConfiguration(streamInfos, format);
  }

  public static PlaybackMetrics.Builder createPlaybackMetricsBuilder() {
    return new PlaybackMetrics.Builder();
  }

  public static PlaybackErrorEvent.Builder createPlaybackErrorEventBuilder() {
    return new PlaybackErrorEvent.Builder();
  }

  public static PlaybackStateEvent.Builder createPlaybackStateEventBuilder() {
    return new PlaybackStateEvent.Builder();
  }

  public static NetworkEvent.Builder createNetworkEventBuilder() {
    return new NetworkEvent.Builder();
  }

  public static ContentInfo.Builder createContentInfoBuilder(
      ClipData clip, int source) {
    return new ContentInfo.Builder(clip, source);
  }
}
