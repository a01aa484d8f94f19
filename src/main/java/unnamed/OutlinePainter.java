/*
 * Compose painter that draws a PathSource outline with a Brush and a BrushStyle through
 * PainterUtils.drawOutline and reports its width and height as its intrinsic size. The size is
 * packed into a long once, at construction, and returned as is. Equality, hashing and the text
 * form cover all six constructor values.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.painter.Painter;

public final class OutlinePainter
        extends Painter {

    public final PathSource outline;
    public final float width;
    public final float height;
    public final Brush brush;
    public final BrushStyle stroke;
    public final boolean isSoft;
    public final long intrinsicSizeBits;

    public OutlinePainter(PathSource outline,
                          float outlineWidth,
                          float outlineHeight,
                          Brush brush,
                          BrushStyle stroke, boolean isSoftVal) {

        // Calling getClass() on outline and brush throws NullPointerException at once if either is
        // null.
        outline.getClass();
        brush.getClass();
        this.outline = outline;
        this.width = outlineWidth;
        this.height = outlineHeight;
        this.brush = brush;
        this.stroke = stroke;
        this.isSoft = isSoftVal;

        // width in the upper 32 bits, height in the lower 32 bits
        long widthBits = Float.floatToRawIntBits(outlineWidth);
        // The mask is needed because widening a negative int sign-extends; without it, a height
        // whose top bit is set, such as -1.0f, would fill the width half with ones.
        long heightBits = Float.floatToRawIntBits(outlineHeight);
        this.intrinsicSizeBits = (widthBits << 32) | (heightBits & 0xFFFFFFFFL);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }

        if (!(obj instanceof OutlinePainter)) {
            return false;
        }
        OutlinePainter other = (OutlinePainter) obj;
        if (!Intrinsics.e(this.outline, other.outline))
        {
            return false;
        }

        // Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.width, other.width) != 0)
        {
            return false;
        }

        if (Float.compare(this.height, other.height) != 0)
        {
            return false;
        }

        if (!Intrinsics.e(this.brush, other.brush))
        {
            return false;
        }

        if (!Intrinsics.e(this.stroke, other.stroke))
        {
            return false;
        }

        return this.isSoft == other.isSoft;
    }

    @Override
    public final long getIntrinsicSize_NH_jbRc() {
        // Returns the value packed in the constructor; width and height come back from it with
        // Float.intBitsToFloat on its high and low 32 bits.
        return this.intrinsicSizeBits;
    }

    @Override
    public final int hashCode() {
        // Folds outline, width, height, brush, stroke and isSoft in that order with the multiplier
        // 31, using HashCombiner.combine for the two floats.
        return Boolean.hashCode(this.isSoft) +
                (this.stroke.hashCode() +
                        (this.brush.hashCode() +
                                HashCombiner.combine(this.height,
                                        HashCombiner.combine(this.width, this.outline.hashCode() * 31, 31),
                                        31))
                                * 31) * 31;
    }

    @Override
    public final void onDraw(DrawSurface draw) {
        draw.getClass();
        if (isSoft) {
            throw new NotImplementedError("Soft outline drawing is not implemented yet.");
        }

        PainterUtils.drawOutline(draw, this.outline, this.brush, 0f, this.stroke, null, 52);
    }

    @Override
    public final String toString() {

        PathSource outline = this.outline;
        float width = this.width;
        float height = this.height;
        Brush brush = this.brush;
        BrushStyle stroke = this.stroke;
        return "OutlinePainter(outline=" + outline + ", width=" + width + ", height=" + height + ", brush=" + brush + ", stroke=" + stroke + ", isSoft=" + isSoft + ")";
    }

}
