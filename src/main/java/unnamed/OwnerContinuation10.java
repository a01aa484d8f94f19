/*
 * Holds the state of BitmapRenderTask.drawFrame while it is suspended. Its fields keep the canvas
 * and other values across a suspension, and invokeSuspend resumes by storing the result and
 * re-entering drawFrame with this object.
 */
package unnamed;

import android.graphics.Canvas;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class OwnerContinuation10 extends ContinuationImpl {
    public Canvas canvas;
    public GpuFilterContext cursor;
    public FacialRemodelingTask flow;
    public int flags;
    public final BitmapRenderTask owner;
    public Object result;

    public OwnerContinuation10(BitmapRenderTask bitmapRenderTask, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = bitmapRenderTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit set in flags marks this call as a resumption before drawFrame is re-entered
        // with null arguments and this continuation.
        this.flags |= Integer.MIN_VALUE;
        return this.owner.drawFrame(null, null, null, this);
    }
}
