/*
 * Records a size, copies it into baseSize, marks valid as true and precomputes tripleSize as three
 * times the size, so 40 gives 120.
 */
package unnamed;

public final class Dimensions {
    public final int size;

    public final int baseSize;

    public final boolean valid;

    public final int tripleSize;

    public Dimensions(int i, int i2) {
        this.size = i;
        this.baseSize = i;
        this.valid = true;
        this.tripleSize = i * 3;
    }
}
