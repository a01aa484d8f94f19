package unnamed;

import com.zalnero.removal.R;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.jvm.functions.Function0;

/**
 * The label of the liquify strength row (SizeContentLambda's derived state, kind 1):
 * the row shows for swell and turn, and the one label the code
 * gives it is the strength's (no angle label exists).
 */
public final class LiquifyValueLambda implements Function0 {
    public final LiquifyMeshController controller;

    public LiquifyValueLambda(LiquifyMeshController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        return R.string.imagefix_normal_strength;
    }
}
