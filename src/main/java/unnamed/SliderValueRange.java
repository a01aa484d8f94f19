package unnamed;

/**
 * The range a TextSliderCompat shows its values in: velocity..friction are the shown ends, mapped
 * onto the slider's own range (moved from FlingCalculator, where it was merged with a fling model).
 */
public final class SliderValueRange implements FlingModel {
    public float velocity;
    public float friction;

    public SliderValueRange(float velocity, float friction) {
        this.velocity = velocity;
        this.friction = friction;
    }

    @Override
    public float interpolateVelocity(float value, float start, float end) {
        float v = this.velocity;
        float t = (value - v) / (this.friction - v);
        return MathUtils2.interpolate(end, start, t, start);
    }

    @Override
    public float interpolatePosition(float value, float start, float end) {
        float t = (value - start) / (end - start);
        return MathUtils2.interpolate(this.friction, this.velocity, t, this.velocity);
    }
}
