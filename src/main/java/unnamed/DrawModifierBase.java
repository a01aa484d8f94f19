package unnamed;

import android.graphics.Path;

import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

/**
 * A draw tool of the focus engine (SliderRenderer.currentRenderer), chosen by the focus type: its
 * type, the focus shape's centre (packed view offset) and size, the brush width, and the touch
 * steps the engine's gesture handler hands it. The base takes no touch; StrokeTool (the manual
 * brush) and SlideHandles (the circle and bar handles) override the steps they use.
 */
public class DrawModifierBase {
    public final int type;
    public float strokeWidth = 40.0F;
    /** The brush stroke's colour: half-transparent white, packed as Compose packs a colour. */
    public long color = PackedColor.copyColor(PackedColor.White, 0.5F, 0.0F, 0.0F, 0.0F, 14);
    public float handleSize;
    public long packedSize;

    public DrawModifierBase(int type) {
        this.type = type;
    }

    public DrawModifierBase() {
        this(0);
    }

    public final int getType() {
        return type;
    }

    /** The width of the ring around the handle: a fifth of its size. */
    public float handleRadius() {
        return handleSize / 5.0F;
    }

    public final float centerX() {
        return Float.intBitsToFloat((int) (packedSize >> 32));
    }

    public final float centerY() {
        return Float.intBitsToFloat((int) (packedSize & 0xffffffffL));
    }

    public final void setCenter(float x, float y) {
        packedSize = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
    }

    /**
     * The sharp region of the focus type in view coordinates: 1 a square, 2 a circle, 3 a
     * horizontal bar across the view; the other types have none.
     */
    public final Path regionPath(float viewWidth) {
        Path path = new Path();
        float half = handleSize / 2.0F;
        float x = centerX();
        float y = centerY();
        switch (type) {
            case 1:
                path.addRect(x - half, y - half, x + half, y + half, Path.Direction.CW);
                break;
            case 2:
                path.addCircle(x, y, half, Path.Direction.CW);
                break;
            case 3:
                path.addRect(-viewWidth, y - half / 2.0F, viewWidth * 2.0F, y + half / 2.0F, Path.Direction.CW);
                break;
            default:
                break;
        }
        return path;
    }

    /** Draws what the tool is drawing (the brush stroke under way). */
    public void onDraw(DrawScope surface) {
    }

    /** Draws the tool's marks over it, with the brush and the outline and dashed strokes. */
    public void onDrawOverlay(DrawScope surface, Brush brush, Stroke outline, Stroke dashed) {
    }

    public boolean clearPath() {
        return false;
    }

    public void onStart(float x, float y) {
    }

    public boolean onMove(float x, float y) {
        return false;
    }

    public boolean onDrag(float x, float y) {
        return false;
    }

    public boolean onScale(float scaleFactor) {
        return false;
    }

    public boolean onPointerDown(int pointerId) {
        return false;
    }

    public boolean onPointerUp(int pointerId) {
        return false;
    }

    public boolean onDoubleTap(float x, float y) {
        return false;
    }
}
