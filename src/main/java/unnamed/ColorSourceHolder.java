/*
 * Holds one ColorSource reference that cannot be reassigned after construction.
 */
package unnamed;

public final class ColorSourceHolder {
    public final ColorSource source;

    public ColorSourceHolder(ColorSource source) {
        this.source = source;
    }
}
