/*
 * Holds the snapshot state of an object-delete tool: processing, visible, dragging, highlighted
 * and selected-index values, a derived slider state, and a size slider spanning 40 to 300 that
 * starts at progress 25. handleEvent reacts to a DeleteSelectionController whose selected index
 * has both the 1 and 4 bits set. It marks processing, starts a drag, which also hides the view,
 * and installs a listener on the selection's tracker. reset clears processing and highlight.
 */
package unnamed;

import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import com.ralbenex.photoeraser.controller.deleteobject.EffectListController;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class DeleteObjectPresenter implements ToolController {
    public final EffectListController controller;
    public final MutableState dragging;
    public final DerivedBooleanState slider;
    public final SnappingSlider scale;
    public final EraserRouteManager routeManager;
    public final MutableState processing;
    public final MutableState visible;
    public final MutableState highlighted;
    public final MutableIntState selectedIndex;

    /**
     * controller.getClass() throws NullPointerException on a null controller before any field is
     * assigned.
     */
    public DeleteObjectPresenter(EffectListController controller, EraserRouteManager routeManager) {
        controller.getClass();
        this.controller = controller;
        this.routeManager = routeManager;
        this.selectedIndex = SnapshotIntStateKt.mutableIntStateOf(0);
        Boolean initialFalse = false;
        MutableState processingState = SnapshotStateKt.mutableStateOf(initialFalse, SnapshotStateKt.structuralEqualityPolicy());
        this.processing = processingState;
        MutableState visibleState = SnapshotStateKt.mutableStateOf(true, SnapshotStateKt.structuralEqualityPolicy());
        this.visible = visibleState;
        // The derived state is built from this presenter through SwitchThunk variant 20 after
        // processing and visible have been assigned.
        this.slider = DerivedStates.derivedOf(new SwitchThunk(this, (byte)20));
        this.dragging = SnapshotStateKt.mutableStateOf(initialFalse, SnapshotStateKt.structuralEqualityPolicy());
        // SliderFactory receives the ranges 40–300 and 1–100, and the starting progress of 25 is
        // set before the slider is stored.
        SnappingSlider sizeSlider = SliderFactory.create(new FloatRange3(40.0F, 300.0F), new FloatRange3(1.0F, 100.0F), 0.0F, 0.0F, 0.0F, false, 508);
        sizeSlider.setProgress(25.0F);
        this.scale = sizeSlider;
        this.highlighted = SnapshotStateKt.mutableStateOf(initialFalse, SnapshotStateKt.structuralEqualityPolicy());
    }

    public final boolean isProcessing() {
        return ((Boolean)this.processing.getValue()).booleanValue();
    }

    /**
     * Starting a drag also hides the view by setting visible to false, while ending a drag leaves
     * visible unchanged.
     */
    public final void setDragging(boolean dragging) {
        this.dragging.setValue(dragging);
        if (dragging) {
            this.visible.setValue(false);
        }

    }

    @Override
    public void setHighlighted(boolean highlighted) {
        MutableState state = this.highlighted;
        // The state is written only when the value differs, so an unchanged highlight causes no
        // state write.
        if (highlighted == ((Boolean)state.getValue()).booleanValue()) {
        } else {
            state.setValue(highlighted);
        }
    }

    @Override
    public void reset() {
        // reset clears processing and highlight but leaves dragging, visible and selectedIndex as
        // they are.
        this.processing.setValue(false);
        this.setHighlighted(false);
    }

    @Override
    public void onStart() {
        InAppPurchaseTracker.remember(null);
    }

    @Override
    public void onStop() {
    }

    @Override
    public void handleEvent(ToolController other) {
        if (other instanceof DeleteSelectionController) {
            DeleteSelectionController selection = (DeleteSelectionController)other;
            boolean startDragging = true;
            // The test (index & 5) == 5 needs both the 1 bit and the 4 bit: 5, 7 and 13 pass,
            // while 4 and 6 do not.
            if ((selection.selectedIndex.getIntValue() & 5) == 5) {
                Boolean processingValue = true;
                this.processing.setValue(processingValue);
                this.setDragging(startDragging);
                // The new listener replaces any listener the selection's tracker held before.
                selection.tracker.listener = new DeletePresenterListener(this, (byte)1);
            }
        }

    }
}
