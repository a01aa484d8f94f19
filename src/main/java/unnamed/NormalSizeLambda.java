package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The liquify size slider's value listener (slider, value, fromUser), kind 1: the current brush
 * takes the slider's radius, which the mesh factory otherwise reads only when the mode changes.
 * Kind 0 is the strength row's (SizeContentLambda): a twist brush takes the slider's strength, as
 * the factory gives it on a mode change.
 */
public final class NormalSizeLambda implements Function3 {
    public final LiquifyMeshController controller;

    public final byte kind;

    public NormalSizeLambda(LiquifyMeshController controller, byte kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object slider, Object value, Object fromUser) {
        MeshProxy meshProxy = this.controller.getMeshSource();
        if (this.kind == 0) {
            if (meshProxy instanceof BrushMesh) {
                ((BrushMesh) meshProxy).strength = ((Vec2i) slider).value();
            }
        } else if (meshProxy != null) {
            meshProxy.setRadius(((Vec2i) slider).value());
        }
        return Unit.INSTANCE;
    }
}
