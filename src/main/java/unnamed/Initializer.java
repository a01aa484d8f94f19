package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The sticker editor's listeners by kind. Kind 11: a tap on a sticker (TouchMatrixState.clickListener)
 * selects it the way the editor's tap does: remembered as the last selection, its touch flags cleared,
 * the canvas redrawn.
 */
public final class Initializer implements Function1<SelectionOverlay, Unit> {
    public final StickerTouchController receiver;
    public final int kind;

    public Initializer(StickerTouchController receiver, int kind) {
        this.receiver = receiver;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(SelectionOverlay sticker) {
        if (this.kind == 11) {
            this.receiver.setLastSelectedSticker(sticker);
            sticker.dashed = false;
            sticker.outlined = false;
            sticker.handlesVisible = false;
            this.receiver.getCanvasView().invalidate();
        }
        return Unit.INSTANCE;
    }
}
