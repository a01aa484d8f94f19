/*
 * Acts as a resume point for MakeupRenderTask.runMakeup: invokeSuspend records the delivered
 * result and re-enters runMakeup with this object. The remaining fields are plain storage with no
 * logic in this class.
 */
package unnamed;

import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapFilterContinuation extends ContinuationImpl {

    public final MakeupRenderTask owner;
    public Object result;
    public int stateBits;

    public BitmapFilterContinuation(final MakeupRenderTask owner,
                                    Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit on top of the existing bits before runMakeup is re-entered with null
        // arguments and this object.
        this.stateBits |= Integer.MIN_VALUE;
        return owner.runMakeup(null, null, this);
    }

    public FaceMakeupFilter filterOwner;
    public MakeupTaskParam glState;
    public MakeupTaskContext filterState;
    public OffScreenGLSurfaceHelper glHelper;
    public Bitmap bitmap;
    public DetectionResult2 renderer;
    public OffScreenGLSurfaceHelper.BitmapPool bitmapPool;

    public long startTime;
    public long endTime;
}
