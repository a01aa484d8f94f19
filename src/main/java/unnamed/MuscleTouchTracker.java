package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * The muscle editor's tracker (MuscleBeautifyController.touchTrackerLazy, ControllerLambda kind 0,
 * nowhere): it joins the brush the editor attaches (anchor) and the panel's state the panel registers
 * (lastPoint), and once both are there it calls connectCallback with them, once, until the editor's
 * release clears all three (as the eraser's tracker joins its listener and panel). The built
 * TouchTracker is another class (the eraser's touch point), so this one has its own name. Written
 * from its callers.
 */
public final class MuscleTouchTracker {
    public final Function2 connectCallback;
    public PhotoFixGestureListener anchor;
    public Object lastPoint;
    public boolean active;

    public MuscleTouchTracker(Function2 connectCallback) {
        this.connectCallback = connectCallback;
    }

    public final void attach(PhotoFixGestureListener content) {
        this.anchor = content;
        this.connect();
    }

    public final void register(Object state) {
        this.lastPoint = state;
        this.connect();
    }

    private void connect() {
        if (!this.active && this.anchor != null && this.lastPoint != null) {
            this.active = true;
            this.connectCallback.invoke(this.anchor, this.lastPoint);
        }
    }
}
