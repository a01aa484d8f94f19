/*
 * Animator listener that moves a ZoomableImageView's image matrix from one ViewTransform to
 * another as the animation runs. It interpolates offset, scale and rotation by the animated
 * fraction, then asks the zoom state and the host to redraw.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

import androidx.compose.ui.util.MathHelpersKt;

public final class MatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ViewTransform target;
    public final boolean enabled;
    public final ViewTransform start;
    public final AnimatedPresenter host;

    public MatrixUpdateListener(ViewTransform target, boolean z, ViewTransform start, AnimatedPresenter host) {
        this.target = target;
        this.enabled = z;
        this.start = start;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseComposeEditor baseComposeEditor = host;
        ZoomableImageView zoomableImageView = baseComposeEditor.canvasState;
        valueAnimator.getClass();
        ViewTransform ref = target;
        // Does nothing without a target or when disabled; runs from start (ref2) to the target (ref).
        if (ref != null && enabled) {
            float animatedFraction = valueAnimator.getAnimatedFraction();
            ViewTransform ref2 = start;
            float r = ref2.rotation;
            // The target's rotation within half a turn of the start's, so the image turns the
            // short way.
            float turn = (ref.rotation - r) % 360.0f;
            // Example: start 350 and target 10 give a turn of -340, which wraps to 20, so the
            // rotation ends at 370 rather than 10.
            float relativeRot = r + (turn > 180.0f ? turn - 360.0f : turn < -180.0f ? turn + 360.0f : turn);
            // The offset moves linearly on packed x and y: start plus (target minus start) times
            // the fraction.
            long lerpPacked = DistanceUtil.plus(ref2.offset, DistanceUtil.times(DistanceUtil.minus(ref.offset, ref2.offset), animatedFraction));
            float r2 = ref2.scale;
            float lerp = MathHelpersKt.lerp(r2, ref.scale, animatedFraction);
            float lerp2 = MathHelpersKt.lerp(r, relativeRot, animatedFraction);
            Paintable drawable = zoomableImageView.image;
            // With no image the size is 0, which skips the matrix update.
            long packSize = drawable != null ? AnimatedPresenter.packSize(drawable) : 0L;
            // width in the high 32 bits, height in the low 32 bits
            if (((int) (packSize >> 32)) > 0 && ((int) (packSize & 0xffffffffL)) > 0) {
                Matrix imageMatrix = zoomableImageView.getImageMatrix();
                imageMatrix.getClass();
                imageMatrix.reset();
                // The image is shifted so its centre sits on the offset, then rotated and scaled
                // about that point; the int casts take the x float from the high bits and the y
                // float from the low bits.
                int i = (int) (lerpPacked >> 32);
                float intBitsToFloat = Float.intBitsToFloat(i) - (((int) (packSize >> 32)) / 2);
                int i2 = (int) (lerpPacked & Long.MAX_VALUE);
                imageMatrix.postTranslate(intBitsToFloat, Float.intBitsToFloat(i2) - (((int) (packSize & Long.MAX_VALUE)) / 2));
                imageMatrix.postRotate(lerp2, Float.intBitsToFloat(i), Float.intBitsToFloat(i2));
                imageMatrix.postScale(lerp, lerp, Float.intBitsToFloat(i), Float.intBitsToFloat(i2));
                zoomableImageView.getZoomState().invalidate();
            }
            // The host is invalidated even when the image has no positive size.
            baseComposeEditor.invalidate();
        }
    }
}
