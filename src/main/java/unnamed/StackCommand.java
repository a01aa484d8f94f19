package unnamed;

import kotlin.coroutines.Continuation;

/**
 * One entry of the line eraser's stroke-level undo stack: the data its strokes were stored under
 * (null when it was built with none), run forward by execute and redo, back by undo.
 */
public abstract class StackCommand {

    public final String dataId;

    public StackCommand(String dataId) {
        this.dataId = dataId;
    }

    public abstract Object execute(Object obj, Continuation continuation);

    public abstract Object redo(StackContext stackContext, Continuation continuation);

    public abstract Object undo(Object obj, Continuation continuation);
}
