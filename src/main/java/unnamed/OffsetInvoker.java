/*
 * Draw callback for a DrawScope that makes one drawing call with a stroke scale dp wide. Mode 0
 * runs from (half the stroke, 0) to (half the stroke, the center's y). Any other mode runs from
 * (0, half the stroke) to (the center's x, half the stroke). Points are packed as x float bits in
 * the high half and y float bits in the low half. offset is passed through unchanged as the
 * drawing call's second argument.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import androidx.compose.ui.graphics.drawscope.DrawScope;

public final class OffsetInvoker implements Function1 {
    public final byte mode;
    /**
     * In dp; converted to px through the DrawScope's density on each call.
     */
    public final float scale;
    public final long offset;

    public OffsetInvoker(float scale, long offset, byte mode) {
        this.mode = mode;
        this.scale = scale;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        float f = this.scale;
        switch (mode) {
            case 0:
                {
                    DrawScope drawScope = (DrawScope) obj;
                    // Example: scale 2 at density 3 gives a 6 px stroke, with start (3, 0) and end
                    // (3, centerY).
                    float strokeWidth = drawScope.dpToPx(f);
                    // x and y float bits are packed into the high and low halves of one long
                    long start = (long) Float.floatToRawIntBits(drawScope.dpToPx(f) / 2.0f) << 32
                            | Float.floatToRawIntBits(0.0f) & 0xffffffffL;
                    float endX = drawScope.dpToPx(f) / 2.0f;
                    float endY = Float.intBitsToFloat((int) (drawScope.getCenter() & 0xffffffffL));
                    long end = (long) Float.floatToRawIntBits(endX) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(endY);
                    DrawScope.drawRoundRectDefaults(drawScope, this.offset, start, end, strokeWidth, 0, null, 0.0f, 496);
                    return unit;
                }
            default:
                {
                    DrawScope drawScope2 = (DrawScope) obj;
                    float strokeWidth = drawScope2.dpToPx(f);
                    float startY = drawScope2.dpToPx(f) / 2.0f;
                    long zeroBits = Float.floatToRawIntBits(0.0f);
                    // Same packing with the low half written first: x = 0, y = half the stroke
                    // width.
                    long start = Float.floatToRawIntBits(startY) & 0xffffffffL | zeroBits << 32;
                    float endX = Float.intBitsToFloat((int) (drawScope2.getCenter() >> 32));
                    float endY = drawScope2.dpToPx(f) / 2.0f;
                    long end = (long) Float.floatToRawIntBits(endX) << 32
                            | 0xffffffffL & Float.floatToRawIntBits(endY);
                    DrawScope.drawRoundRectDefaults(drawScope2, this.offset, start, end, strokeWidth, 0, null, 0.0f, 496);
                    return unit;
                }
        }
    }
}
