/*
 * A keyed entry that owns a freshly created Store and a disposable flag. Equality, hashing and the
 * text form are built from the key, the store and the flag. The store is compared by reference,
 * and each entry constructs its own Store, so two separate entries are never equal even with equal
 * keys.
 */
package unnamed;

public final class StoreEntry {
    public final Object key;
    public final Store store;
    /**
     * This flag takes part in equals and hashCode, so keep it unchanged while the entry sits in a
     * hashed collection.
     */
    public boolean disposable;

    public StoreEntry(Object key) {
        Store store = new Store();
        this.key = key;
        this.store = store;
        this.disposable = false;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof StoreEntry)) return false;

        StoreEntry that = (StoreEntry) other;
        if (!this.key.equals(that.key)) return false;
        // This is store identity, not value equality.
        if (this.store != that.store) return false;
        return this.disposable == that.disposable;
    }

    @Override
    public final int hashCode() {
        int h = this.key.hashCode() * 31;
        // A constant 0 is mixed in between the store and the flag, matching the fixed refCount of
        // 0 printed by toString.
        int h1 = IntHashCombiner.combine(0, (this.store.hashCode() + h) * 31, 31);
        return Boolean.hashCode(this.disposable) + h1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Entry(key=");
        sb.append(this.key);
        sb.append(", store=");
        sb.append(this.store);
        sb.append(", refCount=");
        sb.append(0);
        sb.append(", isDisposable=");
        return ProtoMethods.appendBooleanSuffix(sb, this.disposable, ")");
    }
}
