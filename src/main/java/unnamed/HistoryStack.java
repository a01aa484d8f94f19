/*
 * Pairs an undo stack and a redo stack, both created empty, with the supplied UndoNameProvider and
 * a mutable label.
 */
package unnamed;

import java.util.Stack;

public final class HistoryStack {
    public final Stack undoStack;
    public final UndoNameProvider store;
    public final Stack redoStack;

    public String label;

    public HistoryStack(UndoNameProvider provider) {
        this.store = provider;
        this.undoStack = new Stack();
        this.redoStack = new Stack();
    }
}
