/*
 * LabeledValueNode holding a single short; two instances are equal, and hash alike, exactly when
 * their shorts are equal.
 */
package unnamed;

public final class ShortValue extends LabeledValueNode {
    public final short value;

    public ShortValue(short s) {
        this.value = s;
    }

    @Override
    public final Object value() {
        // Each call boxes the short into a new ShortWrapper.
        return new ShortWrapper(this.value);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShortValue)) {
            return false;
        }
        return this.value == ((ShortValue) obj).value;
    }

    @Override
    public final int hashCode() {
        return Short.hashCode(this.value);
    }
}
