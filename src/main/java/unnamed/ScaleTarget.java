/*
 * Contract for something scalable: query its scale, test a delta, and reset it.
 */
package unnamed;

public interface ScaleTarget {
    boolean canScaleBy(float delta);

    float getScale();

    void resetScale();
}
