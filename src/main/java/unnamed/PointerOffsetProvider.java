/*
 * Builds a rectangle from a point and a size in a target's coordinates. The point is
 * (scaleHolder.value, 0) taken from the origin provider's Point2, mapped to the window and then
 * into the target; the size is (offsetX, offsetY). When either Point2 is missing or the mapped
 * position is unspecified, BodyBounds.EMPTY is returned.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class PointerOffsetProvider implements Function0 {
    public final z6a originProvider;
    public final z6a targetProvider;
    public final BoxedInt scaleHolder;
    public final float offsetX;
    public final float offsetY;

    public PointerOffsetProvider(z6a mutableState, z6a mutableState2, BoxedInt scaleHolder, float f, float f2) {
        this.originProvider = mutableState;
        this.targetProvider = mutableState2;
        this.scaleHolder = scaleHolder;
        this.offsetX = f;
        this.offsetY = f2;
    }

    @Override
    public final Object invoke() {
        // originProvider holds a function, so the origin is looked up again on every invoke rather
        // than stored.
        Point2 point2 = (Point2) ((Function0) this.originProvider.getValue()).invoke();
        if (point2 != null) {
            Point2 point22 = (Point2) this.targetProvider.getValue();
            if (point22 != null) {
                // Two floats are packed into one long, with x in the high 32 bits and y in the low
                // 32 bits; here x is scaleHolder.value and y is 0.
                long position = point2.toWindowOffset(((long) Float.floatToRawIntBits(this.scaleHolder.value) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L));
                // skip when the mapped position is the unspecified marker
                if ((0x7fffffff7fffffffL & position) != 9205357640488583168L) {
                    // The size uses the same packing, with offsetX in the high half and offsetY in
                    // the low half.
                    return IconPalette.fromOffsetAndSize(point22.fromWindowOffset(position), ((long) Float.floatToRawIntBits(this.offsetX) << 32) | (Float.floatToRawIntBits(this.offsetY) & 4294967295L));
                }
            }
        }
        return BodyBounds.EMPTY;
    }
}
