/*
 * Immutable key wrapping one int, equal to another IntValueKey exactly when the ints match.
 */
package unnamed;

public final class IntValueKey {
    public final int value;

    public IntValueKey(final int value) {
        this.value = value;
    }

    @Override
    public final boolean equals(final Object other) {
        boolean b = false;
        if (!(other instanceof IntValueKey)) {
            return false;
        }
        final int value = ((IntValueKey)other).value;
        if (this.value == value) {
            b = true;
        }
        return b;
    }

    @Override
    public final int hashCode() {
        // Using the value itself keeps equal keys on equal hash codes.
        return this.value;
    }
}
