package unnamed;

/**
 * Receives one step of a two-finger gesture: the zoom factor and the rotation in degrees since
 * the last step, the gesture's centroid and its pan (each x's float bits high, y's low).
 * CanvasViewport applies the step to its transform.
 */
public interface TransformListener {
    void onTransform(float zoom, float rotation, long centroid, long pan);
}
