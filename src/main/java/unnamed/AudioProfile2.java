/*
 * Describes an audio output capability as a format number, a maximum channel count and an optional
 * set of channel masks, with value-based equality. One constructor derives the count from the
 * masks. The other takes the count directly and leaves the masks null, which equals and hashCode
 * both tolerate. The static SUPPORTED profile picks between the two constructors by SDK level.
 */
package unnamed;

import android.os.Build;

import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

/** Represents the capabilities of an audio output. */
public final class AudioProfile2 {
    /**
     * Built once in the static block: on API 33 and above from Strings2.channelMask(1) through
     * channelMask(10), below that from a plain count of 10.
     */
    public static final AudioProfile2 SUPPORTED;
    public final int format;
    public final int maxChannelCount;
    public final ImmutableSet channelMasks;

    public AudioProfile2(int format, Set set) {
        this.format = format;
        this.channelMasks = ImmutableSet.copyOf(set);
        // The count is the largest number of set bits in any mask; e.g. masks 0b11 and 0b111100
        // give 4, and an empty set leaves it 0.
        Iterator it = this.channelMasks.j_3();
        int maxCount = 0;
        while (it.hasNext()) {
            maxCount = Math.max(maxCount, Integer.bitCount(((Integer) it.next()).intValue()));
        }
        this.maxChannelCount = maxCount;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AudioProfile2)) {
            return false;
        }
        AudioProfile2 audioProfile = (AudioProfile2) obj;
        return this.format == audioProfile.format && this.maxChannelCount == audioProfile.maxChannelCount && Objects.equals(this.channelMasks, audioProfile.channelMasks);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        int i = ((this.format * 31) + this.maxChannelCount) * 31;
        ImmutableSet immutableSet = this.channelMasks;
        return i + (immutableSet == null ? 0 : immutableSet.hashCode());
    }

    @Override // java.lang.Object
    public final String toString() {
        return "AudioProfile[format=" + this.format + ", maxChannelCount=" + this.maxChannelCount + ", channelMasks=" + this.channelMasks + "]";
    }

    static {
        AudioProfile2 profile;
        if (Build.VERSION.SDK_INT >= 33) {
            ListBuilder listBuilder = new ListBuilder(4);
            for (int i = 1; i <= 10; i++) {
                listBuilder.add(Strings2.channelMask(i));
            }
            profile = new AudioProfile2(2, listBuilder.build());
        } else {
            profile = new AudioProfile2(2, 10);
        }
        SUPPORTED = profile;
    }

    public AudioProfile2(int format, int maxChannelCount) {
        this.format = format;
        this.maxChannelCount = maxChannelCount;
        this.channelMasks = null;
    }
}
