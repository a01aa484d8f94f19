/*
 * Callback through which a LayoutMeasurable is delivered via onLayoutResult.
 */
package unnamed;

public interface ProxyChangeCallback {
    void onLayoutResult(LayoutMeasurable layoutMeasurable);
}
