/*
 * Value object pairing an item count with first and last SpacingItem; equality and hashing cover
 * all three fields.
 */
package unnamed;

public final class SpacingTag {
    public int totalItemsCount;
    public final SpacingItem first;
    public final SpacingItem last;

    public SpacingTag(int totalItemsCount, SpacingItem first, SpacingItem last) {
        this.totalItemsCount = totalItemsCount;
        this.first = first;
        this.last = last;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof SpacingTag) {
                SpacingTag other = (SpacingTag) o;
                // first and last are compared with equals, so a null first on this side throws
                // NullPointerException.
                if (this.totalItemsCount == other.totalItemsCount && this.first.equals(other.first) && this.last.equals(other.last)) {
                    return true;
                }
                return false;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds count, first and last with multiplier 31; a count of 2 with hashes 5 and 7 gives
        // (2*31+5)*31+7 = 2084.
        return this.last.hashCode() + ((this.first.hashCode() + (Integer.hashCode(this.totalItemsCount) * 31)) * 31);
    }

    @Override
    public final String toString() {
        return "SpacingTag(totalItemsCount=" + this.totalItemsCount + ", first=" + this.first + ", last=" + this.last + ')';
    }
}
