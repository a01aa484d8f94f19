/*
 * An exponential decay model for fling motion, where velocity and friction drive closed-form
 * formulas for position, speed and duration. Durations passed in are in nanoseconds and are cut to
 * whole milliseconds before use. getDurationForDelta returns its result in nanoseconds.
 */
package unnamed;

import android.graphics.PointF;

public final class FlingCalculator implements DecayModel {
    public float velocity;
    public float friction;

    public FlingCalculator(float velocity, float friction) {
        this.velocity = velocity;
        this.friction = friction;
    }

    public FlingCalculator() {
    }

    public FlingCalculator(int ignored) {
    }

    public FlingCalculator(float velocity) {
        // The speed is stored as a magnitude of at least 1e-7, which keeps the ratios used in the
        // logarithms below away from zero.
        this.velocity = Math.max(1.0E-7f, Math.abs(velocity));
        // max(0.0001, 1.0) is always 1.0, so friction ends up exactly -4.2.
        float ppi = Math.max(0.0001f, 1.0f);
        this.friction = ppi * -4.2f;
    }

    public FlingInfo getFlingInfo(float velocity) {
        double t = getTimeAtVelocity(velocity);
        double coeff = FlingConstants.decelerationRate;
        double denom = coeff - 1.0;

        // Both outputs reuse t from getTimeAtVelocity and the shared deceleration rate, and the
        // duration is scaled by 1000 before truncation to long.
        float positionOffset = (float) (Math.exp((coeff / denom) * t) * (this.velocity * this.friction));
        long duration = (long) (Math.exp(t / denom) * 1000.0);

        return new FlingInfo(velocity, positionOffset, duration);
    }

    public double getTimeAtVelocity(float velocity) {
        float[] t = CubicBezierEasing.easingTable;
        float impliedVelocity = this.velocity * this.friction;
        // Takes the natural log of 35% of the given speed divided by the product of the stored
        // velocity and friction.
        return Math.log((double) (Math.abs(velocity) * 0.35f) / impliedVelocity);
    }

    @Override
    public float getPositionAtTime(float time, float velocity, long duration) {
        // Integer division truncates nanoseconds to whole milliseconds, so 2,500,000 becomes 2,
        // and the exponent then divides by 1000 to get seconds.
        float elapsed = (float) (duration / 1000000L);
        float f = this.friction;
        return velocity / f * (float) Math.exp((elapsed * f) / 1000.0f) + (time - velocity / f);
    }

    @Override
    public float getVelocity() {
        return this.velocity;
    }

    @Override
    public long getDurationForDelta(float friction) {
        // The logarithm of the stored velocity over the given magnitude, times 1000 and divided by
        // friction, is cast to long milliseconds before being multiplied up to nanoseconds.
        return (long) ((float) Math.log(this.velocity / Math.abs(friction)) *
                1000.0f / this.friction) * 1000000L;
    }

    @Override
    public float getTargetCoordinate(float position, float velocity) {
        // When the speed is already at or below the stored velocity, the motion counts as stopped
        // and the position is returned unchanged.
        if (Math.abs(velocity) <= this.velocity) return position;
        double t = Math.log(Math.abs(this.velocity / velocity));
        float f = this.friction;
        return velocity / f * (float) Math.exp(f * (t / f * 1000.0) / 1000.0) + (position - velocity / f);
    }

    @Override
    public float getVelocityAtTime(long duration, float velocity) {
        // Speed shrinks by e raised to friction times elapsed seconds. With friction -4.2 and
        // 1,000,000,000 ns, the factor is e^-4.2, about 0.015.
        return (float) Math.exp((duration / 1000000L) / 1000.0f * this.friction) * velocity;
    }
}
