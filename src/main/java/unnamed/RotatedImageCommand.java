/*
 * Shape command tied to a selected image. Touch start and move do nothing, and the handle mode is
 * fixed at 2. delete adds a new selected marker built from the current image's size and drawable.
 * It passes the source label only when the image is neither rotated nor scaled. It then fires the
 * callback and clears pendingImage.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;

public final class RotatedImageCommand extends EditableShape {
    public SelectionOverlay pendingImage;
    public final Function1 dispatcher;

    public RotatedImageCommand(float x, float y, TouchMatrixState viewState, SelectionOverlay image, Function1 dispatcher) {
        super(x, y, viewState, image);
        this.dispatcher = dispatcher;
        EditableShape.centerRectAt(bounds, 0.0F, image.height);
    }

    @Override
    public final int getHandleMode() {
        return 2;
    }

    @Override
    public final void onTouchStart(float x, float y) {
    }

    @Override
    public final void onMove(float x, float y) {
    }

    @Override
    public final void delete() {
        Drawable drawable;
        // When shouldConsumeTouch is true, nothing is changed.
        if (shouldConsumeTouch()) {
            return;
        }
        MarkerList markers = viewState.markerList;
        SelectionOverlay item = this.transform;
        // Rotation is taken modulo 360 with a 1e-6 tolerance, so 360 and -720 count as unrotated
        // while 90 counts as rotated.
        boolean rotated = ((double) Math.abs(item.getRotation() % ((float) 360))) > 1.0E-6d;
        // A scale such as 1.0000001 is within the tolerance, so it counts as unscaled.
        boolean scaled = ((double) Math.abs(item.getScale() - 1.0f)) > 1.0E-6d;
        // the source key is only reused for an untransformed image
        String key = !rotated && !scaled ? item.label : null;
        Matrix matrix = new Matrix();
        int intrinsicWidth = item.width;
        int intrinsicHeight = item.height;
        drawable = item.getDrawable();
        Function1 callback = new CopyStickerPlacer(this, key);
        // The new marker starts with a fresh Matrix, which is the identity.
        SelectionOverlay copy = markers.createMarker(intrinsicWidth, intrinsicHeight, drawable, matrix);
        copy.handles = markers.createHandles(copy);
        // The placer runs on the copy before the copy is selected and added to the list.
        callback.invoke(copy);
        markers.setSelected(copy);
        markers.add(copy);
        invokeCallback();
        this.pendingImage = null;
    }
}
