package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Places the copy that RotatedImageCommand makes of a sticker: at the position its dispatcher gives
 * for the sticker's source, with the original's state and handles (case 22 of DispatchLambda6).
 */
public final class CopyStickerPlacer implements Function1 {
    public final Object captured1;
    public final Object captured2;

    public CopyStickerPlacer(RotatedImageCommand captured1, String captured2) {
        this.captured1 = captured1;
        this.captured2 = captured2;
    }

    @Override
    public final Object invoke(Object arg) {
        final RotatedImageCommand editState = (RotatedImageCommand) this.captured1;
        final String path2 = (String) this.captured2;
        final SelectionOverlay imageEdit = (SelectionOverlay) arg;
        imageEdit.getClass();
        PackedPoint position = (PackedPoint) editState.dispatcher.invoke(path2);
        // The copy starts at the identity matrix, so translate moves its top-left corner; half the
        // size is subtracted to center the overlay on the point. For example, point (100, 50) with size 40 by 20
        // gives (80, 40).
        long centerPoint = position.getPacked();
        // The packed long holds x in the high 32 bits and y in the low 32 bits.
        imageEdit.translate(Float.intBitsToFloat((int) (centerPoint >> 32)) - imageEdit.width / 2,
                Float.intBitsToFloat((int) (centerPoint & 0xFFFFFFFFL)) - imageEdit.height / 2);
        SelectionOverlay baseImageEdit = editState.transform;
        // State is copied from the base overlay before the handles are told of the new
        // transform. pendingImage is set last, only after that work succeeds.
        baseImageEdit.copyStateTo(imageEdit);
        EditableShape[] handles = baseImageEdit.handles;
        for (int i = 0; i < handles.length; i++) {
            EditableShape handle = handles[i];
            handle.onTransformChanged(imageEdit);
        }
        editState.pendingImage = imageEdit;
        return Unit.INSTANCE;
    }
}
