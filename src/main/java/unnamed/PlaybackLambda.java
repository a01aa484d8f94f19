/*
 * Callback whose mode byte picks one of three reactions on a StrokeController. Mode 0 marks the
 * editor as interacting when a drag node is passed; modes 1 and 2 hand an enabled flag back and
 * forth between the controller and its touch handler, refreshing after each switch.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaybackLambda implements Function1 {
    public final byte mode;
    public final StrokeController owner;

    public PlaybackLambda(StrokeController strokeController, byte mode) {
        this.mode = mode;
        this.owner = strokeController;
    }

    @Override
    public final Object invoke(Object obj) {
        byte mode = this.mode;
        Unit kotlinUnit = Unit.INSTANCE;
        StrokeController strokeController = this.owner;
        switch (mode) {
            case 0:
                // The cast and getClass reject a null or wrongly typed argument before any state
                // changes.
                DrawableDragNode handle = (DrawableDragNode) obj;
                handle.getClass();
                strokeController.editor.setInteracting(true);
                // Only a RotateScaleGesture also sets isLocked; other nodes leave it unchanged.
                if (handle instanceof RotateScaleGesture) {
                    strokeController.isLocked.setValue(Boolean.TRUE);
                }
                return kotlinUnit;
            case 1:
                ((SliderState4) obj).getClass();
                SelectionOverlay2 handler = strokeController.touchHandler;
                // Nothing happens unless a handler exists and is enabled, so repeated calls
                // refresh only once.
                if (handler != null && handler.enabled) {
                    handler.enabled = false;
                    strokeController.enabled = true;
                    strokeController.refresh();
                }
                return kotlinUnit;
            default:
                ((SliderState4) obj).getClass();
                if (strokeController.enabled) {
                    SelectionOverlay2 touchHandler = strokeController.touchHandler;
                    if (touchHandler != null) {
                        touchHandler.enabled = true;
                        strokeController.enabled = false;
                        strokeController.refresh();
                    }
                }
                return kotlinUnit;
        }
    }
}
