/*
 * Zero-argument action bound to one TouchHandleOverlay, with its behavior fixed by the byte given
 * at construction. Code 0 requests a redraw and starts the overlay's handle animator, code 1 stops
 * it, and any other code builds a GestureHolder wired to a new GestureHandler for the overlay.
 * Start and stop call refresh only when active actually flips, so repeated calls change nothing.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class StartStopTask implements Function0 {
    public final byte $r8$classId;
    public final TouchHandleOverlay this$0;

    public StartStopTask(TouchHandleOverlay touchHandleOverlay, byte b) {
        this.$r8$classId = b;
        this.this$0 = touchHandleOverlay;
    }

    @Override
    public final Object invoke() {
        byte b = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        TouchHandleOverlay touchHandleOverlay = this.this$0;
        switch (b) {
            case 0:
                // The redraw flag is set even when the animator is already active.
                touchHandleOverlay.needsRedraw = true;
                PendingActionTimer pendingActionTimer = touchHandleOverlay.handleAnimator;
                if (!pendingActionTimer.active) {
                    pendingActionTimer.active = true;
                    pendingActionTimer.refresh();
                }
                return unit;
            case 1:
                PendingActionTimer pendingActionTimer2 = touchHandleOverlay.handleAnimator;
                if (pendingActionTimer2.active) {
                    pendingActionTimer2.active = false;
                    pendingActionTimer2.refresh();
                }
                return unit;
            default:
                GestureHolder gestureHolder = new GestureHolder();
                gestureHolder.touchListener = new GestureHandler(touchHandleOverlay, (byte) 2);
                // Unlike the other codes, this one returns the new holder instead of Unit.
                return gestureHolder;
        }
    }
}
