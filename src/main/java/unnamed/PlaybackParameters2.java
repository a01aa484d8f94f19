/*
 * Immutable pair of playback speed and pitch, with a DEFAULT of 1 and 1, compared by value and
 * printed with two decimals.
 */
package unnamed;

import java.util.Locale;

public final class PlaybackParameters2 {
    public static final PlaybackParameters2 DEFAULT = new PlaybackParameters2(1.0f, 1.0f);
    public final float speed;
    public final float pitch;
    public final int scaledUsPerMs;

    static {
        String str = ArrayUtils2.DEVICE_INFO;
        Integer.toString(0, 36);
        Integer.toString(1, 36);
    }

    public PlaybackParameters2(float f, float f2) {
        // Both checks reject zero, negative values and NaN, since NaN > 0 is false. Because
        // neither -0.0 nor NaN can reach the fields, the raw-bit hash stays consistent with
        // equals.
        Preconditions4.checkArgument(f > 0.0f);
        Preconditions4.checkArgument(f2 > 0.0f);
        this.speed = f;
        this.pitch = f2;
        // Speed is multiplied by 1000 and rounded, so 1.5 gives 1500; equals and hashCode leave it
        // out because it follows from speed.
        this.scaledUsPerMs = Math.round(f * 1000.0f);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null && PlaybackParameters2.class == obj.getClass()) {
            PlaybackParameters2 playbackParameters = (PlaybackParameters2) obj;
            return this.speed == playbackParameters.speed && this.pitch == playbackParameters.pitch;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Equals 31 times (17 * 31 + speed bits) plus pitch bits, since 527 = 17 * 31.
        return Float.floatToRawIntBits(this.pitch) + ((Float.floatToRawIntBits(this.speed) + 527) * 31);
    }

    @Override
    public final String toString() {
        Object[] objArr = {Float.valueOf(this.speed), Float.valueOf(this.pitch)};
        String str = ArrayUtils2.DEVICE_INFO;
        // Locale.US keeps a dot as the decimal separator, so speed 1.5 prints as 1.50.
        return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", objArr);
    }
}
