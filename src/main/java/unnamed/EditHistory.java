/*
 * Undo/redo history kept in two LinkedList stacks, with the newest step at each list's tail. push
 * records a step and drops everything redoable, while undo and redo move the tail step from one
 * stack to the other. After each change refreshFlags republishes three observable booleans for
 * data binding, and getCounts reports both stack sizes through one shared TransitionInfo.
 */
package unnamed;

import androidx.databinding.ObservableBoolean;

import java.util.LinkedList;

public abstract class EditHistory<T extends Command> {
    public final ObservableBoolean canUndo;
    public final ObservableBoolean canRedo;
    public final ObservableBoolean hasHistory;
    public final LinkedList<T> undoStack = new LinkedList<>();
    public final LinkedList<T> redoStack = new LinkedList<>();
    /**
     * A single instance reused by every getCounts call, so a caller that keeps it will see later
     * sizes too.
     */
    public final TransitionInfo counts = new TransitionInfo();

    public EditHistory() {
        this.canUndo = new ObservableBoolean();
        this.canRedo = new ObservableBoolean();
        this.hasHistory = new ObservableBoolean();
        TransitionInfo info = this.counts;
        info.undoNum = 0;
        info.redoNum = 0;
    }

    /**
     * Writes the current sizes into the shared object and returns it; for example, after two
     * pushes and one undo it reports undoNum 1 and redoNum 1.
     */
    public final TransitionInfo getCounts() {
        int size = this.undoStack.size();
        int size2 = this.redoStack.size();
        TransitionInfo info = this.counts;
        info.undoNum = size;
        info.redoNum = size2;
        return info;
    }

    /**
     * hasHistory is read back from canUndo and canRedo, so those two must be set first; it is true
     * when either stack is non-empty.
     */
    public void refreshFlags() {
        this.canUndo.set(!this.undoStack.isEmpty());
        this.canRedo.set(!this.redoStack.isEmpty());
        this.hasHistory.set((this.canUndo.get()) || this.canRedo.get());
    }

    /** Undo: the newest step moves to the redo stack and is returned; null when there is none. */
    public final T undo() {
        if (this.undoStack.isEmpty()) {
            return null;
        }
        T t = this.undoStack.removeLast();
        this.redoStack.add(t);
        refreshFlags();
        return t;
    }

    /** Redo: the newest undone step moves back to the undo stack and is returned; null when there is none. */
    public final T redo() {
        if (this.redoStack.isEmpty()) {
            return null;
        }
        T t = this.redoStack.removeLast();
        this.undoStack.add(t);
        refreshFlags();
        return t;
    }

    public final void push(T t) {
        // A null step throws NullPointerException here, before either stack is touched.
        t.getClass();
        this.undoStack.add(t);
        // A new step makes the undone steps unreachable, so the redo stack is emptied.
        this.redoStack.clear();
        refreshFlags();
    }
}
