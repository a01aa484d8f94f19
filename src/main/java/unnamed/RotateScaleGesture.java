/*
 * Drag handler that rotates and scales the overlay's layer around the layer centre. onDragStart
 * records the pivot, the touch point with its distance and angle from the pivot, and the layer's
 * scale and rotation. Each onDragEnd call then turns the current touch point into relative
 * rotateBy and scaleBy calls, notifies the host and invalidates; onDragUpdate does nothing.
 */
package unnamed;

import android.graphics.drawable.Drawable;

public final class RotateScaleGesture extends DrawableDragNode {
    public float pivotX;
    public float pivotY;
    public float startX;
    public float startY;
    public float startDistance;
    public float startRotation;
    public float startAngle;
    public final byte anchor;
    public float scale2;

    public RotateScaleGesture(Drawable drawable, long bitmapTouchPadding, SelectionOverlay2 transformEditorController) {
        super(drawable, bitmapTouchPadding, transformEditorController);
        this.anchor = 3;
        this.scale2 = 1.0f;
    }

    @Override
    public final int getAnchor() {
        return this.anchor;
    }

    @Override
    public final void onDragUpdate(DragEvent event) {
    }

    @Override
    public final void onDragStart(DragEvent event) {
        MappedRectSource layer = this.transform.layer;
        this.pivotX = layer.getCenterX();
        this.pivotY = layer.getCenterY();
        // The position packs x into the high 32 bits and y into the low 32 bits.
        this.startX = Float.intBitsToFloat((int) (event.position >> 32));
        this.startY = Float.intBitsToFloat((int) (event.position & 4294967295L));
        this.startDistance = (float) Math.sqrt((float) Math.pow(this.startX - this.pivotX, 2.0d) + (float) Math.pow(this.startY - this.pivotY, 2.0d));
        this.scale2 = layer.getScale();
        this.startAngle = (float) Math.atan2(this.startY - this.pivotY, this.startX - this.pivotX);
        this.startRotation = layer.getRotation();
    }

    @Override
    public final void onDragEnd(DragEvent event) {
        float x = Float.intBitsToFloat((int) (event.position >> 32));
        float y = Float.intBitsToFloat((int) (event.position & 4294967295L));
        float currentDistance = (float) Math.sqrt((float) Math.pow(x - this.pivotX, 2.0d) + (float) Math.pow(y - this.pivotY, 2.0d));
        // Target scale is the start scale times the distance ratio, e.g. start distance 100,
        // current 150 and start scale 2 give 3. Dividing by the layer's present scale (say 2.5)
        // gives the relative factor 1.2 that scaleBy applies. A zero start distance makes this
        // infinite or NaN, which the guards below skip.
        float newScale = (currentDistance / this.startDistance) * this.scale2;
        SelectionOverlay2 overlay = this.transform;
        TransformMatrix layer = overlay.layer;
        float f = newScale / layer.getScale();
        float currentRotation = layer.getRotation();
        // Non-finite values are skipped.
        if (Math.abs(currentRotation % 45.0f) <= 3.5d) {
            float startAngleRad = (float) Math.atan2(this.startY - this.pivotY, this.startX - this.pivotX);
            float endAngleRad = (float) Math.atan2(y - this.pivotY, x - this.pivotX);
            float rotationDeg = (float) Math.toDegrees(endAngleRad - startAngleRad);
            if (Math.abs(rotationDeg) <= Float.MAX_VALUE) {
                overlay.rotateBy(rotationDeg, this.pivotX, this.pivotY);
            }
            if (Math.abs(f) <= Float.MAX_VALUE) {
                overlay.scaleBy(f, this.pivotX, this.pivotY);
            }
        } else {
            float endAngleRad2 = (float) Math.atan2(y - this.pivotY, x - this.pivotX);
            float rotationDeg2 = (((float) Math.toDegrees(endAngleRad2 - this.startAngle)) + this.startRotation) - currentRotation;
            if (Math.abs(rotationDeg2) <= Float.MAX_VALUE) {
                overlay.rotateBy(rotationDeg2, this.pivotX, this.pivotY);
            }
            if (Math.abs(f) <= Float.MAX_VALUE) {
                overlay.scaleBy(f, this.pivotX, this.pivotY);
            }
        }
        this.host.onTransformChanged();
        // Only the touch point advances; pivot, start distance, angle, scale and rotation stay as
        // set in onDragStart. So the first branch measures from the last point, while the other
        // branch measures from the start.
        this.startX = x;
        this.startY = y;
        overlay.requestInvalidate.invalidate();
    }
}
