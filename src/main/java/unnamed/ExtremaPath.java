/*
 * Android Path that tracks the points with the smallest and largest x and y among all points
 * passed to moveTo and lineTo, each stored as a packed (x, y) long. Each override first adds the
 * point to the path, then updates the four extremes. reset clears both the path and the extremes
 * back to the unset value.
 */
package unnamed;

import android.graphics.Path;

public final class ExtremaPath extends Path {
    // Each point is packed with x in the high and y in the low 32 bits
    public long minXPoint = 9205357640488583168L;
    public long minYPoint = 9205357640488583168L;
    public long maxXPoint = 9205357640488583168L;
    public long maxYPoint = 9205357640488583168L;

    /**
     * Comparisons are strict, so ties keep the earlier point. For example moveTo(5, 2) then
     * lineTo(3, 8) leaves minXPoint and maxYPoint at (3, 8), and minYPoint and maxXPoint at (5,
     * 2).
     */
    public final void extendBounds(float x, float y) {
        // 9205357640488583168L packs two NaNs and marks a point as unset
        long minXPoint = this.minXPoint;
        // The mask clears the sign bit of both halves, so the unset check does not depend on the
        // NaNs' signs.
        if ((minXPoint & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            // y's bits are masked to 32 bits before the OR, so a negative y cannot sign-extend
            // over x in the high half.
            this.minXPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        } else if (Float.intBitsToFloat((int) (minXPoint >> 32)) > x) {
            this.minXPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        long minYPoint = this.minYPoint;
        if ((minYPoint & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.minYPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        } else if (Float.intBitsToFloat((int) (minYPoint & 0xffffffffL)) > y) {
            this.minYPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        long maxXPoint = this.maxXPoint;
        if ((maxXPoint & 0x7fffffff7fffffffL) == 9205357640488583168L) {
            this.maxXPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        } else if (Float.intBitsToFloat((int) (maxXPoint >> 32)) < x) {
            this.maxXPoint = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
        }

        long maxYPoint = this.maxYPoint;
        if ((0x7fffffff7fffffffL & maxYPoint) == 9205357640488583168L) {
            long xBits = Float.floatToRawIntBits(x);
            this.maxYPoint = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
            return;
        }
        if (Float.intBitsToFloat((int) (maxYPoint & 0xffffffffL)) < y) {
            long xBits = Float.floatToRawIntBits(x);
            this.maxYPoint = Float.floatToRawIntBits(y) & 0xffffffffL | xBits << 32;
        }
    }

    @Override
    public final void lineTo(float x, float y) {
        super.lineTo(x, y);
        this.extendBounds(x, y);
    }

    @Override
    public final void moveTo(float x, float y) {
        super.moveTo(x, y);
        this.extendBounds(x, y);
    }

    @Override
    public final void reset() {
        super.reset();
        this.minXPoint = 9205357640488583168L;
        this.minYPoint = 9205357640488583168L;
        this.maxXPoint = 9205357640488583168L;
        this.maxYPoint = 9205357640488583168L;
    }
}
