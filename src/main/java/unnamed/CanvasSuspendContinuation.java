/*
 * Coroutine continuation for StyleBitmapLayer.drawStyle that keeps the suspended call's saved
 * locals and state label, and re-enters drawStyle with itself when resumed.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class CanvasSuspendContinuation extends ContinuationImpl {
    public GpuFilterContext result;
    public Canvas layoutState;
    public Object parent;
    public int label;
    public final StyleBitmapLayer owner;

    public CanvasSuspendContinuation(StyleBitmapLayer styleBitmapLayer, ContinuationImpl continuation) {
        super(continuation);
        this.owner = styleBitmapLayer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.parent = value;
        // Setting the sign bit of label marks this as a resumption, so drawStyle continues from
        // the saved state.
        this.label |= Integer.MIN_VALUE;
        return this.owner.drawStyle(null, null, null, this);
    }
}
