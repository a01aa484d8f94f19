package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class SelectionState2 implements HighlightHolder, ResultListener4 {
    public final SnapshotStateList items;
    public final MutableState expanded;
    public final State lazyItems;
    public FuFace selection;
    // The face list's listener slot: its value is the controller (its callers wrap it as
    // MultiTypeWrapper 17, a kind that bag doesn't have; only the value is read).
    public FaceAdjustmentController controller;
    public boolean dirty;
    public boolean initialized;

    public SelectionState2() {
        this.items = new SnapshotStateList();
        this.expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        // DispatchTask case 11: more than one face to choose from.
        this.lazyItems = SnapshotStateKt.derivedStateOf(() -> Boolean.valueOf(this.items.size() > 1));
    }

    @Override
    public final List getEntries() {
        return items;
    }

    @Override
    public final void setCurrent(FuFace selection) {
        FuFace existing = this.selection;
        if (existing != null && selection.faceIndex == existing.faceIndex) return;
        this.selection = selection;
    }

    @Override
    public final FuFace getCurrent() {
        return selection;
    }

    @Override
    public final void onListResult(List results) {
        results.getClass();
        this.items.clear();
        this.items.addAll((Collection) FaceGrouping.groupByProximity(results));
        if (this.items.size() <= 1 && ((Boolean) this.expanded.getValue()).booleanValue()) {
            this.expanded.setValue(Boolean.FALSE);
            this.selection = null;
            FaceAdjustmentController editor = this.controller;
            if (editor != null) {
                // The controller's names: its value store's face index (-1 all faces) and its overlay.
                editor.getValueStore().caseIndex = -1;
                editor.applyAllValues();
                editor.bumpChangeCounter();
                CanvasOverlay canvas = editor.canvasOverlay;
                if (canvas != null) {
                    // The overlay's touch handler (FaceHighlightHandler): the gesture under way and
                    // its target dropped, which its reset does.
                    FaceHighlightHandler touchHandler = canvas.touchHandler;
                    touchHandler.reset();
                }
            }
        }
        this.initialized = true;
    }

    public final boolean isEmptyAndLoaded() {
        return this.initialized && this.items.isEmpty();
    }
}
