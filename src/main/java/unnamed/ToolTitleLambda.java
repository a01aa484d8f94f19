package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.jvm.functions.Function0;

/**
 * The liquify toolbar's list state, built once (rememberSaveable's init): it opens on the tool of
 * the controller's current mode; the tools hold the modes 0 to 6 in array order.
 */
public final class ToolTitleLambda implements Function0 {
    public final Object[] tools;
    public final LiquifyMeshController controller;

    public ToolTitleLambda(Object[] tools, LiquifyMeshController controller, byte kind) {
        this.tools = tools;
        this.controller = controller;
    }

    @Override
    public final Object invoke() {
        int mode = this.controller.revisionCounter.getIntValue();
        return new LazyListState(mode, 0);
    }
}
