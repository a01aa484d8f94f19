/*
 * Immutable int wrapper with value equality: two instances are equal exactly when both are Strings
 * with the same value, and hashCode hashes that int so equal instances share a hash code.
 */
package unnamed;

public final class Strings {
    public final int value;

    public Strings(int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Strings)) {
            return false;
        } else {
            int otherValue = ((Strings)other).value;
            return this.value == otherValue;
        }
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "Strings(value=" + this.value + ")";
    }
}
