package unnamed;

import android.graphics.PointF;

/**
 * The muscle editor's touch tracker (MuscleBeautifyController.touchTrackerLazy): the brush it is
 * attached to and the touch it follows, cleared when the editor is released. The built TouchTracker
 * is another class (the eraser's), so this one has its own name. Written from its callers.
 */
public final class MuscleTouchTracker {
    public PhotoFixGestureListener content;
    public PointF anchor;
    public PointF lastPoint;
    public boolean active;

    public final void attach(PhotoFixGestureListener content) {
        this.content = content;
    }
}
