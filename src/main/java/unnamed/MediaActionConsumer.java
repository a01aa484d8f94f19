/*
 * Applies picked media to a PuzzleViewModel, with the action chosen by the kind byte given at
 * construction. Kind 0 takes a list of files: it resets the canvas transform and animation state,
 * fills empty slots, then recomputes the layout index, current layout and shapes from the new fill
 * count. Any other kind takes one file and puts it into the slot currently selected on the canvas.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.album.datasource.bean.MediaFile;
import com.ralbenex.puzzle.shape.PuzzleLayoutBean;

import java.util.List;
import androidx.compose.runtime.FloatState;
import androidx.compose.runtime.IntState;

public final class MediaActionConsumer implements Consumer2 {
    public final PuzzleViewModel viewModel;

    public MediaActionConsumer(PuzzleViewModel puzzleViewModel, byte b) {
        this.kind = b;
        this.viewModel = puzzleViewModel;
    }
    public final byte kind;

    @Override // unnamed.Consumer2
    public final void accept(Object obj) {
        switch (this.kind) {
            case 0: {
                List list = (List) obj;
                // Everything from here down to progress returns the canvas to an untransformed
                // start, so the new layout appears unscaled, unshifted and unrotated.
                viewModel.setProcessing(false);
                IntState layoutIndex = viewModel.layoutIndex;
                SnapshotStateList slots = viewModel.slots;
                ((FloatAnimator) viewModel.primaryAnimator.getValue()).setTarget(0.0F);
                ((FloatAnimator) viewModel.secondaryAnimator.getValue()).setTarget(0.0F);
                CanvasState canvasState = viewModel.canvasState;
                StateSetters.setLong(0L, canvasState.offset);
                canvasState.scale.setFloatValue(1.0F);
                viewModel.activeIndex.setIntValue(0);
                viewModel.rotation.setFloatValue(0.0F);
                ValueFlow panFlow = canvasState.panFlow;
                OffsetValue offset = new OffsetValue(0L);
                PuzzleLayoutBean bean = null;
                panFlow.update(null, offset);
                ValueFlow rotationFlow = canvasState.rotationFlow;
                Float rotationValue = 0.0F;
                rotationFlow.update(null, rotationValue);
                viewModel.progress.setFloatValue(0.0F);
                // Each picked file goes into the first empty slot
                for (MediaFile file : (List<MediaFile>) list) {
                    // Each file rescans from index 0 and takes the first slot whose file is null;
                    // once no slot is empty, further files are not placed. With four slots and
                    // slot 0 filled, two picked files land in slots 1 and 2.
                    int size = slots.size();
                    for (int index = 0; index < size; index++) {
                        if (((SlotItem) slots.get(index)).file == null) {
                            slots.set(index, new SlotItem(file));
                            break;
                        }
                    }
                }
                // This must run after the filling loop because the layout depends on the filled
                // count, which is 3 in the example above.
                layoutIndex.setIntValue(viewModel.layoutIndexFor(SlotLists.countFilled(slots)));
                MutableValue refreshToggle = viewModel.refreshToggle;
                // Inverts the boolean on every call, so its new value always differs from the
                // previous one.
                refreshToggle.setValue(!(Boolean) refreshToggle.getValue());
                List layouts = viewModel.getLayouts();
                // When getLayouts returns null, bean stays null and both currentLayout and shapes
                // are set from null.
                if (layouts != null) {
                    bean = (PuzzleLayoutBean) layouts.get(layoutIndex.getIntValue());
                }
                viewModel.currentLayout.setValue(bean);
                viewModel.shapes.setValue(viewModel.buildShapes(bean));
                FloatState layoutVersion = viewModel.layoutVersion;
                // Adding 0.01 on every call makes the value change even when the layout and slots
                // come out the same.
                layoutVersion.setFloatValue(layoutVersion.getFloatValue() + 0.01F);
                return;
            }
            default: {
                MediaFile file = (MediaFile) obj;
                // With no selection the picked file is ignored; otherwise the selected and editing
                // flags are cleared and the item at info.index is replaced.
                SelectedSlot selected = (SelectedSlot) viewModel.canvasState.selection.getValue();
                if (selected != null) {
                    SlotInfo info = selected.info;
                    info.selected = false;
                    info.editing = false;
                    viewModel.slots.set(info.index, new SlotItem(file));
                }
                return;
            }
        }
    }
}
