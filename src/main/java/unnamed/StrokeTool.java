/*
 * Freehand brush built on DrawModifierBase. onStart opens a new path at the touch point with a
 * round stroke style. onMove and onDrag extend it with lines, onDraw paints it in the current
 * colour, and clearPath discards it. Pointer 0 going down and up toggles isDrawing, which controls
 * whether onDrawOverlay shows a cursor circle.
 */
package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class StrokeTool extends DrawModifierBase {
    public PathStroke currentPath;
    public boolean isDrawing;

    public StrokeTool(int maxStrokes) {
        super(maxStrokes);
    }

    @Override
    public final boolean clearPath() {
        this.currentPath = null;
        return true;
    }

    @Override
    public final void onStart(float x, float y) {
        // The style is built from half of strokeWidth, and each start replaces any earlier path.
        Stroke p = BrushStyle.roundStroke(this.strokeWidth / 2.0f);
        AndroidPath path = new AndroidPath(new Path());
        path.moveTo(x, y);
        this.currentPath = new PathStroke(path, p);
    }

    @Override
    public final void onDraw(DrawScope surface) {
        PathStroke stroke = this.currentPath;
        if (stroke != null) {
            AndroidPath strokePath = stroke.path;
            Stroke style = stroke.style;
            SliderDraw.drawPath(surface, strokePath, this.color, style);
        }
    }

    @Override
    public final void onDrawOverlay(DrawScope surface, Brush canvasTarget2, Stroke brush1, Stroke brush2) {
        if (this.isDrawing) {
            // The cursor radius is a quarter of strokeWidth; a width of 40 gives 10.
            SliderDraw.drawCircle(surface, canvasTarget2, this.strokeWidth / 2.0f / 2.0f, brush1);
        }
    }

    @Override
    public final boolean onMove(float x, float y) {
        PathStroke stroke = this.currentPath;
        if (stroke == null) {
            // Moves that arrive before onStart or after clearPath are rejected with false.
            return false;
        } else {
            stroke.path.lineTo(x, y);
            return true;
        }
    }

    @Override
    public final boolean onScale(float scaleFactor) {
        return false;
    }

    @Override
    public final boolean onPointerUp(int pointerId) {
        if (pointerId == 0) {
            this.isDrawing = false;
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final boolean onPointerDown(int pointerId) {
        boolean pressed = pointerId == 0;
        // Once set, this flag is cleared only when pointer 0 goes up; other pointers return false
        // and leave it unchanged.
        this.isDrawing = this.isDrawing || pressed;
        return pressed;
    }

    @Override
    public final boolean onDoubleTap(float x, float y) {
        return false;
    }

    @Override
    public final boolean onDrag(float x, float y) {
        PathStroke stroke = this.currentPath;
        if (stroke == null) {
            // Like onMove, a drag with no path in progress is rejected.
            return false;
        } else {
            stroke.path.lineTo(x, y);
            return true;
        }
    }
}
