/*
 * Immutable pair of a PairedValue and an int index, both set once in the constructor.
 */
package unnamed;

public class ValueIndexPair {
    public final PairedValue value;
    public final int index;

    public ValueIndexPair(PairedValue value, int index) {
        this.value = value;
        this.index = index;
    }
}
