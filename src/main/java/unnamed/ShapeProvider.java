/*
 * Adds a leg count, a SnappingSlider style and an index to LoadCallback2.
 */
package unnamed;

public interface ShapeProvider extends LoadCallback2 {
    int getLegCount();

    SnappingSlider getStyle();

    int getIndex();
}
