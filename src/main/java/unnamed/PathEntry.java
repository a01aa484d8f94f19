package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;

/**
 * One finished brush stroke of StrokeMaskView: its path, the display matrix it was drawn under
 * and the paint width, so it can be re-projected after a pan or zoom.
 */
public final class PathEntry {
    public final Path path;
    public final Matrix matrix;
    public final float strokeWidth;

    public PathEntry(Path path, Matrix matrix, float strokeWidth) {
        this.path = path;
        this.matrix = matrix;
        this.strokeWidth = strokeWidth;
    }
}
