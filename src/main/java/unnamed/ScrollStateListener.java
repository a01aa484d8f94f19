/*
 * Callbacks for a DualDrawableSlider drag: start, progress with its value and reset flag, and end.
 */
package unnamed;

public interface ScrollStateListener {
    void onPageStart(DualDrawableSlider slider);

    void onPageProgress(DualDrawableSlider slider, float value, boolean reset);

    void onPageEnd(DualDrawableSlider slider);
}
