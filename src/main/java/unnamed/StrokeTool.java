package unnamed;

/**
 * Holds at most one path. onStart creates it, onMove and onDrag extend it, and clearPath drops it.
 */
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
        // The style's first value is half the stroke width.
        BrushStyle p = new BrushStyle(this.strokeWidth / 2.0f, 0.0f, 1, 1, null, 18);
        DrawPath path = PathFactory.create();
        path.moveTo(x, y);
        this.currentPath = new PathStroke(path, p);
    }

    @Override
    public final void onDraw(DrawSurface surface) {
        PathStroke stroke = this.currentPath;
        if (stroke != null) {
            DrawPath strokePath = stroke.path;
            BrushStyle style = stroke.style;
            DrawSurface.drawPathDefaults(surface, strokePath, this.color, style, 0, 52);
        }
    }

    @Override
    public final void onDrawOverlay(DrawSurface surface, CanvasTarget canvasTarget2, BrushStyle brush1, BrushStyle brush2) {
        if (this.isDrawing) {
            // Shown only while pointer 0 is down, sized at a quarter of the stroke width, so 20
            // gives 5.
            DrawSurface.drawRectDefaults(surface, canvasTarget2, this.strokeWidth / 2.0f / 2.0f, 0L, brush1, 108);
        }
    }

    @Override
    public final boolean onMove(float x, float y) {
        PathStroke stroke = this.currentPath;
        // A move before onStart is ignored and reported as unhandled.
        if (stroke == null) {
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
        // Only pointer 0 changes the drawing state; other pointers are reported as unhandled.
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
        this.isDrawing = pressed;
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
            return false;
        } else {
            stroke.path.lineTo(x, y);
            return true;
        }
    }
}
