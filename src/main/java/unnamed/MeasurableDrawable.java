/*
 * Measure node that also draws; by default it ignores measure-result changes.
 */
package unnamed;

public interface MeasurableDrawable extends MeasureNode {
    void draw(ActionCallback drawScope);

    default void onMeasureResultChanged() {
    }
}
