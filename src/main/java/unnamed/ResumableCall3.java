/*
 * Continuation for a suspending call on AdContext: invokeSuspend stores the resumed result, sets
 * the sign bit of label to mark a resumption, and re-enters owner.resume with this object.
 */
package unnamed;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlinx.coroutines.sync.Mutex;

public final class ResumableCall3 extends ContinuationImpl {
    public int label;
    public Object result;
    public String tag;
    public Mutex state;
    public long elapsedMillis;
    public final AdContext owner;

    public ResumableCall3(AdContext owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.resume(null, this);
    }
}
