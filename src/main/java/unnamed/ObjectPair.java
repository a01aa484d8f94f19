package unnamed;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class ObjectPair implements Pair {
    public final Object first;
    public final Object second;

    @Override
    public Object getFirst() {
        return first;
    }

    @Override
    public Object getSecond() {
        return second;
    }

    @Override
    public boolean equals(Object other) {
        // Compares by components against any Pair implementation, not just ObjectPair.
        if (!(other instanceof Pair)) {
            return false;
        }
        Pair pair = (Pair) other;
        return Intrinsics.areEqual(first, pair.getFirst()) && Intrinsics.areEqual(second, pair.getSecond());
    }

    @Override
    public int hashCode() {
        // Null components hash as 0, so a pair of two nulls hashes to 0.
        return (this.first != null ? this.first.hashCode() : 0) * 31 +
                (this.second != null ? this.second.hashCode() : 0);
    }

    public ObjectPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
