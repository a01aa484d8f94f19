package unnamed;

/**
 * Receives a LayoutMeasurable once a layout result is available.
 */
public interface LayoutCallback {
    void onLayoutResult(LayoutMeasurable layoutMeasurable);
}
