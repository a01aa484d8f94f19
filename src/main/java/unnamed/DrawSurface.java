/*
 * Declares draw calls that take points and sizes as packed longs, with the first component in the
 * high 32 bits and the second in the low 32 bits. Each static helper tests single bits of an int
 * mask, swaps in a fixed value or a centre-derived value for each set bit, and then calls the
 * matching abstract method. The centre-derived values come from getCenter() and getCenterOffset(),
 * which both start from getSize(). offsetSize does the component arithmetic on packed float pairs
 * that those defaults need.
 */
package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawStyle;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.drawscope.Stroke;
import androidx.compose.ui.unit.LayoutDirection;

// The static helpers fill in defaults for the arguments whose bits are set in flags.
public interface DrawSurface extends DensityConverter {

    void drawImageRect(ImageBitmap image, long srcOffset, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int blendMode);

    void drawImage(AndroidPath image, Brush brush, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    void drawPath(Brush brush, long offset, long size, long radius, float alpha, DrawStyle style, ColorFilter colorFilter);

    static void drawImageDefaults(DrawSurface surface, ImageBitmap image, long srcSize, long dstOffset, long dstSize, float alpha, ColorFilter colorFilter, int blendMode, int flags) {
        if ((flags & 4) != 0) {
            int width = image.getWidth();
            // Width goes to the high half and height to the low half as raw ints, so a 100 by 50
            // image gives (100L << 32) | 50. The mask stops a negative height from sign-extending
            // over the width.
            srcSize = image.getHeight() & 0xffffffffL | (long) width << 32;
        }
        // The source offset is always 0L. Bit 16 reuses srcSize as the destination size, including
        // a srcSize just rebuilt by bit 4.
        surface.drawImageRect(image, 0L, srcSize, (flags & 8) != 0 ? 0L : dstOffset, (flags & 16) != 0 ? srcSize : dstSize,
                (flags & 32) != 0 ? 1.0f : alpha, (flags & 128) != 0 ? null : colorFilter, (flags & 512) != 0 ? 1 : blendMode);
    }

    static void drawImageBrushDefaults(DrawSurface surface, AndroidPath image, Brush brush, float alpha, Stroke stroke, int flags) {
        // There is no blend mode parameter here, so 3 is passed when bit 32 is set and 0
        // otherwise. The colour filter is always null.
        surface.drawImage(image, brush, (flags & 4) != 0 ? 1.0f : alpha, (flags & 8) != 0 ? Fill.INSTANCE : stroke, null,
                (flags & 32) != 0 ? 3 : 0);
    }

    void drawRect(Brush brush, float radius, long center, DrawStyle style);

    static void drawRectDefaults(DrawSurface surface, Brush brush, float radius, long center, DrawStyle style, int flags) {
        // Only bit 4 is honoured. It replaces the centre with getCenterOffset(), which runs
        // getCenter() through OffsetUtils.centerOf.
        surface.drawRect(brush, radius, (flags & 4) != 0 ? surface.getCenterOffset() : center, style);
    }

    static void drawPathDefaults(DrawSurface surface, Brush brush, long offset, long size, long radius, DrawStyle style, int flags) {
        // Bit 2 zeroes the offset before bit 4 is checked, so a default size is measured from the
        // origin. If getCenter() packs (200f, 100f) and both bits are set, the size passed is
        // (200f, 100f). Alpha is always 1.0f and the colour filter always null.
        if ((flags & 2) != 0) {
            offset = 0L;
        }

        surface.drawPath(brush, offset, (flags & 4) != 0 ? offsetSize(surface.getCenter(), offset) : size, radius, 1.0f,
                (flags & 32) != 0 ? Fill.INSTANCE : style, null);
    }

    void drawCircle(long color, float radius, long center, float alpha, DrawStyle style);

    static void drawCircleDefaults(DrawSurface surface, long color, float radius, long center, float alpha, DrawStyle style, int flags) {
        // With bit 2 set, the radius is half of FloatUtils.minSide of getCenter(). Bits 4, 8 and
        // 16 default the centre, alpha and style.
        surface.drawCircle(color, (flags & 2) != 0 ? FloatUtils.minSide(surface.getCenter()) / 2.0f : radius,
                (flags & 4) != 0 ? surface.getCenterOffset() : center, (flags & 8) != 0 ? 1.0f : alpha,
                (flags & 16) != 0 ? Fill.INSTANCE : style);
    }

    void drawRoundRect(long color, long offset, long size, float outerRadius, int strokeCap, PathEffect mask, float alpha);

    static void drawRoundRectDefaults(DrawSurface surface, long color, long offset, long size, float outerRadius, int strokeCap, PathEffect mask, float alpha, int flags) {
        // Colour, offset, size and outerRadius always pass through. Only bits 16, 32 and 64 swap
        // strokeCap, mask and alpha for 0, null and 1.0f.
        surface.drawRoundRect(color, offset, size, outerRadius, (flags & 16) != 0 ? 0 : strokeCap, (flags & 32) != 0 ? null : mask,
                (flags & 64) != 0 ? 1.0f : alpha);
    }

    void drawOval(Brush brush, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilter);

    static void drawOvalDefaults(DrawSurface surface, Brush brush, long offset, long size, float alpha, DrawStyle style, int flags) {
        // start is worked out once, so the bit 4 size default subtracts the same offset that
        // drawOval receives.
        long start = (flags & 2) != 0 ? 0L : offset;
        surface.drawOval(brush, start, (flags & 4) != 0 ? offsetSize(surface.getCenter(), start) : size,
                (flags & 8) != 0 ? 1.0f : alpha, (flags & 16) != 0 ? Fill.INSTANCE : style, null);
    }

    void drawLine(long color, long offset, long size, long radius, DrawStyle style, float alpha);

    static void drawLineDefaults(DrawSurface surface, long color, long offset, long size, long radius, DrawStyle style, int flags) {
        if ((flags & 2) != 0) {
            offset = 0L;
        }

        // There is no alpha argument, so 1.0f is always passed.
        surface.drawLine(color, offset, (flags & 4) != 0 ? offsetSize(surface.getCenter(), offset) : size, radius,
                (flags & 16) != 0 ? Fill.INSTANCE : style, 1.0f);
    }

    void drawArcLine(long color, float startAngle, float sweepAngle, long offset, long size, DrawStyle style);

    void drawArc(Brush brush, long start, long end, float strokeWidth, int strokeCap, PathEffect path, float alpha);

    static void drawArcDefaults(DrawSurface surface, Brush brush, long start, long end, float strokeWidth, int strokeCap, PathEffect path, float alpha, int flags) {
        surface.drawArc(brush, start, end, strokeWidth, (flags & 16) != 0 ? 0 : strokeCap, (flags & 32) != 0 ? null : path,
                (flags & 64) != 0 ? 1.0f : alpha);
    }

    void drawPoints(long color, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int blendMode);

    static void drawPointsDefaults(DrawSurface surface, long color, long offset, long size, float alpha, DrawStyle style, ColorFilter colorFilter, int flags) {
        if ((flags & 2) != 0) {
            offset = 0L;
        }

        // There is no blend mode parameter, so bit 64 picks 3 and its absence picks 0.
        surface.drawPoints(color, offset, (flags & 4) != 0 ? offsetSize(surface.getCenter(), offset) : size,
                (flags & 8) != 0 ? 1.0f : alpha, (flags & 16) != 0 ? Fill.INSTANCE : style,
                (flags & 32) != 0 ? null : colorFilter, (flags & 64) != 0 ? 3 : 0);
    }

    // Subtracts two packed float pairs component-wise.
    static long offsetSize(long size, long offset) {
        // Each half is a float bit pattern and is unpacked with Float.intBitsToFloat. Size (200f,
        // 100f) minus offset (20f, 10f) gives (180f, 90f).
        float width = Float.intBitsToFloat((int) (size >> 32)) - Float.intBitsToFloat((int) (offset >> 32));
        float height = Float.intBitsToFloat((int) (size & 0xffffffffL)) - Float.intBitsToFloat((int) (offset & 0xffffffffL));
        // The low half is masked so that the sign bits of a negative height cannot overwrite the
        // width in the high half.
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }

    void drawContent2(ImageBitmap image, ColorFilter colorFilter);

    void drawImageOffset(AndroidPath image, long offset, DrawStyle style, int blendMode);

    static void drawBlendDefaults(DrawSurface surface, AndroidPath image, long offset, DrawStyle style, int blendMode, int flags) {
        // Unlike drawImageBrushDefaults, the blend mode passes through unless bit 32 forces 3.
        surface.drawImageOffset(image, offset, (flags & 8) != 0 ? Fill.INSTANCE : style, (flags & 32) != 0 ? 3 : blendMode);
    }

    default long getCenter() {
        // Passes the draw context to DrawScopeSurface.packedSize. Every centre-based default above
        // builds on this packed value.
        return DrawScopeSurface.packedSize(getSize());
    }

    default long getCenterOffset() {
        return OffsetUtils.centerOf(getCenter());
    }

    DrawContext getSize();

    // The library's name for the draw context, which some callers use.
    default DrawContext getDrawContext() {
        return getSize();
    }

    LayoutDirection getLayoutDirection();
}
