/*
 * Wraps the platform Spatializer: it decides whether a track format can be spatialized, reports
 * which channel masks the device spatializes, and registers a state listener built around a given
 * Runnable. Two parallel method sets exist, one for PlayerAudioAttributes with Format and one for
 * StreamAudioAttributes with TrackFormat. Both sets read the same fields and follow the same
 * checks. All fields are set once, in the constructor.
 */
package unnamed;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.Spatializer;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Format;

import java.util.List;
import java.util.Objects;

public final class SpatializerHelper {
    public final Spatializer spatializer;
    public final boolean spatializationSupported;
    public final Handler handler;
    public final Object listener;

    /**
     * A non-null true flag, a null context or a missing AudioManager leaves every field null or
     * false, so all queries report false or an empty list. Variant 1 and any other value differ
     * only in which helper finds the AudioManager and which listener and executor wrappers are
     * built.
     */
    public SpatializerHelper(Context context, Runnable runnable, Boolean bool, byte variant) {
        switch (variant) {
            case 1: {
                AudioManager audioManager = context == null ? null : AudioUtil.getAudioManager(context);
                if (audioManager != null && (bool == null || !bool)) {
                    Spatializer spatializer = audioManager.getSpatializer();
                    this.spatializer = spatializer;
                    // A spatializer counts as supported only when its immersive audio level is not
                    // zero.
                    this.spatializationSupported = spatializer.getImmersiveAudioLevel() != 0;
                    // Construction must happen on a thread with a Looper, or requireNonNull
                    // throws; the listener's executor is built on this handler.
                    handler = new Handler((Looper) Objects.requireNonNull(Looper.myLooper()));
                    listener = new SpatializerStateListener(this, runnable);
                    spatializer.addOnSpatializerStateChangedListener(new HandlerExecutor(handler, (byte)3), (SpatializerStateListener)listener);
                } else {
                    spatializer = null;
                    spatializationSupported = false;
                    handler = null;
                    listener = null;
                }
                return;
            }
            default: {
                AudioManager audioManager = context == null ? null : AudioManagerCompat.getAudioManager(context);
                if (audioManager != null && (bool == null || !bool)) {
                    Spatializer spatializer = audioManager.getSpatializer();
                    this.spatializer = spatializer;
                    this.spatializationSupported = spatializer.getImmersiveAudioLevel() != 0;
                    handler = new Handler((Looper) Objects.requireNonNull(Looper.myLooper()));
                    listener = new SpatializerStateListener(runnable);
                    spatializer.addOnSpatializerStateChangedListener(new HandlerPoster(handler, (byte)1), (SpatializerStateListener)listener);
                } else {
                    spatializer = null;
                    spatializationSupported = false;
                    handler = null;
                    listener = null;
                }
                return;
            }
        }
    }

    public boolean canSpatialize(PlayerAudioAttributes audioAttributes, Format format) {
        // All four checks must pass: a spatializer, support at construction, and current
        // availability and enablement, which are read from the platform on each call.
        if (spatializer != null && spatializationSupported && isAvailable() && isEnabled()) {
            String mimeType = format.sampleMimeType;
            int channelCount = format.channelCount;
            // Object-based formats are mapped to the linear channel count they are rendered with.
            int linearChannelCount;
            // Example: "audio/eac3-joc" with 16 channels maps to 12, "audio/iamf" with an unknown
            // count (-1) maps to 6, and "audio/ac4" with 18 or 21 channels maps to 24.
            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                linearChannelCount = channelCount == 16 ? 12 : channelCount;
            } else if (Objects.equals(mimeType, "audio/iamf")) {
                linearChannelCount = channelCount == -1 ? 6 : channelCount;
            } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
                linearChannelCount = 24;
            } else {
                linearChannelCount = channelCount;
            }
            int channelMask = format.K;
            // The format's own mask is used only when it is present and the count was not
            // remapped; otherwise a mask is derived from the linear count, so 16 eac3-joc channels
            // get the mask for 12.
            if (channelMask == -1 || channelCount != linearChannelCount) {
                channelMask = MediaUtil.getAudioTrackChannelConfig(linearChannelCount);
            }
            // A mask of 0, whether stored or derived, rejects the format before any platform call.
            if (channelMask == 0) {
                return false;
            }
            // The query uses the fixed encoding 2 and the computed mask, and sets the sample rate
            // only when it is known; a rate of -1 leaves the builder's default.
            AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
            int sampleRate = format.sampleRate;
            if (sampleRate != -1) {
                builder.setSampleRate(sampleRate);
            }
            return spatializer.canBeSpatialized(audioAttributes.getPlatformAttributes(), builder.build());
        }
        return false;
    }

    public List getChannelMasks() {
        // If any of the same four conditions fails, the answer is an empty list.
        if (spatializer == null || !spatializationSupported || !isAvailable() || !isEnabled()) {
            return RegularImmutableList.EMPTY;
        }
        // From SDK 36 the platform lists the masks; older releases get a fixed one-element list
        // holding 252.
        if (Build.VERSION.SDK_INT >= 36) {
            return spatializer.getSpatializedChannelMasks();
        }
        return ImmutableList.of(252);
    }

    /**
     * Both state checks ask the platform on each call and are false when there is no spatializer.
     */
    public boolean isAvailable() {
        return spatializer != null && spatializer.isAvailable();
    }

    public boolean isEnabled() {
        return spatializer != null && spatializer.isEnabled();
    }

    public void release() {
        // Only the constructor's working branch sets all three fields, so otherwise this does
        // nothing; removeCallbacksAndMessages with null drops every pending callback and message
        // on the handler.
        if (spatializer != null && listener != null && handler != null) {
            spatializer.removeOnSpatializerStateChangedListener((SpatializerStateListener)listener);
            handler.removeCallbacksAndMessages((Object) null);
        }
    }

    public boolean isSpatializerAvailable() {
        return spatializer != null && spatializer.isAvailable();
    }

    public boolean isSpatializerEnabled() {
        return spatializer != null && spatializer.isEnabled();
    }

    /**
     * Same rules as canSpatialize, but with the stream attribute and track format types, and
     * StreamUtil for derived masks.
     */
    public boolean canBeSpatialized(StreamAudioAttributes audioAttributes, TrackFormat format) {
        if (spatializer != null && spatializationSupported && isSpatializerAvailable() && isSpatializerEnabled()) {
            String mimeType = format.sampleMimeType;
            int channelCount = format.channelCount;
            // Object-based formats are mapped to the linear channel count they are rendered with.
            int linearChannelCount;
            if (Objects.equals(mimeType, "audio/eac3-joc")) {
                linearChannelCount = channelCount == 16 ? 12 : channelCount;
            } else if (Objects.equals(mimeType, "audio/iamf")) {
                linearChannelCount = channelCount == -1 ? 6 : channelCount;
            } else if (Objects.equals(mimeType, "audio/ac4") && (channelCount == 18 || channelCount == 21)) {
                linearChannelCount = 24;
            } else {
                linearChannelCount = channelCount;
            }
            int channelMask = format.channelMask;
            if (channelMask == -1 || channelCount != linearChannelCount) {
                channelMask = StreamUtil.getAudioTrackChannelConfig(linearChannelCount);
            }
            if (channelMask != 0) {
                AudioFormat.Builder builder = new AudioFormat.Builder().setEncoding(2).setChannelMask(channelMask);
                int sampleRate = format.sampleRate;
                if (sampleRate != -1) {
                    builder.setSampleRate(sampleRate);
                }
                return spatializer.canBeSpatialized(audioAttributes.getPlatformAttributes(), builder.build());
            }
        }
        return false;
    }

    public List getSpatializedChannelMasks() {
        // Same as getChannelMasks, but the empty and one-element lists come from the shaded list
        // classes.
        if (spatializer == null || !spatializationSupported || !isSpatializerAvailable() || !isSpatializerEnabled()) {
            return ShadedRegularImmutableList.EMPTY;
        }
        if (Build.VERSION.SDK_INT >= 36) {
            return spatializer.getSpatializedChannelMasks();
        }
        return ShadedImmutableList.of(252);
    }

    public void releaseCallbacks() {
        // Identical to release, for the stream-typed method set.
        if (spatializer != null && listener != null && handler != null) {
            spatializer.removeOnSpatializerStateChangedListener((SpatializerStateListener)listener);
            handler.removeCallbacksAndMessages((Object) null);
        }
    }
}
