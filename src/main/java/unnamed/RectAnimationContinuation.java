/*
 * Continuation for RectAnimator.animate: invokeSuspend stores the resume value in result, sets the
 * sign bit of state, then calls animate again with null, null, null, 0L and itself. The other
 * fields are not touched here.
 */
package unnamed;

import android.graphics.RectF;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RectAnimationContinuation extends ContinuationImpl {
    public RangeView rangeView;
    public RectF rectBounds;
    public int state;
    public GestureTransformNode transformNode;
    public final RectAnimator this$0;

    public RectAnimationContinuation(RectAnimator animator, ContinuationImpl a) {
        super(a);
        this.this$0 = animator;
    }

    public Object result;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        state |= Integer.MIN_VALUE;
        return this$0.animate(null, null, null, 0L, this);
    }

    public SelectionOverlay3 selectionOverlay;
    public PointerDensityWrapper pointerDensity;
    public long timestamp;
}
