package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Matrix;

/**
 * On each animation frame, interpolates position, rotation and scale between two states and
 * rebuilds the image's display matrix.
 */
public final class MatrixUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final CoroutineScopeRef from;
    public final boolean enabled;
    public final CoroutineScopeRef to;
    public final AnimatedPresenter host;

    public MatrixUpdateListener(CoroutineScopeRef from, boolean z, CoroutineScopeRef to, AnimatedPresenter host) {
        this.from = from;
        this.enabled = z;
        this.to = to;
        this.host = host;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator valueAnimator) {
        BaseComposeEditor baseComposeEditor = host;
        ZoomableImageView zoomableImageView = baseComposeEditor.canvasState;
        valueAnimator.getClass();
        CoroutineScopeRef ref = from;
        // Does nothing without a start state or when disabled.
        if (ref != null && enabled) {
            float animatedFraction = valueAnimator.getAnimatedFraction();
            CoroutineScopeRef ref2 = to;
            float r = ref2.rotation;
            float relativeRot = ref2.relativeRotation(ref.rotation);
            long lerpPacked = LerpUtils.lerpPacked(animatedFraction, ref2.position, ref.position);
            float r2 = ref2.scale;
            float lerp = MathUtils2.lerp(ref.scale, r2, animatedFraction, r2);
            float lerp2 = MathUtils2.lerp(relativeRot, r, animatedFraction, r);
            Paintable drawable = zoomableImageView.image;
            long packSize = drawable != null ? AnimatedPresenter.packSize(drawable) : 0L;
            // width in the high 32 bits, height in the low 32 bits
            if (((int) (packSize >> 32)) > 0 && ((int) (packSize & 0xffffffffL)) > 0) {
                Matrix imageMatrix = zoomableImageView.getDisplayMatrix();
                imageMatrix.getClass();
                // Reset so transforms from earlier frames don't accumulate. The image is centred
                // on the interpolated point, then rotated and scaled about that same point.
                imageMatrix.reset();
                // The interpolated point packs x as float bits in the high half and y in the low
                // half.
                int i = (int) (lerpPacked >> 32);
                float intBitsToFloat = Float.intBitsToFloat(i) - (((int) (packSize >> 32)) / 2);
                int i2 = (int) (lerpPacked & Long.MAX_VALUE);
                imageMatrix.postTranslate(intBitsToFloat, Float.intBitsToFloat(i2) - (((int) (packSize & Long.MAX_VALUE)) / 2));
                imageMatrix.postRotate(lerp2, Float.intBitsToFloat(i), Float.intBitsToFloat(i2));
                imageMatrix.postScale(lerp, lerp, Float.intBitsToFloat(i), Float.intBitsToFloat(i2));
                zoomableImageView.getZoomState().renderer.invalidateRender();
            }
            baseComposeEditor.invalidate();
        }
    }
}
