/*
 * Value holder whose value is always true. It has no fields, so every instance equals every other
 * and hashes like Boolean.TRUE.
 */
package unnamed;

public final class ImmutableState implements AnimatedValue2 {

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ImmutableState)) {
            return false;
        }
        // Any other instance compares equal, since there is no state to compare.
        return Boolean.TRUE.equals(Boolean.TRUE);
    }

    @Override
    public final Object getValue() {
        return true;
    }

    @Override
    public final int hashCode() {
        return Boolean.TRUE.hashCode();
    }

    @Override
    public final String toString() {
        return "ImmutableState(value=" + Boolean.TRUE + ")";
    }
}
