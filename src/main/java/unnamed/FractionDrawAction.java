/*
 * Draw callback that paints two lines on each call; the second line scales with a fraction that is
 * read fresh from widthFraction every time.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FractionDrawAction implements Function1 {
    public final long startOffset;
    public final long endOffset;
    public final Function0 widthFraction;
    public final long targetOffset;

    public FractionDrawAction(long startOffset, long endOffset, Function0 widthFraction, long targetOffset) {
        this.startOffset = startOffset;
        this.endOffset = endOffset;
        this.widthFraction = widthFraction;
        this.targetOffset = targetOffset;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawingScope drawScope = (DrawingScope) obj;
        drawScope.getClass();
        long start = this.startOffset;
        long end = this.endOffset;
        DrawingScope.drawLineDefaults(drawScope, start, 0L, 0L, end, null, 246);
        // getCenter packs two floats into a long; the upper 32 bits hold the center's x, decoded
        // here with intBitsToFloat.
        float width = Float.intBitsToFloat((int) (drawScope.getCenter() >> 32));
        float fraction = ((Number) this.widthFraction.invoke()).floatValue();
        // fraction is treated as a percentage of that x: with a center x of 200 and a fraction of
        // 50, SizeUtils.copy receives 50 * 200 / 100 = 100 as its first argument.
        DrawingScope.drawLineDefaults(drawScope, this.targetOffset, 0L, SizeUtils.copy((fraction * width) / 100.0f, 0.0f, 2, drawScope.getCenter()), end, null, 242);
        return Unit.INSTANCE;
    }

}
