/*
 * A pair of int fields, with equality and hashing over both.
 */
package unnamed;

public final class IntPair2 {
    public static final int ZERO;
    public final int first;
    public final int second;

    static {
        ZERO = 0;
        IntCodes.of(0);
        IntCodes.of(1);
        IntCodes.of(2);
        IntCodes.of(3);
    }

    public IntPair2(IntPairSpec spec) {
        this.first = 0;
        this.second = 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof IntPair2) {
                IntPair2 pair = (IntPair2) other;
                if (this.first == pair.first && this.second == pair.second) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    /**
     * Seeds with 16337, adds first, multiplies by 31, adds second and multiplies by 31 again. Both
     * fields 0 give 16337 * 961 = 15699857, and equal pairs hash alike.
     */
    @Override
    public final int hashCode() {
        return ((16337 + this.first) * 31 + this.second) * 31;
    }
}
