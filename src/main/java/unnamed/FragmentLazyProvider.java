/*
 * Per-call factory bound to a BeautyCameraFragment. Kind 0 returns a new FunctionLock; any other
 * kind returns 10 dp converted to pixels for the SupportActivity in field b.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import me.yokeyword.fragmentation.SupportActivity;
import com.ralbenex.beautycamera.BeautyCameraFragment;

public final class FragmentLazyProvider implements Function0 {
    public final byte kind;
    public final BeautyCameraFragment owner;

    public FragmentLazyProvider(BeautyCameraFragment owner, byte kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // getViewLifecycleOwner throws if the fragment has no view yet, so this call only
                // serves as that check.
                this.owner.getViewLifecycleOwner().getClass();
                return new FunctionLock();
            default:
                SupportActivity supportActivity = this.owner.b;
                return DisplayUnits.dpToPx(supportActivity, 10.0f);
        }
    }
}
