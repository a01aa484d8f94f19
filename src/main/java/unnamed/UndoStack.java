package unnamed;

import java.util.ArrayDeque;

/**
 * A photo fix history: the entries that undo takes back (latest first), those that redo puts
 * again, and the key of the bitmap shown now.
 */
public final class UndoStack {
    public final ArrayDeque<Object> undoEntries = new ArrayDeque<>();
    public final ArrayDeque<Object> redoEntries = new ArrayDeque<>();
    public String savedState;

    /** A new step makes the steps undone before it unreachable. */
    public final void push(Object entry) {
        undoEntries.push(entry);
        redoEntries.clear();
    }

    public final boolean canRedo() {
        return !redoEntries.isEmpty();
    }

    public final void reset() {
        undoEntries.clear();
        redoEntries.clear();
        savedState = null;
    }
}
