/*
 * Takes a chosen MediaFile, wraps it in a MediaBean, and stores it in the view model's item list
 * at the slot index held by the shape's piece state.
 */
package unnamed;

import com.ralbenex.album.datasource.bean.MediaFile;

public final class MediaFileConsumer2 implements Consumer2 {
    public final byte type;
    public final BasePuzzleShape target;

    public MediaFileConsumer2(BasePuzzleShape basePuzzleShape, byte b) {
        this.type = b;
        this.target = basePuzzleShape;
    }

    @Override
    public final void accept(Object obj) {
        byte b = this.type;
        BasePuzzleShape basePuzzleShape = this.target;
        MediaFile mediaFile = (MediaFile) obj;
        switch (b) {
            case 0:
                // getClass fails fast with a NullPointerException on a null file before the list
                // is touched.
                mediaFile.getClass();
                basePuzzleShape.viewModel.items.set(basePuzzleShape.pieceState.index, new MediaBean(mediaFile));
                return;
            default:
                // Any type other than 0 also clears the edited and processed flags before the
                // replacement and resets the controller's busy flag after it.
                mediaFile.getClass();
                LayerModel layerModel = basePuzzleShape.pieceState;
                layerModel.isEdited = false;
                layerModel.isProcessed = false;
                basePuzzleShape.viewModel.items.set(layerModel.index, new MediaBean(mediaFile));
                basePuzzleShape.controller.busy = false;
                return;
        }
    }
}
