package unnamed;

import android.media.AudioFormat;
import android.media.AudioTrack;
import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/** Describes the channel capabilities for an audio encoding. */
public final class AudioProfile3 {
  /** The default profile, for encoding 2. */
  public static final AudioProfile3 DEFAULT;
  /** The audio encoding. */
  public final int encoding;
  /** The supported channel masks, or null if they are not known. */
  public final ImmutableIntSet channelMasks;
  /** An upper bound on the supported channel count for the format. */
  public final int maxChannelCount;

  static {
    AudioProfile3 profile;
    // On API 33 and above the default lists masks for 1 to 10 channels. Earlier levels know only
    // the upper bound of 10.
    if (Build.VERSION.SDK_INT >= 33) {
      ImmutableIntSetBuilder builder = new ImmutableIntSetBuilder(4);
      for (int channelCount = 1; channelCount <= 10; channelCount++) {
        builder.add(ArrayUtils2.channelMaskForCount(channelCount));
      }
      profile = new AudioProfile3(/* encoding= */ 2, builder.build());
    } else {
      profile = new AudioProfile3(/* encoding= */ 2, /* maxChannelCount= */ 10);
    }
    DEFAULT = profile;
  }

  /**
   * Each set bit in a mask is one channel, so the maximum is the largest bit count. A 6-bit mask
   * gives 6, and an empty set gives 0.
   */
  public AudioProfile3(int encoding, Set channelMasks) {
    this.encoding = encoding;
    this.channelMasks = ImmutableIntSet.copyOf((Set) channelMasks);
    int maxChannelCount = 0;
    Iterator iterator = this.channelMasks.valueIterator();
    while (iterator.hasNext()) {
      maxChannelCount = Math.max(maxChannelCount, Integer.bitCount(((Integer) iterator.next()).intValue()));
    }
    this.maxChannelCount = maxChannelCount;
  }

  /**
   * channelMasks stays null here, which makes getMaxChannelCount query the platform.
   */
  public AudioProfile3(int encoding, int maxChannelCount) {
    this.encoding = encoding;
    this.maxChannelCount = maxChannelCount;
    this.channelMasks = null;
  }

  /**
   * Returns the maximum number of audio channels supported for the specified sample rate and audio
   * attributes.
   *
   * @param sampleRate The required sample rate, in Hz.
   * @param audioAttributes The required audio attributes.
   * @return The maximum number of audio channels supported for the specified sample rate and audio
   *     attributes.
   */
  public int getMaxChannelCount(int sampleRate, PlaybackAttributes audioAttributes) {
    // With known masks, the stored maximum is returned and sampleRate and attributes are ignored.
    if (channelMasks != null) {
      return maxChannelCount;
    }
    if (Build.VERSION.SDK_INT >= 29) {
      // Counts are tried from 10 downwards, so the first supported one is the maximum. Invalid
      // masks are skipped.
      for (int channelCount = 10; channelCount > 0; channelCount--) {
        int channelMask = ArrayUtils2.channelMaskForCount(channelCount);
        if (channelMask != AudioFormat.CHANNEL_INVALID
            && AudioTrack.isDirectPlaybackSupported(
                new AudioFormat.Builder()
                    .setEncoding(encoding)
                    .setSampleRate(sampleRate)
                    .setChannelMask(channelMask)
                    .build(),
                audioAttributes.toPlatformAttributes())) {
          return channelCount;
        }
      }
      // Returns 0 when direct playback supports no channel count.
      return 0;
    } else {
      // Below API 29 a per-encoding table is used, and an encoding absent from it gives 0.
      Integer maxChannelCount = (Integer) AudioEncodingTables.maxChannelsByEncoding.get(encoding);
      return maxChannelCount != null ? maxChannelCount : 0;
    }
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof AudioProfile3)) {
      return false;
    }
    AudioProfile3 that = (AudioProfile3) o;
    return encoding == that.encoding
        && maxChannelCount == that.maxChannelCount
        && Objects.equals(channelMasks, that.channelMasks);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, and a null mask set contributes 0.
    int result = encoding;
    result = 31 * result + maxChannelCount;
    result = 31 * result + (channelMasks == null ? 0 : channelMasks.hashCode());
    return result;
  }

  @Override
  public String toString() {
    return "AudioProfile[format="
        + encoding
        + ", maxChannelCount="
        + maxChannelCount
        + ", channelMasks="
        + channelMasks
        + "]";
  }
}
