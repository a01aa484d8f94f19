/*
 * Wraps an int array of indices, keeping the given reference.
 */
package unnamed;

public final class IntArrayHolder {
    public final int[] indices;

    public IntArrayHolder(int[] iArr) {
        this.indices = iArr;
    }
}
