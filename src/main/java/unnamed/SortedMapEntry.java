/*
 * Map entry with a comparable key and a mutable value, owned by a container that must allow
 * changes before setValue writes. Equality and hash code follow the Map.Entry contract, so it
 * equals any entry with equal key and value, while ordering uses only the key.
 */
package unnamed;

import java.util.Map;

public final class SortedMapEntry implements Comparable, Map.Entry {
    public final Comparable key;
    public Object value;
    public final EntryOwner owner;

    public SortedMapEntry(EntryOwner owner2, Comparable key2, Object value2) {
        this.owner = owner2;
        this.key = key2;
        this.value = value2;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        Map.Entry entry = (Map.Entry) obj;
        Comparable comparable = this.key;
        Object otherKey = entry.getKey();
        // A null key or value matches only null; for example (null, 1) equals another entry (null,
        // 1).
        if (comparable != null ? comparable.equals(otherKey) : otherKey == null) {
            Object current = this.value;
            Object otherValue = entry.getValue();
            if (current != null ? current.equals(otherValue) : otherValue == null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Comparable comparable = this.key;
        int i = 0;
        int hashCode = comparable == null ? 0 : comparable.hashCode();
        Object current = this.value;
        if (current != null) {
            i = current.hashCode();
        }
        // XOR of the value and key hashes, each 0 when null; for example, key hash 3 and value
        // hash 5 give 6.
        return i ^ hashCode;
    }

    @Override
    public final Object setValue(Object obj) {
        // checkMutable runs before the write, so a failing check leaves the old value in place.
        this.owner.checkMutable();
        Object previous = this.value;
        this.value = obj;
        return previous;
    }

    @Override
    public final String toString() {
        String keyText = String.valueOf(this.key);
        String valueText = String.valueOf(this.value);
        // The capacity is the key length plus the value length plus one for the "=".
        StringBuilder sb = new StringBuilder(keyText.length() + 1 + valueText.length());
        return StringBuilders.concat(sb, keyText, "=", valueText);
    }

    @Override
    public final int compareTo(Object obj) {
        SortedMapEntry sortedMapEntry = (SortedMapEntry) obj;
        // Compares keys only; a null key here throws, and so does an argument that is not a
        // SortedMapEntry.
        return this.key.compareTo(sortedMapEntry.key);
    }
}
