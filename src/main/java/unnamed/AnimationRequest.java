package unnamed;

/**
 * A move of a matrix that a ControllerEntry carries out: animated when snap, else at once.
 */
public abstract class AnimationRequest {
    public abstract boolean isSnap();
}
