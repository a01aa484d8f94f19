/*
 * Two selection modes. ranged is true for any code but 0, so RANGE is ranged and UNKNOWN is not.
 */
package unnamed;

public enum SelectionMode2 implements Aggregatable {
    UNKNOWN(0),
    RANGE(1);

    public final boolean ranged;

    SelectionMode2(int i) {
        this.ranged = i != 0;
    }
}
