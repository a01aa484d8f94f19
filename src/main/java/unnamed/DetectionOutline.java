/*
 * Holds one detected shape (point data, center, rotated rectangle and color) together with
 * Compose-observed selection and a Path obtained through a LazyValue. draw strokes the path and
 * then reuses one LayoutTextDrawable per outline as a numbered badge. It changes the badge's
 * number, color, stroke width and state only when they differ, then draws it into bounds.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Rect;

import com.ralbenex.commont.detection.DetectionResult;

import java.util.Arrays;
import androidx.compose.runtime.MutableState;

public final class DetectionOutline {
    public final int type;
    public final float[][] data;
    public final PointF center;
    public final RotatedRect rotatedRect;
    public  long color;

    /**
     * Compose snapshot state, so reads through isSelected inside composition are tracked, and
     * under the structural policy setting an equal value causes no update.
     */
    public final MutableState selected;
    public final Rect bounds;
    /**
     * getPath returns the value produced through this holder by an OutlinePathFactory bound to
     * this outline.
     */
    public final LazyValue path;
    public Object cachedKey;
    /**
     * Created from the result's number drawable state on the first draw and kept, so later draws
     * only patch its properties.
     */
    public LayoutTextDrawable cachedDrawable;

    public DetectionOutline(int type, float[][] data, PointF center, RotatedRect rotatedRect, long color) {
        super();
        this.type = type;
        this.data = data;
        this.center = center;
        this.rotatedRect = rotatedRect;
        this.color = color;
        this.selected = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.bounds = new Rect();
        OutlinePathFactory pathFactory = new OutlinePathFactory(this);
        this.path = new LazyValue(pathFactory, null);
    }

    public final boolean isSelected() {
        return ((Boolean)this.selected.getValue()).booleanValue();
    }

    public final void setSelected(boolean selected) {
        this.selected.setValue(selected);
    }

    public final Path getPath() {
        LazyValue lazyPath = this.path;
        return (Path)lazyPath.getValue();
    }

    public final int getType() {
        return this.type;
    }

    public final void draw(Canvas canvas, Paint paint, DetectionResult detectionResult, int index) {

        long childColor = detectionResult.getChildOutlineColor();
        // If the result's child outline color is 16L, this outline's own color is used; any other
        // value overrides it.
        long outlineColor = childColor != 16L ? childColor : this.color;
        paint.setColor(ColorUtils2.toArgb(outlineColor));
        canvas.drawPath(getPath(), paint);
        LayoutTextDrawable drawable = this.cachedDrawable;
        if (drawable == null) {
            drawable = detectionResult.getNumberDrawableState().newDrawable();
            this.cachedDrawable = drawable;
        }

        // Badge numbers are one-based, so index 0 shows 1; the cached text layout is dropped
        // together with the old count.
        if (drawable.count != index + 1) {
            drawable.count = index + 1;
            drawable.cachedLayout = null;
            drawable.invalidateSelf();
        }

        // The badge's unselected color follows this outline's color, and it is invalidated only
        // when the packed values differ.
        long newColor = this.color;
        long currentColor = drawable.unselectedColor;
        if (!UnsignedLong.isEqual(currentColor, newColor)) {
            drawable.unselectedColor = newColor;
            drawable.invalidateSelf();
        }

        // The stroke is 3 divided by the result's default scale, e.g. scale 2 gives 1.5, converted
        // with dpToPx; the style is replaced only when the pixel width changes.
        float strokeWidth = 3.0F / detectionResult.getDefaultScale();

        if (drawable.style.getWidth() != drawable.dpToPx(strokeWidth)) {
            drawable.style = BrushStyle.stroke(drawable.dpToPx(strokeWidth));
            drawable.invalidateSelf();
        }

        // Selected outlines switch the drawable to the result's selected state set, and all others
        // to its default set.
        drawable.setState(this.isSelected() ? detectionResult.getSelectedStateIntArray() : detectionResult.getDefaultStateIntArray());

        drawable.setBounds(this.bounds);
        drawable.draw(canvas);
    }


    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            Class otherClass = other != null ? other.getClass() : null;
            if (DetectionOutline.class.equals(otherClass)) {
                DetectionOutline outline = (DetectionOutline)other;
                // Only data, compared element by element with deepEquals, and center count; type,
                // rotatedRect, color and selection are ignored.
                if (Arrays.deepEquals(this.data, outline.data) && this.center.equals(outline.center)) {
                    return true;
                }
            }
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final String toString() {
        String outlineData = Arrays.toString(this.data);
        String colorString = PackedColor.colorToString(this.color);
        return "DetectionOutline(type=" + this.type + ", data=" + outlineData + ", center=" + this.center + ", rotatedRect=" + this.rotatedRect + ", color=" + colorString + ")";
    }

    @Override
    public final int hashCode() {
        // Matches equals by combining only the deep hash of data with the center's hash.
        return (Arrays.deepHashCode(this.data) * 31 + this.center.hashCode());
    }
}
