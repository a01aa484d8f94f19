package unnamed;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The sticker editor's selection change (its onChange, FunctionRefAdapter case 4):
 * MarkerList.setSelected hands it the new and the previous selection.
 */
public final class StickerSelectionChange implements Function2<SelectionOverlay, SelectionOverlay, Unit> {
    public final StickerTouchController receiver;

    public StickerSelectionChange(StickerTouchController receiver) {
        this.receiver = receiver;
    }

    @Override
    public final Unit invoke(SelectionOverlay first, SelectionOverlay second) {
        Unit unit = Unit.INSTANCE;
             SelectionOverlay selected = first;
             SelectionOverlay previous = second;
             StickerTouchController controller = this.receiver;
             // The last non-null selection is remembered even when it did not change.
             if (selected != null) {
                 controller.setLastSelectedSticker(selected);
             }
             // Flags flip and the canvas redraws only when the selection changes. The new sticker
             // gains dashed, outlined and handle flags, and the previous one loses them.
             if (!Objects.equals(selected, previous)) {
                 if (selected != null) {
                     selected.dashed = true;
                 }
                 if (selected != null) {
                     selected.outlined = true;
                 }
                 if (selected != null) {
                     selected.handlesVisible = true;
                 }
                 if (previous != null) {
                     previous.dashed = false;
                 }
                 if (previous != null) {
                     previous.outlined = false;
                 }
                 if (previous != null) {
                     previous.handlesVisible = false;
                 }
                 controller.getCanvasView().invalidate();
             }
             return unit;
    }
}
