package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The drawing tool's colour choice (moved from LambdaDispatcher5 case 18): the chosen packed
 * colour becomes the paint's colour, unless the tool is busy.
 */
public final class DrawPaintColorChange implements Function1 {
    public final Object receiver;

    public DrawPaintColorChange(Object receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
                long color = PackedColor.unbox(obj);
                DrawCanvasFragment drawCanvasFragment = (DrawCanvasFragment) receiver;
                // A busy tool leaves the paint untouched.
                if (!drawCanvasFragment.isProcessing()) {
                    drawCanvasFragment.paint.setColor(ColorUtils2.toArgb(color));
                }
                return unit;
    }
}
