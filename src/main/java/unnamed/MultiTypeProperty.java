package unnamed;

import android.graphics.PointF;
import android.graphics.Rect;
import android.util.Property;
import android.view.View;

import androidx.appcompat.widget.SwitchCompat;

/**
 * A multi-type android.util.Property implementation.
 * It encapsulates the get/set logic for properties used in animations.
 */
public final class MultiTypeProperty extends Property {

    /** An identifier to indicate the property's target field/method. */
    public final byte type;

    /**
     * Constructor for MultiTypeProperty.
     *
     * @param clazz The value type of the property.
     * @param name  The name of the property.
     * @param type  The type identifier.
     */
    public MultiTypeProperty(Class clazz, String name, byte type) {
        super(clazz, name);
        this.type = type;
    }

    @Override
    public final Object get(Object object) {
        // Types 0 to 4 are write-only and return null. Every value above 6 falls to the
        // clip-bounds case.
        switch (this.type) {
            case 0:
                // Type 0: write-only property.
                return null;
            case 1:
                // Type 1: write-only property.
                return null;
            case 2:
                // Type 2: write-only property.
                return null;
            case 3:
                // Type 3: write-only property.
                return null;
            case 4:
                // Type 4: write-only property.
                return null;
            case 5:
                // Type 5: Get the thumb position of a SwitchCompat.
                SwitchCompat view = (SwitchCompat) object;
                // Reads field z directly rather than through a getter.
                return Float.valueOf(view.z);
            case 6:
                // Type 6: Get the transition alpha of a View.
                View view2 = (View) object;
                return ViewBoundsHelper.IMPL.getTransitionAlpha(view2);
            default: // Type 7 (and any other default case)
                // Type 7: Get the clip bounds of a View.
                View view3 = (View) object;
                return view3.getClipBounds();
        }
    }

    @Override
    public final void set(Object object, Object value) {
        switch (this.type) {
            case 0:
                // Type 0: Set the first corner from a PointF.
                ViewOffsets md = (ViewOffsets) object;
                // Values are rounded with Math.round, so 10.5 becomes 11.
                PointF pointF = (PointF) value;
                md.topOffset = Math.round(pointF.x);
                md.leftOffset = Math.round(pointF.y);
                // Bounds are applied once both corners have been set equally often
                md.tempTop++;
                // Example: two type 0 sets then one type 1 set leave the counters at 2 and 1, so
                // nothing is applied. A second type 1 set brings them to 2 and 2, and the bounds
                // are applied.
                if (md.tempTop == md.tempLeft) {
                    ViewBoundsHelper.setLeftTopRightBottom(md.view, md.topOffset, md.leftOffset, md.rightOffset, md.bottomOffset);
                    // Resetting both counters makes the next pair of sets start a fresh round.
                    md.tempTop = 0;
                    md.tempLeft = 0;
                }
                return;
            case 1:
                // Type 1: Set the second corner from a PointF.
                ViewOffsets md2 = (ViewOffsets) object;
                PointF pointF2 = (PointF) value;
                md2.rightOffset = Math.round(pointF2.x);
                md2.bottomOffset = Math.round(pointF2.y);
                // Bounds are applied once both corners have been set equally often
                md2.tempLeft++;
                if (md2.tempTop == md2.tempLeft) {
                    ViewBoundsHelper.setLeftTopRightBottom(md2.view, md2.topOffset, md2.leftOffset, md2.rightOffset, md2.bottomOffset);
                    md2.tempTop = 0;
                    md2.tempLeft = 0;
                }
                return;
            case 2:
                // Type 2: Set the bottom-right position of a View using a PointF.
                View view = (View) object;
                PointF pointF3 = (PointF) value;
                // Left and top stay fixed, so this changes the view's size.
                ViewBoundsHelper.setLeftTopRightBottom(view, view.getLeft(), view.getTop(), Math.round(pointF3.x), Math.round(pointF3.y));
                return;
            case 3:
                // Type 3: Set the top-left position of a View using a PointF.
                View view2 = (View) object;
                PointF pointF4 = (PointF) value;
                ViewBoundsHelper.setLeftTopRightBottom(view2, Math.round(pointF4.x), Math.round(pointF4.y), view2.getRight(), view2.getBottom());
                return;
            case 4:
                // Type 4: Move a View to the top-left coordinates in a PointF, keeping its size.
                View view3 = (View) object;
                PointF pointF5 = (PointF) value;
                // Width and height are read before the move, so the size is kept. Example: width
                // 100 and x of 10.5 give left 11 and right 111.
                int round = Math.round(pointF5.x);
                int round2 = Math.round(pointF5.y);
                ViewBoundsHelper.setLeftTopRightBottom(view3, round, round2, view3.getWidth() + round, view3.getHeight() + round2);
                return;
            case 5:
                // Type 5: Set the thumb position of a SwitchCompat.
                ((SwitchCompat) object).setThumbPosition(((Float) value).floatValue());
                return;
            case 6:
                // Type 6: Set the transition alpha of a View.
                View view4 = (View) object;
                float floatValue = ((Float) value).floatValue();
                ViewBoundsHelper.IMPL.setTransitionAlpha(view4, floatValue);
                return;
            default: // Type 7 (and any other default case)
                // Type 7: Set the clip bounds of a View.
                View view5 = (View) object;
                view5.setClipBounds((Rect) value);
        }
    }
}
