/*
 * Immutable holder of two nullable objects with value equality: equals compares both components
 * against another ObjectPair or a Kotlin Pair, and hashCode combines the component hashes.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ObjectPair {
    public final Object first;
    public final Object second;

    public Object getFirst() {
        return first;
    }

    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by components against another ObjectPair or any Pair.
        if (other instanceof ObjectPair) {
            ObjectPair pair = (ObjectPair) other;
            // Intrinsics.areEqual is null-safe, so two null components count as equal.
            return Intrinsics.areEqual(first, pair.first) && Intrinsics.areEqual(second, pair.second);
        }
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Intrinsics.areEqual(first, pair.getFirst()) && Intrinsics.areEqual(second, pair.getSecond());
    }

    @Override
    public int hashCode() {
        // Computes 31 · hash(first) + hash(second), counting null as 0; e.g. component hashes 2
        // and 5 give 67.
        return (this.first != null ? this.first.hashCode() : 0) * 31 +
                (this.second != null ? this.second.hashCode() : 0);
    }

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
