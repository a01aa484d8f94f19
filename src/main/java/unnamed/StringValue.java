/*
 * Keyed wrapper around a string, with equality, hashing and text all taken from that string.
 */
package unnamed;

public final class StringValue implements Keyed {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof StringValue)) {
            return false;
        }
        StringValue other = (StringValue) o;
        // value must be non-null, since equals and hashCode both call methods on it.
        return this.value.equals(other.value);
    }

    @Override
    public final int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public final String toString() {
        // Returns the raw string unchanged, with no class name or quotes added.
        return this.value;
    }
}
