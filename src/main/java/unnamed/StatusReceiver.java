/*
 * A one-argument callback bound to an EraserCanvas that changes the canvas state and then asks its
 * host to refresh. Kind 0 shows the cursor, kind 1 hides it, and any other kind receives a
 * Throwable and clears every recorded stroke.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StatusReceiver implements Function1 {
    public final byte kind;
    public final EraserCanvas owner;

    public StatusReceiver(EraserCanvas eraserCanvas, byte b) {
        this.kind = b;
        this.owner = eraserCanvas;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit obj2 = Unit.INSTANCE;
        EraserCanvas eraserCanvas = this.owner;
        switch (b) {
            case 0:
                ((SliderState4) obj).getClass();
                eraserCanvas.showCursor = true;
                // The refresh follows the flag change so that the host redraws with the new cursor
                // state.
                eraserCanvas.host.refresh();
                return obj2;
            case 1:
                ((SliderState4) obj).getClass();
                eraserCanvas.showCursor = false;
                eraserCanvas.host.refresh();
                return obj2;
            default:
                Throwable throwable = (Throwable) obj;
                ImageLayer3[] imageLayer3Arr = EraserCanvas.$$delegatedProperties;
                // The strokes are cleared before the refresh, so the redraw shows an empty stroke
                // list.
                eraserCanvas.getStrokeState().getStrokes().clear();
                eraserCanvas.host.refresh();
                return obj2;
        }
    }
}
