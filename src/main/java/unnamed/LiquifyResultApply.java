package unnamed;

import android.graphics.Bitmap;

import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController;

import kotlin.Unit;

/**
 * The liquify tool's saved result taken into the photo:
 * the warped bitmap replaces the content, the mesh is recorded for the HD step, and the tool
 * closes through the base's confirm, which makes it a history step.
 */
public final class LiquifyResultApply {
    private LiquifyResultApply() {
    }

    public static Object apply(LiquifyFragment fragment, Bitmap bitmap, LiquifyMeshController controller) {
        ImageFixContent imageFixContent = fragment.getImageFixContent();
        // The content is replaced before the liquify operation is recorded. The operation
        // stores the mesh grid, the bitmap size and the vertices.
        imageFixContent.setManipulatedContent(bitmap, false);
        Number cellsX = controller.cellsX;
        Number cellsY = controller.cellsY;
        float[] verts = controller.getVerts();
        int columns = cellsX.intValue();
        int rows = cellsY.intValue();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        LiquifyOperation operation = new LiquifyOperation(columns, rows, width, height, verts);
        GoHdProcessor.operations.add(operation);
        LiquifyFragment.callSuperHandleBack(fragment);
        return Unit.INSTANCE;
    }
}
