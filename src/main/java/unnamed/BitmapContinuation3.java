/*
 * Saves the locals of a suspended LookupFilterTask.applyLookupFilter call, including a bitmap and
 * a filter, and re-enters that call with itself when resumed.
 */
package unnamed;

import android.graphics.Bitmap;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BitmapContinuation3 extends ContinuationImpl {
    public Bitmap bitmap;
    public final LookupFilterTask owner;
    public int resumeLabel;
    public LookupFilter source;
    public Object result;

    public BitmapContinuation3(LookupFilterTask lookupFilterTask, ContinuationImpl continuationImpl4) {
        super(continuationImpl4);
        this.owner = lookupFilterTask;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags the label as a resumption for applyLookupFilter.
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.applyLookupFilter(null, null, this);
    }
}
