/*
 * Positions content above an anchor rectangle within a window. Sizes and the result pack x or
 * width into the high 32 bits and y or height into the low 32 bits.
 */
package unnamed;

public final class PositionCalculator implements Positioner {
    public final int offset;

    public PositionCalculator(int offset) {
        this.offset = offset;
    }

    @Override
    public final long calculatePosition(ImageSpanAlignment imageSpanAlignment, long windowSize, LayoutDirection layoutDirection, long contentSize) {
        int left = imageSpanAlignment.left;
        int width = imageSpanAlignment.width();
        int contentWidth = (int) (contentSize >> 32);
        int mapRange = MiscUtils.mapRange(width, contentWidth, 2, left);
        // An x below 0 snaps to the anchor's left edge. An x whose content would pass the window
        // width is moved so the content ends at the anchor's right edge.
        if (mapRange < 0) {
            mapRange = imageSpanAlignment.left;
        } else if (mapRange + contentWidth > ((int) (windowSize >> 32))) {
            mapRange = imageSpanAlignment.right - contentWidth;
        }
        // y is the anchor top minus the content height minus offset. For example, top 100, height
        // 40 and offset 8 give 52.
        int above = imageSpanAlignment.top - ((int) (contentSize & 4294967295L));
        int i4 = this.offset;
        int y = above - i4;
        // fall back to below the anchor when there is no room above it
        return ((long) mapRange << 32) | ((y < 0 ? imageSpanAlignment.bottom + i4 : y) & 4294967295L);
    }
}
