/*
 * Iterates over an array of alternating keys and values, two slots per step, yielding entries,
 * keys or values depending on type.
 */
package unnamed;

public final class MapEntryIterator2 extends ArrayPairIterator {
    public final byte type;

    public MapEntryIterator2(byte b) {
        this.type = b;
    }

    @Override
    public final Object next() {
        int i;
        // With index 2, type 0 returns an entry of array[2] and array[3], type 1 returns array[2],
        // and any other type returns array[3]; each case moves index to 4.
        switch (this.type) {
            case 0:
                i = this.index;
                this.index = i + 2;
                return new ReadOnlyEntry(this.array[i], this.array[i + 1], (byte) 0);
            case 1:
                i = this.index;
                this.index = i + 2;
                return this.array[i];
            default:
                i = this.index;
                this.index = i + 2;
                return this.array[i + 1];
        }
    }
}
