/*
 * Abstract base that stores one float value fixed at construction.
 */
package unnamed;

public abstract class DimensionHolder {
    public final float value;

    public DimensionHolder(float f) {
        this.value = f;
    }
}
