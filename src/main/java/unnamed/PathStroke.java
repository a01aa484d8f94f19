package unnamed;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * One stroke of the focus brush: its path in view coordinates and its stroke style (StrokeTool
 * makes it, StrokeDrawable bakes it into the photo).
 */
public final class PathStroke {
    public final AndroidPath path;
    public final Stroke style;

    public PathStroke(AndroidPath path, Stroke style) {
        this.path = path;
        this.style = style;
    }

    public final boolean isEmpty() {
        return path.isEmpty();
    }
}
