/*
 * Base for a drawable that can be dragged. It stores a PointF position, a width and height
 * (scaleX, scaleY) and an optional drawable sized to them. containsPoint tests touches against a
 * box centred on the position and enlarged by half. The drag hooks do nothing by default;
 * handleRelease is the one path here that calls onDragEnd.
 */
package unnamed;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import kotlin.math.MathKt;

public abstract class DraggableDrawableItem {
    public final byte keyMode;
    public final float scaleX;
    public final float scaleY;

    public final Drawable drawable;

    public final PointF position;

    /**
     * The drawable bounds start at the origin with rounded sizes, for example 24.6 by 10.4 gives
     * 25 by 10. A null drawable is allowed and is simply skipped.
     */
    public DraggableDrawableItem(int i, float f, float f2, Drawable drawable) {
        this.keyMode = (byte) i;
        this.scaleX = f;
        this.scaleY = f2;
        this.position = new PointF();
        this.drawable = drawable;
        if (drawable != null) {
            drawable.setBounds(0, 0, MathKt.roundToInt(f), MathKt.roundToInt(f2));
        }
    }

    /**
     * The box extends 1.5 times the half-size from the position on each axis, with inclusive
     * edges. With scaleX 40 and x 100, hits run from 70 to 130.
     */
    public final boolean containsPoint(float f, float f2) {
        PointF pointF = this.position;
        float f3 = pointF.x;
        float f4 = this.scaleX / 2.0f * 1.5f;
        if (!(f < f3 - f4) && !(f > f4 + f3)) {
            float f5 = pointF.y;
            float f6 = this.scaleY / 2.0f * 1.5f;
            if (!(f2 < f5 - f6) && !(f2 > f6 + f5)) {
                return true;
            }
        }
        return false;
    }

    /**
     * By default a drag is not started.
     */
    public boolean onDragStart(float f, float f2, HairEditorController hairEditorController) {
        return false;
    }

    public void onDragMove(float f, float f2, HairEditorController hairEditorController) {
    }

    public void onDragEnd(HairEditorController hairEditorController) {
    }

    // Calls onDragEnd only when the point lies inside the enlarged touch area.
    public final boolean handleRelease(float f, float f2, HairEditorController hairEditorController) {
        if (!containsPoint(f, f2)) {
            return false;
        }
        onDragEnd(hairEditorController);
        return true;
    }
}
