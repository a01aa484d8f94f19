/*
 * String key built from two non-null parts. Equality and hashing use both parts in order.
 */
package unnamed;

public final class PairKey extends StringKey {
    public final String first;
    public final String second;

    public PairKey(String str, String str2) {
        super();
        // A null part fails here with NullPointerException, so getKey and hashCode never see null.
        str.getClass();
        str2.getClass();
        this.first = str;
        this.second = str2;
    }

    @Override
    public final String getKey() {
        // ("a", "b") gives "a:b". ("a:b", "c") and ("a", "b:c") both give "a:b:c" even though the
        // two keys are not equal.
        return this.first + ":" + this.second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof PairKey)) return false;
        PairKey pairKey = (PairKey) obj;
        if (!EqualityChecks.areEqual(this.first, pairKey.first)) return false;
        if (!EqualityChecks.areEqual(this.second, pairKey.second)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }
}
