/*
 * Builds, once at class load, a VideoConfig with frame rate 5, record type VIDEO_RECORD,
 * HIGH_SPEED fps mode and the DEFAULT profile.
 */
package unnamed;

import android.util.Range;

/**
 * Configuration for camera video capture with specific FPS settings.
 *
 */
public final class VideoFpsConfig {

    /**
     * Lower and upper bounds are equal, so each range pins a single rate: 30 or 120.
     */
    public static final Range<Integer> FPS_30_RANGE = new Range<>(30, 30);
    public static final Range<Integer> FPS_120_RANGE = new Range<>(120, 120);

    /**
     * Default config for video recording.
     */
    public static final VideoConfig VIDEO_RECORD_CONFIG;

    static {
        CaptureType captureType = CaptureType.VIDEO_RECORD;

        ConfigBuilder builder = new ConfigBuilder(new ResourceReleaser2());

        MutableOptions options = builder.options;
        options.setConfig(ConfigKeys.FRAME_RATE, 5);
        options.setConfig(ConfigKeys.RECORD_TYPE, captureType);
        options.setConfig(VideoConfig.FPS_MODE, FpsMode.HIGH_SPEED);
        options.setConfig(ProfileKeys.PROFILE_TYPE, ProfileType.DEFAULT);

        // All four options are set on the builder before ImmutableOptions.copyOf is called.
        VIDEO_RECORD_CONFIG = new VideoConfig(ImmutableOptions.copyOf(options));
    }

}
