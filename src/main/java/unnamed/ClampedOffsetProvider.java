/*
 * Positions an inner box within an outer one. Sizes and the result pack width or x in the high 32
 * bits and height or y in the low 32.
 */
package unnamed;

public final class ClampedOffsetProvider implements OffsetCalculator {
    @Override
    public final long calculate(ImageSpanAlignment alignment, long outerSize, LayoutDirection2 layoutDirection, long innerSize) {
        alignment.getClass();
        layoutDirection.getClass();
        // Centred horizontally; vertical offset never goes below the status bar height.
        int x = ((int) (outerSize >> 32) - (int) (innerSize >> 32)) / 2;
        int statusBarHeight = AdUrlHelper.getStatusBarHeight();
        int y = (int) (outerSize & 0xffffffffL) - (int) (innerSize & 0xffffffffL);
        // For example, a y of -50 is raised to a status bar height of 80.
        return (long) x << 32 | (statusBarHeight < y ? y : statusBarHeight) & 0xffffffffL;
    }
}
