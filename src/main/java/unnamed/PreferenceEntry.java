/*
 * Immutable pair of a preference key and a Long value, with equality, hashing and text form based
 * on both.
 */
package unnamed;

public final class PreferenceEntry {

    public final String key;

    public final Long value;

    public PreferenceEntry(String key, Long value) {
        this.key = key;
        this.value = value;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // The key and value must be non-null for equals and hashCode.
            return (obj instanceof PreferenceEntry) && this.key.equals(((PreferenceEntry) obj).key) && this.value.equals(((PreferenceEntry) obj).value);
        }
        return true;
    }

    public final int hashCode() {
        return this.value.hashCode() + (this.key.hashCode() * 31);
    }

    public final String toString() {
        return "Preference(key=" + this.key + ", value=" + this.value + ")";
    }
}
