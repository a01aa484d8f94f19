package unnamed;

import android.graphics.Path;
import android.graphics.RectF;

/**
 * The outline of the photo-fix brush magnifier: its bounds and the rounded-rect path that
 * MagnifierHandle builds in them; StrokeMaskView clips the zoomed view to the path.
 */
public final class MagnifierShape {
    public final RectF bounds = new RectF();
    private final Path path = new Path();

    public final Path getPath() {
        return path;
    }
}
