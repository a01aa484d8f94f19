package unnamed;

import android.graphics.Bitmap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The confirm of the photo fix screen's reset dialog (ImageFixTopController.showExitDialog; it
 * was LazyFactory2 case 20): the editor goes back to the original photo.
 */
public final class ControllerCallback implements Function0<Unit> {
    public final ImageFixTopController payload;

    public ControllerCallback(ImageFixTopController controller) {
        this.payload = controller;
    }

    @Override
    public final Unit invoke() {
        ImageFixTopController imageFixTopController = this.payload;
        // This resets the editor to the original image and clears the undo/redo state, the
        // flags and the pending items.
        GoHdProcessor.operations.clear();
        ImageFixContent imageFixContent = imageFixTopController.editor;
        // A mutable ARGB_8888 copy is made so that later edits never touch originalBitmap.
        Bitmap copy = imageFixContent.originalBitmap.copy(Bitmap.Config.ARGB_8888, true);
        imageFixContent.manipulatedHolder.updateBitmapIfChanged(ImageFixContent.contentProperties[0], copy);
        imageFixContent.clipHolder.updateBitmapIfChanged(ImageFixContent.contentProperties[1], (Bitmap) null);
        imageFixContent.tempName = null;
        ImageFixContent.notifyContentChanged(imageFixContent);
        ImageFixContent.animateToCenter(imageFixContent, 2);
        imageFixContent.invalidateView();
        imageFixTopController.getStackState().reset();
        imageFixTopController.setUndoEnabled(false);
        imageFixTopController.setRedoEnabled(false);
        imageFixTopController.setClipEnabled(false);
        GoHdProcessor.operations.clear();
        // One-term unlocks used in this edit are let go: the next use pays again.
        UnlockManager.instance.getUnlockData().reset();
        return Unit.INSTANCE;
    }
}
