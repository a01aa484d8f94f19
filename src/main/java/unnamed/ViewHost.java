package unnamed;

/**
 * Something that shows drawn content and can be asked to draw it again (a view, a zoom controller
 * or a drawn layer forwarding to its view).
 */
public interface ViewHost {
    void invalidate();
}
