/*
 * Holds the suspended state of FilterRenderTask.renderFilter between resumptions. Its fields keep
 * the GL helper, canvas, bitmap, pending contexts and error across suspension points, and
 * invokeSuspend feeds the resumed result back into renderFilter.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapRenderContinuation extends ContinuationImpl {
    public OffScreenGLSurfaceHelper glHelper;
    public GpuFilterContext pending;
    public BeautyParams paint;
    public Canvas canvas;
    public Bitmap bitmap;
    public final FilterRenderTask owner;
    public GpuFilterContext pendingFlow;
    public int step;
    public Throwable error;
    public Object result;
    public int label;

    public BitmapRenderContinuation(FilterRenderTask owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    public final Object invokeSuspend(Object res) {
        this.result = res;
        // Marks label with its top bit before re-entering renderFilter, which gets null for its
        // other arguments and this continuation as the last.
        this.label = label | (0x80000000);
        return FilterRenderTask.renderFilter(owner, null, null, null, this);
    }
}
