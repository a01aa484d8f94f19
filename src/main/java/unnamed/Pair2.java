/*
 * Immutable pairing of one LeftItem and one RightItem, set at construction.
 */
package unnamed;

public final class Pair2 {
    public final LeftItem left;
    public final RightItem right;

    public Pair2(LeftItem left, RightItem right) {
        this.left = left;
        this.right = right;
    }
}
