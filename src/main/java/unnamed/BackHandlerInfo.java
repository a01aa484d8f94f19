/*
 * Immutable value pairing an owner object with a long key. Equality requires both an equal owner
 * and an identical key, and the hash combines both, so it stays consistent with equals.
 */
package unnamed;

public final class BackHandlerInfo extends NavigationEntry {
    public final Object owner;
    public final long compositeKey;

    public BackHandlerInfo(Object owner, long compositeKey) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    @Override
    public final String toString() {
        return "BackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }

    @Override
    public final int hashCode() {
        // The owner must be non-null, because both hashCode and equals dereference it and throw
        // NullPointerException otherwise.
        return Long.hashCode(this.compositeKey) + (this.owner.hashCode() * 31);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o instanceof BackHandlerInfo) {
            BackHandlerInfo other = (BackHandlerInfo) o;
            if (this.owner.equals(other.owner)) {
                if (this.compositeKey == other.compositeKey) {
                    return true;
                }
            }
        }
        return false;
    }
}
