/*
 * Keeps the suspended state of OneKeyBeautifyFragment.shouldApplyFilter between suspensions: the
 * resume label, the last result, and fields for a pending layer and a style.
 */
package unnamed;

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class StyleParameterContinuation extends ContinuationImpl {

    public int label;

    public Object result;

    public final OneKeyBeautifyFragment owner;

    public StyleBitmapLayer pending;

    public StyleParameter style;

    public StyleParameterContinuation(OneKeyBeautifyFragment fragment, ContinuationImpl completion) {
        super(completion);
        this.owner = fragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this continuation as resumed before
        // shouldApplyFilter is re-entered with it.
        this.label |= Integer.MIN_VALUE;
        return this.owner.shouldApplyFilter(null, this);
    }

}
