/*
 * Forwards each list result to the overlay's current state, where it updates the bounding boxes.
 */
package unnamed;

import java.util.List;

public final class OverlayResultListener implements ResultListener4 {

    public final CanvasOverlay overlay;

    public OverlayResultListener(CanvasOverlay canvasOverlay) {
        this.overlay = canvasOverlay;
    }

    @Override // unnamed.ResultListener4
    public final void onListResult(List list) {

        CanvasOverlay.OverlayState overlayState;
        CanvasOverlay canvasOverlay = this.overlay;
        overlayState = canvasOverlay.overlayState;
        // If the overlay has no state yet, the result is dropped.
        if (overlayState != null) {
            overlayState.updateBoundingBoxes(list);
        }
    }

}
