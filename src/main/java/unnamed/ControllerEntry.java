/*
 * Moves an ImageFixContent's display matrix when animation requests arrive. dispatch keeps only
 * requests aimed at the content's own matrix, works out a start and a target ViewTransform, and
 * cancels any running move. It then applies the target at once, or blends scale, rotation and
 * offset toward it over 250 ms. Offsets are packed as x float bits in the high 32 and y in the low
 * 32. The one animator field ensures only one move runs at a time.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.RectF;

import kotlin.jvm.functions.Function0;

/**
 * Moves an ImageFixContent's display matrix as animation requests ask: at once, or animated
 * from the current place to the target one.
 */
public final class ControllerEntry {
    public final ImageFixContent content;
    /** The view's size, read when asked. */
    public final Function0<SizeValue> viewSize;
    /** The content's bitmap bounds (the content's own rect, refreshed before each move). */
    public final RectF bounds;
    public ValueAnimator animator;

    public ControllerEntry(ImageFixContent content) {
        this.content = content;
        this.viewSize = () -> new SizeValue(content.state.packedSize);
        this.bounds = content.contentRect;
    }

    public final ObservableMatrix getMatrix() {
        return content.displayMatrix;
    }

    /** Requests for another matrix than the content's are ignored. */
    public final void dispatch(AnimationRequest request) {
        // Called first so the rect that bounds shares is current before the present transform is
        // read from it.
        content.getContentRect();
        long size = viewSize.invoke().packed;
        ViewTransform from;
        ViewTransform to;
        if (request instanceof PositionAnimationRequest) {
            PositionAnimationRequest position = (PositionAnimationRequest) request;
            if (position.id != content.displayMatrix.id) {
                return;
            }
            from = position.currentPosition;
            to = position.targetPosition;
        } else if (request instanceof CenterAnimationRequest) {
            if (((CenterAnimationRequest) request).id != content.displayMatrix.id) {
                return;
            }
            from = MatrixRectMath.computeTransform(getMatrix(), size, bounds);
            // The display rect's centre, taken relative to the view's centre.
            long center = content.state.lastRect.getCenter();
            // Size and centre hold ints in their high and low halves; e.g. a view 1080 wide with
            // the rect's centre x at 600 gives an x offset of 600 - 540 = 60.
            float x = (int) (center >> 32) - (int) (size >> 32) / 2.0F;
            float y = (int) (center & 0xffffffffL) - (int) (size & 0xffffffffL) / 2.0F;
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            to = new ViewTransform(content.targetScale(true), 0.0F, offset);
        } else {
            return;
        }
        // A new request cancels the running move, so two animators never write the matrix in turn.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // When isSnap is false the target is applied at once; otherwise the code below animates
        // toward it.
        if (!request.isSnap()) {
            apply(to, size);
            return;
        }
        ValueAnimator move = ValueAnimator.ofFloat(0.0F, 1.0F);
        move.setDuration(250L);
        move.addUpdateListener(animation -> {
            float f = (Float) animation.getAnimatedValue();
            // Each frame blends linearly from the captured start to the target: at f = 0.5, x0 = 0
            // and a target x of 60, x is 30.
            float x0 = Float.intBitsToFloat((int) (from.offset >> 32));
            float y0 = Float.intBitsToFloat((int) from.offset);
            float x = x0 + (Float.intBitsToFloat((int) (to.offset >> 32)) - x0) * f;
            float y = y0 + (Float.intBitsToFloat((int) to.offset) - y0) * f;
            long offset = (long) Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xffffffffL;
            apply(new ViewTransform(from.scale + (to.scale - from.scale) * f,
                    from.rotation + (to.rotation - from.rotation) * f, offset), size);
        });
        animator = move;
        move.start();
    }

    private void apply(ViewTransform transform, long size) {
        // The content rect is fetched again on each step, so the matrix is fitted to the current
        // bounds.
        MatrixRectMath.applyTransform(getMatrix(), size, content.getContentRect(), transform);
        content.invalidateView();
    }
}
