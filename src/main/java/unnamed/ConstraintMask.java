/*
 * Checks center and size against leftBound and rightBound, each of the four comparisons switched
 * on by its own bit group in flags; matches fails at the first enabled group that does not allow
 * the actual result.
 */
package unnamed;

public final class ConstraintMask {
    public int flags;
    public int center;
    public int size;
    public int leftBound;
    public int rightBound;

    // each 3-bit group of flags lists the allowed results: 1 greater, 2 equal, 4 less
    public final boolean matches() {
        // Groups sit at shifts 0, 4, 8 and 12 (masks 7, 112, 1792, 28672), and a group of all
        // zeros sets no limit. Example: flags 66 is 2 | 4 << 4, so center must equal leftBound and
        // be below rightBound; center 5, left 5, right 9 passes, while right 5 gives relation 2
        // for the second group and 66 & 32 is 0, so it fails.
        if ((this.flags & 7) != 0) {
            int centerValue = this.center;
            int bound = this.leftBound;
            byte relation = (byte)(centerValue > bound ? 1 : (centerValue == bound ? 2 : 4));
            if ((this.flags & relation << 0) == 0) {
                return false;
            }
        }

        if ((this.flags & 112) != 0) {
            int centerValue = this.center;
            int bound = this.rightBound;
            byte relation = (byte)(centerValue > bound ? 1 : (centerValue == bound ? 2 : 4));
            if ((this.flags & relation << 4) == 0) {
                return false;
            }
        }

        if ((this.flags & 1792) != 0) {
            int sizeValue = this.size;
            int bound = this.leftBound;
            byte relation = (byte)(sizeValue > bound ? 1 : (sizeValue == bound ? 2 : 4));
            if ((this.flags & relation << 8) == 0) {
                return false;
            }
        }

        if ((this.flags & 28672) != 0) {
            int sizeValue = this.size;
            int bound = this.rightBound;
            byte relation = (byte)(sizeValue > bound ? 1 : (sizeValue == bound ? 2 : 4));
            if ((this.flags & relation << 12) == 0) {
                return false;
            }
        }

        return true;
    }
}
