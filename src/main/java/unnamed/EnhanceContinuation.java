/*
 * Resumes the suspending enhance call on an Arrangement2 by storing the result and passing itself
 * back into owner.enhance.
 */
package unnamed;

import com.ralbenex.photorecover.aliyun.ImageEnhance;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class EnhanceContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final Arrangement2 owner;

    public EnhanceContinuation(Arrangement2 owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) throws ImageEnhance.ImageEnhanceException {
        this.result = result;
        // Sets the top bit of label and keeps the lower bits as they are.
        this.label |= Integer.MIN_VALUE;
        return this.owner.enhance(this);
    }
}
