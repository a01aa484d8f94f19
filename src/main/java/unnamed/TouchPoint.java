package unnamed;

/**
 * One changed facial-remodeling level: id is the
 * packed (face, type) key that DisplayItems.applyLevel hands the proxy to queue for its render.
 */
public final class TouchPoint {
    public final long id;

    public TouchPoint(long id) {
        this.id = id;
    }
}
