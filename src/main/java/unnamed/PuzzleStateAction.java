/*
 * Function0 dispatcher over one PuzzleViewModel: the type byte fixed at construction picks the
 * case that invoke runs, so one class serves as many no-argument callbacks. Some cases read a
 * state value and return it, such as the current layout, scale and drag floats, the selected ratio
 * or a selection check. The rest change view-model or shape state and return Unit. Cases 18, 20,
 * 21 and the default do nothing when no shape is selected.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.ralbenex.puzzle.shape.PuzzleLayoutBean;
import com.ralbenex.puzzle.shape.PuzzleShapeBean;

import java.util.Iterator;
import java.util.List;

public final class PuzzleStateAction implements Function0 {
    /**
     * Case selector; any value without a case of its own, 13 to 16 among them, runs the default
     * branch.
     */
    public final byte type;
    public final PuzzleViewModel viewModel;

    public PuzzleStateAction(PuzzleViewModel puzzleViewModel, byte b) {
        this.type = b;
        this.viewModel = puzzleViewModel;
    }

    @Override
    public final Object invoke() {
        byte type = this.type;
        // i is reused as the slot count in the default branch and stays 0 when there is no layout
        // or no content list.
        int i = 0;
        Unit unit = Unit.INSTANCE;
        PuzzleViewModel puzzleViewModel = this.viewModel;
        switch (type) {
            case 0:
                return (PuzzleLayoutBean) puzzleViewModel.currentLayoutState.getValue();
            case 1:
                // Cases 1 and 2 only change the saving flag through setSaving, to false and to
                // true.
                puzzleViewModel.setSaving(false);
                return unit;
            case 2:
                puzzleViewModel.setSaving(true);
                return unit;
            case 3:
                // Float results are boxed because invoke returns Object.
                return Float.valueOf(puzzleViewModel.minScaleState.getFloatValue());
            // case 4 (the VIP dialog's action, another version's) is PuzzleVipDialogAction.java
            // Cases 5 and 7 are identical: clear the VIP flag and drop the pending request without
            // calling it.
            case 5:
                puzzleViewModel.isVipCheckedState.setValue(Boolean.FALSE);
                puzzleViewModel.pendingRequest = null;
                return unit;
            case 6:
                puzzleViewModel.isVipCheckedState.setValue(Boolean.FALSE);
                // Unlike cases 5 and 7, the pending request is kept and, when one is set, invoked
                // with the current placeholder color.
                Function1 callback = puzzleViewModel.pendingRequest;
                if (callback != null) {
                    Object color = puzzleViewModel.placeholderColorState.getValue();
                    callback.invoke(color);
                }
                return unit;
            case 7:
                puzzleViewModel.isVipCheckedState.setValue(Boolean.FALSE);
                puzzleViewModel.pendingRequest = null;
                return unit;
            case 8:
                puzzleViewModel.isEditableState.setValue(Boolean.FALSE);
                return unit;
            case 9:
                // Cases 9 and 10 return the same value, the ratio of the selected RatioUiSource.
                return ((RatioUiSource) puzzleViewModel.selectedRatioState.getValue()).ratio;
            case 10:
                return ((RatioUiSource) puzzleViewModel.selectedRatioState.getValue()).ratio;
            case 11:
                return Float.valueOf(puzzleViewModel.scaleFactorState.getFloatValue());
            case 12:
                return Float.valueOf(puzzleViewModel.dragYState.getFloatValue());
            case 17:
                BasePuzzleShape basePuzzleShape = (BasePuzzleShape) puzzleViewModel.layoutHost.selectedShapeState.getValue();
                // Returns true unless a shape is selected and its selectedIndex is 1: the 0 or 1
                // test result is flipped with XOR 1 and compared with 0. No selection gives 0 ^ 1
                // = 1, so true; index 1 gives 1 ^ 1 = 0, so false.
                return ((basePuzzleShape != null && basePuzzleShape.selectedIndex.getIntValue() == 1 ? 1 : 0) ^ 1) != 0;
            case 18:
                // Reads the plain selectedShape field, not the selectedShapeState that case 17 and
                // the default use.
                BasePuzzleShape basePuzzleShape2 = puzzleViewModel.layoutHost.selectedShape;
                if (basePuzzleShape2 != null) {
                    // Deselection clears both the controller's state and its field, so readers of
                    // either see no selection, and requestRedraw then repaints the shape.
                    basePuzzleShape2.isSelected = false;
                    ShapeContent2 shapeContent2 = basePuzzleShape2.controller;
                    shapeContent2.selectedShapeState.setValue(null);
                    shapeContent2.selectedShape = null;
                    basePuzzleShape2.requestRedraw();
                }
                return unit;
            // case 19 (the one-photo picker, another version's) is PuzzlePickOneAction.java
            case 20:
                BasePuzzleShape basePuzzleShape3 = puzzleViewModel.layoutHost.selectedShape;
                if (basePuzzleShape3 != null) {
                    LayerModel layerModel = basePuzzleShape3.pieceState;
                    // Toggles the piece's flag and copies it into the MediaBean at the piece's
                    // index, so the cell list matches what is drawn.
                    layerModel.flipVertical = layerModel.flipVertical ^ true;
                    ((MediaBean) basePuzzleShape3.viewModel.cellStates.get(layerModel.index)).vertical = layerModel.flipVertical;
                    basePuzzleShape3.requestRedraw();
                }
                return unit;
            case 21:
                BasePuzzleShape basePuzzleShape4 = puzzleViewModel.layoutHost.selectedShape;
                if (basePuzzleShape4 != null) {
                    LayerModel layerModel2 = basePuzzleShape4.pieceState;
                    // Same as case 20, on the horizontal axis.
                    layerModel2.flipHorizontal = layerModel2.flipHorizontal ^ true;
                    ((MediaBean) basePuzzleShape4.viewModel.cellStates.get(layerModel2.index)).horizontal = layerModel2.flipHorizontal;
                    basePuzzleShape4.requestRedraw();
                }
                return unit;
            default:
                // Moves the first filled cell beyond the layout's slots into the selected slot, or clears the slot
                ShapeContent2 shapeContent22 = puzzleViewModel.layoutHost;
                SnapshotStateList cellStates = puzzleViewModel.cellStates;
                BasePuzzleShape basePuzzleShape5 = (BasePuzzleShape) shapeContent22.selectedShapeState.getValue();
                if (basePuzzleShape5 != null) {
                    LayerModel layerModel3 = basePuzzleShape5.pieceState;
                    // Both flips are reset before the cell at index i2 is replaced or cleared.
                    layerModel3.flipHorizontal = false;
                    layerModel3.flipVertical = false;
                    int i2 = layerModel3.index;
                    PuzzleLayoutBean puzzleLayoutBean = (PuzzleLayoutBean) puzzleViewModel.currentLayoutState.getValue();
                    // i becomes the number of slots in the current layout.
                    if (puzzleLayoutBean != null) {
                        List<PuzzleShapeBean> content = puzzleLayoutBean.getContent();
                        if (content != null) {
                            i = content.size();
                        }
                    }
                    // Overflow is searched only when lastIndex reaches the slot count. For
                    // example, with 4 slots, 5 cells (lastIndex 4) take this branch and 4 cells
                    // (lastIndex 3) do not.
                    if (kotlin.collections.CollectionsKt.getLastIndex(cellStates) >= i) {
                        Iterator it = cellStates.iterator();
                        int i3 = 0;
                        while (true) {
                            if (!it.hasNext()) {
                                break;
                            }
                            int i4 = i3 + 1;
                            // Guard from Kotlin's indexed iteration: a negative counter means the
                            // int index has overflowed.
                            if (i3 < 0) {
                                kotlin.collections.CollectionsKt.throwIndexOverflow();
                                throw null;
                            }
                            MediaBean mediaBean = (MediaBean) it.next();
                            // Example: with 4 slots, the selected index 1 and cells A, B, C, D,
                            // empty, E, index 4 is skipped as empty, E moves into slot 1 and index
                            // 5 becomes an empty MediaBean. If every cell past the slots is empty,
                            // the loop ends without changes and the selected slot keeps its
                            // content.
                            if (i3 >= i && mediaBean.mediaFile != null) {
                                cellStates.set(i2, mediaBean);
                                cellStates.set(i3, new MediaBean(null));
                                break;
                            }
                            i3 = i4;
                        }
                    } else {
                        // With no cells beyond the slots, the selected slot is simply emptied.
                        cellStates.set(i2, new MediaBean(null));
                    }
                }
                return unit;
        }
    }
}
