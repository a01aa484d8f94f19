package unnamed;

/**
 * Maps a slider's values to the range it shows and back (TextSliderCompat's display range,
 * SnappingSlider's scale).
 */
public interface FlingModel {
    /** The shown value of a slider value between start and end. */
    float interpolatePosition(float value, float start, float end);

    /** The slider value, between start and end, of a shown value. */
    float interpolateVelocity(float value, float start, float end);
}
