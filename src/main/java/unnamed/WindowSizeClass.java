/*
 * A window size class given by minimum width and height in dp, rejected when negative, with value
 * equality and an inclusive width check. The static block builds width breakpoints from 0, 600 and
 * 840 and height breakpoints from 0, 480 and 900. It passes these to MediaFeatureHelper.combine to
 * form sizeClasses.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class WindowSizeClass {
    public static final List widthBreakpoints;
    public static final List heightBreakpoints;
    public static final List heightBreakpointsAlias;
    public static final Set sizeClasses;
    public final int minWidthDp;
    public final int minHeightDp;

    static {
        Integer[] heights = new Integer[3];
        Integer[] widths = new Integer[3];
        // One boxed zero is the first entry of both arrays.
        Integer zero = widths[0] = 0;
        widths[1] = 600;
        widths[2] = 840;
        heights[0] = zero;
        widthBreakpoints = so2.o(widths);
        ArrayList extendedWidthBreakpoints = ro2.q0(so2.o(new Integer[]{1200, 1600}), widthBreakpoints);
        heights[1] = 480;
        heights[2] = 900;
        heightBreakpoints = so2.o(heights);
        // The alias is the same list object, not a copy.
        heightBreakpointsAlias = heightBreakpoints;
        sizeClasses = MediaFeatureHelper.combine(widthBreakpoints, heightBreakpointsAlias);
        MediaFeatureHelper.combine(extendedWidthBreakpoints, heightBreakpointsAlias);
    }

    public WindowSizeClass(int minWidthDp, int minHeightDp) {
        this.minWidthDp = minWidthDp;
        this.minHeightDp = minHeightDp;
        // Both fields are assigned before validation, and the width is checked before the height;
        // a width of -5 gives the message "Expected minWidthDp to be at least 0, minWidthDp: -5.".
        if (minWidthDp < 0) {
            LogUtils.illegalArgument(StringUtils4.concat("Expected minWidthDp to be at least 0, minWidthDp: ", minWidthDp, '.'));
            throw null;
        }
        if (minHeightDp < 0) {
            LogUtils.illegalArgument(StringUtils4.concat("Expected minHeightDp to be at least 0, minHeightDp: ", minHeightDp, '.'));
            throw null;
        }
    }

    public final boolean isWidthAtLeast(int breakpoint) {
        // The check is inclusive: width 600 passes breakpoint 600, and 599 fails.
        return this.minWidthDp >= breakpoint;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Exact class match; the class is final, so this agrees with instanceof.
        if (obj == null || WindowSizeClass.class != obj.getClass()) {
            return false;
        }
        WindowSizeClass that = (WindowSizeClass) obj;
        if (this.minWidthDp != that.minWidthDp) {
            return false;
        }
        return this.minHeightDp == that.minHeightDp;
    }

    @Override
    public final int hashCode() {
        // e.g. 600 x 480 gives 600*31 + 480 = 19080.
        return (this.minWidthDp * 31) + this.minHeightDp;
    }

    @Override
    public final String toString() {
        int minWidthDp = this.minWidthDp;
        int minHeightDp = this.minHeightDp;
        StringBuilder sb = new StringBuilder("WindowSizeClass(minWidthDp=");
        sb.append(minWidthDp);
        sb.append(", minHeightDp=");
        return StringUtils4.finish(sb, minHeightDp, ')');
    }
}
