package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The liquify panel's NormalSizeToggle lambdas over the controller. Kind 0 is the derived
 * "second slider shown" state: the current mode is swell (2)
 * or turn (3), the two modes LiquifyMeshFactory gives a second slider. Kind 2 is the grid icon's
 * click: the mesh grid (the controller's meshPath, which rebuildPath fills and the canvas draws
 * only while pathValid) is shown or hidden.
 */
public final class GridToggleLambda implements Function0 {
    private final LiquifyMeshController controller;
    private final byte kind;

    public GridToggleLambda(LiquifyMeshController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (this.kind == 0) {
            int mode = this.controller.revisionCounter.getIntValue();
            return mode == 2 || mode == 3;
        }
        this.controller.setPathValid(!this.controller.getPathValid());
        this.controller.rebuildPath();
        this.controller.invokeCallback();
        return Unit.INSTANCE;
    }
}
