package unnamed;

import java.util.Locale;

/** Parameters that apply to playback, including speed setting. */
public final class PlaybackParameters {

  /** Normal speed and pitch. */
  public static final PlaybackParameters DEFAULT = new PlaybackParameters(1f, 1f);

  /** The factor by which playback is sped up. */
  public final float speed;

  /** The target factor for pitch scaling. */
  public final float pitch;

  /** The {@link #speed} multiplied by 1000 and rounded. */
  public final int scaledUserSpeed;

  static {
    MediaUtil.keyFor(0);
    MediaUtil.keyFor(1);
  }

  /**
   * Creates new playback parameters that set the playback speed and pitch.
   *
   * @param speed The factor by which playback is sped up. Must be greater than zero.
   * @param pitch The factor by which pitch is scaled. Must be greater than zero.
   */
  public PlaybackParameters(float speed, float pitch) {
    // Rejects zero, negative values and NaN, because NaN > 0 is false.
    Checks.checkArgument(speed > 0);
    Checks.checkArgument(pitch > 0);
    this.speed = speed;
    this.pitch = pitch;
    // For example, speed 1.5 gives 1500 and speed 0.25 gives 250.
    scaledUserSpeed = Math.round(speed * 1000);
  }

  @Override
  public boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    // Requires the exact class, so a subclass instance never equals this one.
    if (obj == null || PlaybackParameters.class != obj.getClass()) {
      return false;
    }
    PlaybackParameters other = (PlaybackParameters) obj;
    return speed == other.speed && pitch == other.pitch;
  }

  @Override
  public int hashCode() {
    int result = 17;
    // Raw bits agree with == here, because the constructor rules out -0 and NaN.
    result = 31 * result + Float.floatToRawIntBits(speed);
    result = 31 * result + Float.floatToRawIntBits(pitch);
    return result;
  }

  @Override
  public String toString() {
    String deviceInfo = MediaUtil.deviceInfo;
    return String.format(Locale.US, "PlaybackParameters(speed=%.2f, pitch=%.2f)", speed, pitch);
  }

}
