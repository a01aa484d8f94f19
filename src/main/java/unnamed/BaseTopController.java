/*
 * Holds five snapshot states that composables read, so each change made through the setters below
 * redraws whoever reads it; exitEnabled has no setter here, and the undo, redo, editing and exit
 * behaviour comes from subclasses through the abstract methods.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * The base of a screen's history controller: the undo, redo and compare states its toolbar shows,
 * and what the toolbar asks of it.
 */
public abstract class BaseTopController {
    /**
     * Starts false, so undo reads as unavailable until a subclass calls setUndoEnabled(true).
     */
    public final MutableState undoState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState redoState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    public final MutableState clipState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
    /**
     * Starts true, as a fresh history has nothing to redo; updateRedoStackEmpty is its setter
     * here.
     */
    public final MutableState redoStackEmpty = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());
    /** While false, showExitDialog does nothing. */
    public final MutableState exitEnabled = SnapshotStateKt.mutableStateOf(Boolean.TRUE, SnapshotStateKt.structuralEqualityPolicy());

    public final void setUndoEnabled(boolean enabled) {
        // Writing the value the state already holds changes nothing, since the structural equality
        // policy treats it as equal.
        undoState.setValue(enabled);
    }

    public final void setRedoEnabled(boolean enabled) {
        redoState.setValue(enabled);
    }

    public final void setClipEnabled(boolean enabled) {
        clipState.setValue(enabled);
    }

    public final void updateRedoStackEmpty(boolean empty) {
        redoStackEmpty.setValue(empty);
    }

    public abstract boolean canShowLoading();

    public abstract void onCleared();

    public abstract boolean supportsHistory();

    public abstract boolean hasUndoEntries();

    public abstract void showExitDialog(boolean vibrate);

    public abstract void undo();

    public abstract void redo();

    public abstract boolean isRedoStackEmpty();

    public abstract void setEditing(boolean editing);

    public abstract boolean hasClipContent();
}
