/*
 * Handles a selection on a liquify size slider. It releases the controller's current mesh source
 * and logs the captured mesh proxy. If the source is a BrushMesh, it flushes the pending mesh and
 * zeroes one of two lazy slider states. Finally it calls the controller's callback.
 */
package unnamed;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The liquify size panel's slider select (from ImageFixLambda, case 28): releases the
 * controller's current brush and, for a twist or swell brush, resets the
 * strength slider.
 */
public final class SizeSelectLambda implements Function1 {
    public final Object receiver;
    public final Object argument;
    public final byte id;

    public SizeSelectLambda(Object receiver, Object argument, byte id) {
        this.receiver = receiver;
        this.argument = argument;
        this.id = id;
    }

    @Override
    public final Object invoke(Object p1) {
        LiquifyMeshController liquifyMeshController = (LiquifyMeshController) this.receiver;
        MeshProxy meshProxy = (MeshProxy) this.argument;
        ((SliderState4) p1).getClass();
        MeshProxy meshProxy2 = liquifyMeshController.getMeshSource();
        if (meshProxy2 != null) {
            meshProxy2.release();
        }
        LogUtils.error(meshProxy);
        MeshProxy meshProxy3 = liquifyMeshController.getMeshSource();
        BrushMesh brushMesh = meshProxy3 instanceof BrushMesh ? (BrushMesh) meshProxy3 : null;
        if (brushMesh != null) {
            liquifyMeshController.flushPendingMesh();
            // A revisionCounter value of 2 resets the grid state's slider; any other value resets
            // the stroke state's slider.
            if (liquifyMeshController.revisionCounter.getIntValue() == 2) {
                ((LazyMeshHolder) liquifyMeshController.gridState.getValue()).getState().setValue(0.0f);
            } else {
                ((LazyMeshHolder) liquifyMeshController.strokeState.getValue()).getState().setValue(0.0f);
            }
        }
        // Runs whether or not a brush mesh was found.
        liquifyMeshController.invokeCallback();
        return Unit.INSTANCE;
    }
}
