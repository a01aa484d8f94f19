package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.Collection;
import java.util.List;
import androidx.compose.runtime.MutableState;

public final class SelectionState2 implements HighlightHolder, ResultListener4 {
    public final SnapshotStateList items;
    public final MutableState expanded;
    public final DerivedBooleanState lazyItems;
    public FuFace selection;
    public MultiTypeWrapper composition;
    public boolean dirty;
    public boolean initialized;

    public SelectionState2() {
        this.items = new SnapshotStateList();
        this.expanded = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
        this.lazyItems = SnapshotStateFactory.derivedStateOf(new DispatchTask(this, (byte) 11));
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
        this.items.addAll((Collection) ComposeLayouts.groupByProximity(results));
        if (this.items.size() <= 1 && ((Boolean) this.expanded.getValue()).booleanValue()) {
            this.expanded.setValue(Boolean.FALSE);
            this.selection = null;
            MultiTypeWrapper comp = this.composition;
            if (comp != null) {
                FaceAdjustmentController editor = (FaceAdjustmentController) comp.value;
                editor.store.selectedIndex = -1;
                editor.applyAllValues();
                editor.bumpChangeCounter();
                CanvasOverlay canvas = editor.faceController;
                if (canvas != null) {
                    TouchHandler touchHandler = canvas.touchHandler;
                    touchHandler.cancelGesture();
                    touchHandler.target = null;
                    touchHandler.state.clear();
                }
            }
        }
        this.initialized = true;
    }

    public final boolean isEmptyAndLoaded() {
        return this.initialized && this.items.isEmpty();
    }
}
