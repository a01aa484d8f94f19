/*
 * Maps input time to a triangle wave with two full cycles between 0 and 1, rising and falling
 * between -1 and 1.
 */
package unnamed;

import android.animation.TimeInterpolator;

public final class TriangleWaveInterpolator implements TimeInterpolator {
    @Override
    public float getInterpolation(float f) {
        float f2 = f * 8.0f;
        int floor = (int) ((float) Math.floor((double) f2));
        float f3 = f2 - ((float) floor);
        // Each eighth of the input range is one segment, and four segments make one cycle. Segment
        // 0 rises from 0 to 1, segment 1 falls back to 0, segment 2 falls to -1, and segment 3
        // rises back to 0. For f = 0.3, f2 = 2.4, so the segment is 2 and the result is -0.4. For
        // a negative f, Java's remainder is negative, so that input takes the rising branch.
        int i = floor % 4;
        if (i != 1) {
            if (i == 2) {
                return -f3;
            }
            if (i != 3) {
                return f3;
            }
            return f3 + -1.0f;
        }
        return 1.0f - f3;
    }
}
