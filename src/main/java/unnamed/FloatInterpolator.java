/*
 * Declares two float mappings, one from a pair of endpoints and one from a slider value.
 */
package unnamed;

public interface FloatInterpolator {

    float interpolate(  float from,
                        float to);

    float mapValue(float sliderValue);
}
