/*
 * Keyed wrapper around a possibly null string, compared through a null-safe check and hashed from
 * that same single value.
 */
package unnamed;

import java.util.Arrays;

public final class StringValue2 implements Keyed {
    /**
     * Shared instance that wraps null; it equals any other instance whose value is null.
     */
    public static final StringValue2 EMPTY = new StringValue2(null);

    public final String value;

    public StringValue2(String value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof StringValue2)) {
            return false;
        }
        return EqualityUtils.equalsNullSafe(this.value, ((StringValue2) obj).value);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{this.value});
    }
}
