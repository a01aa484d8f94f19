package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The liquify controller's callbacks into its fragment: kind 1 redraws (the controller's
 * callback), kind 2 refreshes the edit state after a history change (the fragment counts as
 * modified, and compare shows the original, while the mesh holds visible steps).
 */
public final class LiquifyFragmentLambda implements Function0 {
    public final LiquifyFragment fragment;
    public final byte kind;

    public LiquifyFragmentLambda(LiquifyFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        LiquifyFragment fragment = this.fragment;
        if (this.kind == 1) {
            fragment.invalidate();
        } else {
            LiquifyMeshController controller = fragment.liquifyController;
            boolean edited = controller != null && controller.hasVisibleSteps();
            fragment.modified = edited;
            fragment.setCompareEnabled(edited);
        }
        return Unit.INSTANCE;
    }
}
