/*
 * Value wrapper for a failure that carries its Throwable; equality, hash and string form all
 * derive from that cause.
 */
package unnamed;

public final class Failure2 extends Unit2 {
    public final Throwable cause;

    public Failure2(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof Failure2) {
                // The cause must not be null, because equals and hashCode call methods on it and
                // would throw NullPointerException.
                if (this.cause.equals(((Failure2) other).cause)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.cause + ")";
    }
}
