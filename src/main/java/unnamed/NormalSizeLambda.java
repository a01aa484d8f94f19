package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The liquify size slider's value listener (slider, value, fromUser): the current brush takes the
 * slider's radius, which the mesh factory otherwise reads only when the mode changes.
 */
public final class NormalSizeLambda implements Function3 {
    public final LiquifyMeshController controller;

    public NormalSizeLambda(LiquifyMeshController controller, byte kind) {
        this.controller = controller;
    }

    @Override
    public final Object invoke(Object slider, Object value, Object fromUser) {
        MeshProxy meshProxy = this.controller.getMeshSource();
        if (meshProxy != null) {
            meshProxy.setRadius(((Vec2i) slider).value());
        }
        return Unit.INSTANCE;
    }
}
