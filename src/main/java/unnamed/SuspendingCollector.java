/*
 * Turns emitted values into UndoEntry objects and hands them to the inherited undo or redo
 * operation. The coroutine suspension marker is passed through, and Unit is returned once the call
 * completes.
 */
package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

public class SuspendingCollector extends UndoRedoManager {
    /**
     * Returns COROUTINE_SUSPENDED when undo suspends. Otherwise the call has finished, and the
     * result is Unit.
     */
    public Object emit(Object obj, Continuation continuationImpl4) {
        Object undo = this.undo(new UndoEntry(obj), continuationImpl4);
        return undo == CoroutineSingletons.COROUTINE_SUSPENDED ? undo : Unit.INSTANCE;
    }

    /**
     * Same as emit, but goes through redo.
     */
    public Object emitAll(Object obj, Continuation continuationImpl4) {
        Object redo = this.redo(new UndoEntry(obj), continuationImpl4);
        return redo == CoroutineSingletons.COROUTINE_SUSPENDED ? redo : Unit.INSTANCE;
    }
}
