/*
 * Ten int slots plus a bitmask of the slots that were set. Out-of-range indexes are ignored, and
 * getCachedValue returns slot 4, or 65535 when it is unset.
 */
package unnamed;

public final class IndexedIntStore {
    public final int[] values = new int[10];
    public int mask;

    public final void setValue(int i, int i2) {
        if (i < 0 || i >= this.values.length) {
            return;
        }
        this.mask = (1 << i) | this.mask;
        this.values[i] = i2;
    }

    public final int getCachedValue() {
        if ((this.mask & 0x10) != 0) {
            return this.values[4];
        }
        return 65535;
    }
}
