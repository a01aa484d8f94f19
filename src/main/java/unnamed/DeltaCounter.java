/*
 * Mutable holder of one int with value equality: two counters are equal exactly when their counts
 * match, and the hash follows the count. Because count is public, changing it while the object
 * sits in a hash set changes its hash.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeltaCounter)) {
            return false;
        }
        DeltaCounter counter = (DeltaCounter) other;
        return count == counter.count;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(count);
    }

    @Override
    public final String toString() {
        return "DeltaCounter(count=" + count + ")";
    }
}
