package unnamed;

/**
 * One changed facial-remodeling level (it exists nowhere; written from its callers): id is the
 * packed (face, type) key that DisplayItems.applyLevel hands the proxy to queue for its render.
 */
public final class TouchPoint {
    public final long id;

    public TouchPoint(long id) {
        this.id = id;
    }
}
