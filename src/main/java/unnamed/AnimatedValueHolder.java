/*
 * Holds an interpolator and a one-value float buffer, so an animated value computed for a fraction
 * can be pushed onto a view.
 */
package unnamed;

import android.view.View;

public final class AnimatedValueHolder extends AnimatedValueBase {
    public Interpolator interpolator;
    public float[] values;

    @Override
    public final void setInterpolator(Object value) {
        this.interpolator = (Interpolator) value;
    }

    @Override
    public final void applyToView(View view, float fraction) {
        float[] values = this.values;
        // Only slot 0 is written, so values must be set to an array of at least one element before
        // the first frame.
        values[0] = computeValue(fraction);
        ComposeViewUtils.applyAnimatedValue(this.interpolator, view, values);
    }
}
