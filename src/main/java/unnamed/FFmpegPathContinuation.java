/*
 * Resumption record for FFmpegSource.getPath: on resume, invokeSuspend stores the value in result,
 * sets the sign bit of label, and calls getPath again with this object.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.telsatec.video.utils.FFmpegUtils;

public final class FFmpegPathContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FFmpegUtils.FFmpegSource source;

    public FFmpegPathContinuation(FFmpegUtils.FFmpegSource source, Continuation continuation) {
        super(continuation);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // OR-ing in Integer.MIN_VALUE sets only the sign bit and leaves the lower bits of label
        // intact.
        this.label |= Integer.MIN_VALUE;
        return this.source.getPath(this);
    }
}
