/*
 * Holds the suspended state of BeautyUnlockRule.useRuleUnlock between resumptions. Its public
 * fields keep that function's locals, and invokeSuspend hands the resumed value back by calling
 * useRuleUnlock again with this object.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ActivityContinuation3 extends ContinuationImpl {

    public final BeautyUnlockRule owner;

    public AppCompatActivity activity;
    public int count;
    public boolean finished;
    public int index;
    public Object result;
    public UnlockManager settings;
    public int step;
    public int label;

    public ActivityContinuation3(BeautyUnlockRule beautyUnlockRule, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = beautyUnlockRule;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit of label marks the call as a resumption, so useRuleUnlock continues from
        // the step saved here instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.owner.useRuleUnlock(null, 0, 0, null, this);
    }
}
