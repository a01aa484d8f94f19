package unnamed;

import kotlin.Unit;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public class SuspendingCollector extends UndoRedoManager {
    /**
     * COROUTINE_SUSPENDED is passed through so the caller suspends. Any other result becomes Unit.
     */
    public Object emit(Object obj, ContinuationImpl continuationImpl4) {
        Object undo = UndoRedoManager.undo(this, new UndoEntry(obj, null, (byte) 0), continuationImpl4);
        return undo == CoroutineSingletons.COROUTINE_SUSPENDED ? undo : Unit.INSTANCE;
    }

    /**
     * Same as emit, but goes through redo with an entry tagged 1 instead of 0.
     */
    public Object emitAll(Object obj, ContinuationImpl continuationImpl4) {
        Object redo = UndoRedoManager.redo(this, new UndoEntry(obj, null, (byte) 1), continuationImpl4);
        return redo == CoroutineSingletons.COROUTINE_SUSPENDED ? redo : Unit.INSTANCE;
    }
}
