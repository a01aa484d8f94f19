/*
 * Easing curve driven by a damped spring. Each getInterpolation call moves position and velocity
 * from lastTime to the given time toward target, optionally bouncing off 0 or 1, and snaps to
 * target once isSettled holds. stiffness, mass, target and threshold must be set before use.
 * damping defaults to 0.5, and flags default to 0, meaning no bounce.
 */
package unnamed;

public final class SpringInterpolator implements Easing {
    public double target;
    public float lastTime;
    public float mass;
    public float position;
    public float threshold;
    public float velocity;

    public double stiffness;
    public double damping = 0.5;
    public int flags = 0;

    @Override
    public final float getStartValue() {
        return 0.0F;
    }

    @Override
    public final boolean isSettled() {
        // Settled when sqrt((k*x*x + m*v*v) / k) is within threshold, where x is the offset from
        // target; k 100, m 1, x 0.1 and v 0 give 0.1.
        double offset = this.position - this.target;
        double stiffness = this.stiffness;
        double velocity = this.velocity;
        return Math.sqrt((stiffness * offset * offset + velocity * velocity * this.mass) / stiffness) <= this.threshold;
    }

    @Override // unnamed.Easing
    public final float getInterpolation(float time) {
        double elapsed = time - this.lastTime;
        // If time did not advance, nothing is integrated, but lastTime still moves and the settle
        // check still runs.
        if (!(elapsed <= 0.0)) {
            double stiffness = this.stiffness;
            double damping = this.damping;
            // Integrate in sub-steps with a midpoint method
            int steps = (int) (9.0 / (Math.sqrt(stiffness / this.mass) * elapsed * 4.0) + 1.0);
            // The step count is 9 / (4 * sqrt(k/m) * elapsed) + 1, truncated: k 100, m 1 and
            // elapsed 0.016 give 15 steps, and elapsed 1 gives 1.
            double dt = elapsed / steps;
            for (int step = 0; step < steps; step++) {
                float position = this.position;
                double x = position;
                double target = this.target;
                float velocity = this.velocity;
                double v = velocity;
                double mass = this.mass;
                double midVelocity = (-stiffness * (x - target) - damping * v) / mass * dt / 2.0 + v;
                double deltaVelocity = (-(dt * midVelocity / 2.0 + x - target) * stiffness - midVelocity * damping) / mass * dt;
                float newVelocity = velocity + (float) deltaVelocity;
                this.velocity = newVelocity;
                float newPosition = position + (float) ((deltaVelocity / 2.0 + v) * dt);
                this.position = newPosition;
                int flags = this.flags;
                // Bit 1 mirrors a position below 0 and bit 2 mirrors one above 1, reversing
                // velocity each time; 1.1 becomes 0.9.
                if (flags > 0) {
                    if (newPosition < 0.0F && (flags & 1) == 1) {
                        newPosition = -newPosition;
                        this.position = newPosition;
                        newVelocity = -newVelocity;
                        this.velocity = newVelocity;
                    }
                    if (newPosition > 1.0F && (flags & 2) == 2) {
                        this.position = 2.0F - newPosition;
                        this.velocity = -newVelocity;
                    }
                }
            }
        }
        this.lastTime = time;
        if (isSettled()) {
            this.position = (float) this.target;
        }
        return this.position;
    }
}
