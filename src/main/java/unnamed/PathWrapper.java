package unnamed;

import android.graphics.Path;

/**
 * The freeze brush's undo step (BrushStrokeDrawable.pendingAction): a copy of the frozen region's
 * path as it was when a stroke began, null when nothing was frozen.
 */
public final class PathWrapper {
    public Path path;

    public PathWrapper(Path path) {
        this.path = path;
    }
}
