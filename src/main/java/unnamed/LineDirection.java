package unnamed;

import android.graphics.PointF;

/**
 * The direction from one point to another (velocity holds its x and friction its y), and whether a
 * move goes the same way.
 */
public final class LineDirection {
    public float velocity;
    public float friction;

    public LineDirection(float velocity, float friction) {
        this.velocity = velocity;
        this.friction = friction;
    }

    public LineDirection(PointF start, PointF end) {
        this(end.x - start.x, end.y - start.y);
    }

    public boolean isMovingAway(float velocity, float delta) {
        float friction = this.friction;
        float current = this.velocity;

        if (current == 0.0f && velocity == 0.0f) {
            return friction * delta > 0.0f;
        }
        if (friction == 0.0f && delta == 0.0f) {
            return current * velocity > 0.0f;
        }
        return current * velocity > 0.0f && friction * delta > 0.0f;
    }
}
