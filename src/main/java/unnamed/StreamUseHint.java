/*
 * Wraps a single long so it can be compared, hashed and printed as a value.
 */
package unnamed;

public final class StreamUseHint
{
    public final long value;
    
    public StreamUseHint(final long value) {
        this.value = value;
    }
    
    /**
     * Compares two raw long values without boxing them.
     */
    public static final boolean valuesEqual(final long first, final long second) {
        return first == second;
    }
    
    @Override
    public boolean equals(final Object o) {
        boolean b2;
        final boolean b = b2 = false;
        // Equal only to another StreamUseHint with the same value; any other type, including null,
        // gives false.
        if (o instanceof StreamUseHint) {
            final long value = ((StreamUseHint)o).value;
            b2 = b;
            if (this.value == value) {
                b2 = true;
            }
        }
        return b2;
    }
    
    @Override
    public int hashCode() {
        return Long.hashCode(this.value);
    }
    
    @Override
    public String toString() {
        return "StreamUseHint(value=" + this.value + ")";
    }
}
