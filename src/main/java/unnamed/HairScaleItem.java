/*
 * A drag handle that rotates and scales the hair editor's beanMatrix around the centre of the
 * content. onDragStart maps that centre through the matrix to get the pivot and stores the touch
 * point. Each onDragMove then applies only the change in angle and distance since the last point
 * and stores the new point, so successive moves build on each other.
 */
package unnamed;

import com.ralbenex.codeutils.ResourceUtils;
import com.zalnero.removal.R;

public final class HairScaleItem extends DraggableDrawableItem {
    public final float[] mappedPoint;
    public float lastX;
    public float lastY;
    public float pivotX;
    public float pivotY;

    public HairScaleItem(final float n, final float n2) {
        super(3, n, n2, ResourceUtils.getDrawable(R.drawable.ic_bb_hair_scale));
        this.mappedPoint = new float[2];
    }

    @Override
    public final boolean onDragStart(final float lastX, final float lastY, final HairEditorController hairEditorController) {
        // A drag starting outside the handle is rejected, and the pivot and last point are left
        // untouched.
        if (!this.containsPoint(lastX, lastY)) {
            return false;
        }
        final float n = hairEditorController.getContentWidth() / 2.0f;
        this.mappedPoint[0] = n;
        this.mappedPoint[1] = hairEditorController.getContentHeight() / 2.0f;
        hairEditorController.beanMatrix.mapPoints(this.mappedPoint);
        this.pivotX = this.mappedPoint[0];
        this.pivotY = this.mappedPoint[1];
        this.lastX = lastX;
        this.lastY = lastY;
        return true;
    }

    @Override
    public final void onDragMove(final float x, final float y, final HairEditorController hairEditorController) {
        // The scale factor is the new distance from the pivot divided by the old one: moving from
        // 100 to 150 units away gives 1.5. If the last point sits on the pivot, hypot is 0 and the
        // float division gives an infinite or NaN factor.
        final float hypot = (float) Math.hypot(this.lastX - this.pivotX, this.lastY - this.pivotY);
        final float hypot2 = (float) Math.hypot(x - this.pivotX, y - this.pivotY);
        final float lastY = this.lastY;
        final float pivotY = this.pivotY;
        final float lastX = this.lastX;
        final float pivotX = this.pivotX;
        final float atan2 = (float) Math.atan2(lastY - pivotY, lastX - pivotX);
        // The rotation is the difference of the two atan2 angles, in degrees. Moving from
        // (pivotX+10, pivotY) to (pivotX, pivotY+10) gives 90 - 0 = 90.
        final float toDegrees = (float) Math.toDegrees((float) Math.atan2(y - pivotY, x - pivotX) - atan2);
        final float n3 = hypot2 / hypot;
        // Rotate and scale are both post-concatenated about the same pivot, and updateTransform
        // runs only after both.
        hairEditorController.beanMatrix.postRotate(toDegrees, this.pivotX, this.pivotY);
        hairEditorController.beanMatrix.postScale(n3, n3, this.pivotX, this.pivotY);
        hairEditorController.updateTransform();
        this.lastX = x;
        this.lastY = y;
    }
}
