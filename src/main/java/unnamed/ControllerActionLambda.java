package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The liquify size slider's drag end (kind 2): the photo is redrawn with the brush's new size; the
 * strength row's value change and drag end (kinds 0 and 1, SizeContentLambda) redraw the same way.
 */
public final class ControllerActionLambda implements Function1 {
    public final LiquifyMeshController controller;

    public ControllerActionLambda(LiquifyMeshController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object slider) {
        this.controller.invokeCallback();
        return Unit.INSTANCE;
    }
}
