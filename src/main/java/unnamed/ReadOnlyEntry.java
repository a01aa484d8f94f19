/*
 * An immutable Map.Entry whose equality, hashing and text form depend on caseIndex. Index 0
 * compares and hashes by key and value, as the Map.Entry contract describes. Index 1 keeps
 * identity equality but prints key=value. Every other index, including the 2 set by the
 * two-argument constructor, uses Object's identity-based equals, hashCode and toString. setValue
 * throws for every index.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public class ReadOnlyEntry implements Map.Entry, KMarkerIterator {
    public final byte caseIndex;
    public final Object key;
    public final Object value;

    public ReadOnlyEntry(Object key, Object value) {
        // Index 2, so entries made here are equal only to themselves.
        this.caseIndex = 2;
        this.key = key;
        this.value = value;
    }

    public ReadOnlyEntry(Object obj, Object obj2, byte b) {
        this.caseIndex = b;
        this.key = obj;
        this.value = obj2;
    }

    @Override
    public boolean equals(Object object) {
        switch (this.caseIndex) {
            case 0:
                Map.Entry outEntry;
                if (object instanceof Map.Entry) {
                    outEntry = (Map.Entry) object;
                } else {
                    outEntry = null;
                }
                // Accepts any Map.Entry, not only this class. Keys and values are compared with
                // null-safe equality, so two null keys match.
                if (outEntry == null || !Intrinsics.areEqual(outEntry.getKey(), this.key) || !Intrinsics.areEqual(outEntry.getValue(), getValue())) {
                    return false;
                }
                return true;
            default:
                return super.equals(object);
        }
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        switch (this.caseIndex) {
            case 0:
                return this.key;
            case 1:
                return this.key;
            default:
                return this.key;
        }
    }

    @Override // java.util.Map.Entry
    public Object getValue() {
        switch (this.caseIndex) {
            case 0:
                return this.value;
            case 1:
                return this.value;
            default:
                return this.value;
        }
    }

    @Override // java.util.Map.Entry
    public int hashCode() {
        int result;
        switch (this.caseIndex) {
            case 0:
                Object obj = this.key;
                if (obj != null) {
                    result = obj.hashCode();
                } else {
                    result = 0;
                }
                Object value2 = getValue();
                // For example a key hashing to 5 and a value hashing to 3 give 5 ^ 3 = 6; a null
                // on either side contributes 0.
                return result ^ (value2 != null ? value2.hashCode() : 0);
            default:
                return super.hashCode();
        }
    }

    @Override // java.util.Map.Entry
    public Object setValue(Object newValue) {
        switch (this.caseIndex) {
            case 0:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            case 1:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            default:
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
        }
    }

    @Override // java.lang.Object
    public String toString() {
        switch (this.caseIndex) {
            case 0:
                // For example key "k" with a null value gives "k=null".
                return this.key + "=" + getValue();
            case 1:
                return this.key + "=" + this.value;
            default:
                return super.toString();
        }
    }
}
