/*
 * Immutable value of four ItemRecords. Two tuples are equal when EqualityUtils.areEqual accepts
 * every field pair, checked in order and stopping at the first mismatch. The hash is built from
 * the same fields, so the tuple can key hash-based collections.
 */
package unnamed;

public final class QuadTuple {
    public final ItemRecord first;
    public final ItemRecord second;
    public final ItemRecord third;
    public final ItemRecord fourth;

    public QuadTuple(ItemRecord first, ItemRecord second, ItemRecord third, ItemRecord fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || !(object instanceof QuadTuple)) {
            return false;
        }
        QuadTuple other = (QuadTuple)object;
        if (!EqualityUtils.areEqual(this.first, other.first)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.second, other.second)) {
            return false;
        }
        if (!EqualityUtils.areEqual(this.third, other.third)) {
            return false;
        }
        return EqualityUtils.areEqual(this.fourth, other.fourth);
    }

    @Override
    public final int hashCode() {
        ItemRecord first = this.first;
        // Folds the hashes as ((h1 × 31 + h2) × 31 + h3) × 31 + h4, with null counting as 0 and
        // int overflow wrapping. Hashes 1, 2, 3 and 4 give 31810.
        int result = (first == null ? 0 : first.hashCode()) * 31;
        ItemRecord second = this.second;
        result = (result + (second == null ? 0 : second.hashCode())) * 31;
        ItemRecord third = this.third;
        result = (result + (third == null ? 0 : third.hashCode())) * 31;
        ItemRecord fourth = this.fourth;
        return result + (fourth == null ? 0 : fourth.hashCode());
    }
}
