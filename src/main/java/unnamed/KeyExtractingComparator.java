/*
 * Orders objects by a key derived from each one: the key function maps both operands, and a
 * wrapped comparator decides their order. Two instances are equal when both their key functions
 * and their comparators are equal, and hashing uses the same pair.
 */
package unnamed;

import java.io.Serializable;
import java.util.Objects;

public final class KeyExtractingComparator extends ComparatorBase implements Serializable {
    public final ComparatorBase comparator;
    public final KeyFunction keyExtractor;

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // The key function runs once per operand on every comparison, so its cost is paid twice
        // per call.
        return this.comparator.compare(this.keyExtractor.apply(obj), this.keyExtractor.apply(obj2));
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KeyExtractingComparator)) {
            return false;
        }
        KeyExtractingComparator keyExtractingComparator = (KeyExtractingComparator) obj;
        return this.keyExtractor.equals(keyExtractingComparator.keyExtractor) && this.comparator.equals(keyExtractingComparator.comparator);
    }

    public final int hashCode() {
        // Hashes the same two fields that equals compares, so equal comparators land in the same
        // bucket.
        return Objects.hash(this.keyExtractor, this.comparator);
    }

    public final String toString() {
        return this.comparator + ".onResultOf(" + this.keyExtractor + ")";
    }

    public KeyExtractingComparator(KeyFunction keyExtractor, ComparatorBase comparatorBase) {
        super(0);
        this.keyExtractor = keyExtractor;
        this.comparator = comparatorBase;
    }
}
