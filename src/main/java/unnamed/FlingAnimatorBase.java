package unnamed;

import android.animation.TimeAnimator;

/**
 * A fling of one position: from startPosition at velocity (pixels a second), slowed by friction,
 * held within minPosition..maxPosition; each frame hands the position to onUpdate.
 */
public abstract class FlingAnimatorBase {
    public float startPosition;
    public float velocity;
    public float minPosition = -Float.MAX_VALUE;
    public float maxPosition = Float.MAX_VALUE;
    /** True once startPosition has been set for the next start. */
    public boolean flinging;
    /** True while the fling runs. */
    public boolean active;
    public float friction = FRICTION;
    private static final float FRICTION = 4.2f;
    private final TimeAnimator animator = new TimeAnimator();
    private float position;

    protected FlingAnimatorBase() {
        animator.setTimeListener((animation, totalTime, deltaTime) -> step(deltaTime / 1000f));
    }

    protected abstract void onUpdate(float position);

    protected void onEnd() {
    }

    /** The friction as a multiple of the usual one (the crop's flings take 1). */
    public void setFrictionScale(float scale) {
        friction = FRICTION * scale;
    }

    public void start() {
        position = startPosition;
        flinging = false;
        active = true;
        animator.start();
    }

    public void cancel() {
        if (active) {
            active = false;
            animator.cancel();
        }
    }

    private void step(float seconds) {
        if (!active) {
            return;
        }
        position += velocity * seconds;
        velocity *= (float) Math.exp(-friction * seconds);
        boolean atEdge = position <= minPosition || position >= maxPosition;
        position = Math.max(minPosition, Math.min(maxPosition, position));
        onUpdate(position);
        if (atEdge || Math.abs(velocity) < 1f) {
            cancel();
            onEnd();
        }
    }
}
