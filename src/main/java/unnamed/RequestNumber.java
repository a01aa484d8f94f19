/*
 * Value wrapper for a long: two instances are equal exactly when their values match, the hash
 * comes from Long.hashCode, and it prints as RequestNumber(value=N).
 */
package unnamed;

public final class RequestNumber {
    public final long value;

    public RequestNumber(long value) {
        this.value = value;
    }

    @Override
    public final boolean equals(Object obj) {
        // null and objects of any other type compare unequal.
        if (obj instanceof RequestNumber) {
            long other = ((RequestNumber) obj).value;
            if (this.value == other) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        return "RequestNumber(value=" + this.value + ")";
    }
}
