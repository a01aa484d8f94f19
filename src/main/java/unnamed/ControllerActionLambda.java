package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** The liquify size slider's drag end: the photo is redrawn with the brush's new size. */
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
