/*
 * A no-argument callback on a FeedbackFragment. Type 0 calls D only when AppUtils.n() returns
 * false, and every other type calls D unconditionally. Both branches return Unit.INSTANCE.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.ralbenex.commont.base.activity.BaseActivity;

public final class ConditionalCallback implements Function0 {
    public final FeedbackFragment target;
    public final byte type;

    public ConditionalCallback(FeedbackFragment feedbackFragment, byte b) {
        this.type = b;
        this.target = feedbackFragment;
    }

    @Override // unnamed.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                ActivityCompanion companion = BaseActivity.z;
                if (!AppUtils.n()) {
                    this.target.D();
                }
                return Unit.INSTANCE;
            default:
                this.target.D();
                return Unit.INSTANCE;
        }
    }
}
