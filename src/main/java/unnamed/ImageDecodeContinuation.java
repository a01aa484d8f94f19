/*
 * A coroutine frame that keeps the locals of ModelPipeline.prepareSkinMask across suspensions. On
 * resume it records the result, sets the sign bit of the label and calls prepareSkinMask again
 * with null and false arguments. It passes itself as the continuation, so that method can restore
 * its saved state.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ImageDecodeContinuation extends ContinuationImpl {

    public final ModelPipeline pipeline;
    public Bitmap bitmap;
    public Object result;
    public int state;
    public Object pendingResult;
    public boolean flag;
    public Function2 invoker;
    public FallbackMask2 mask;

    public ImageDecodeContinuation(ModelPipeline pipeline, ContinuationImpl continuation) {
        super(continuation);
        this.pipeline = pipeline;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return this.pipeline.prepareSkinMask(null, null, false, null, null, null, this);
    }
}
