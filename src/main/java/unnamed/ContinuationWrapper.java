/*
 * Resumption record for BitmapLoadTask.loadBitmap: invokeSuspend saves the resumed value in
 * result, sets the sign bit of label, and calls loadBitmap again with a null first argument and
 * this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ContinuationWrapper extends ContinuationImpl {
    /**
     * path is neither read nor written in this class.
     */
    public String path;
    public Object result;
    public int label;
    public final BitmapLoadTask task;

    public ContinuationWrapper(BitmapLoadTask task, ContinuationImpl continuation) {
        super(continuation);
        this.task = task;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.task.loadBitmap(null, this);
    }
}
