/*
 * Holds the edit state for one image layer and sends undo, redo, restore, cancel and confirm
 * either to an attached renderer or, when none is attached, to its own history collector. Undo and
 * redo first throttle for 100 ms and notify the shared RenderTask instance before choosing a path.
 * From construction, the history's undo and redo availability is observed forever, and the two
 * derived boolean states read from this object through StateReader.
 */
package unnamed

import android.graphics.Bitmap
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class MakeupEditViewModel(@JvmField val model: ImageLayer2) : AnimationStateHolder(2) {
    @JvmField
    var hasChanges: Boolean = false

    /**
     * When non-null, undo, redo and restore are delegated to it. When null, the history collector
     * is driven directly with the model.
     */
    @JvmField
    var renderer: ContentRenderer6? = null

    /**
     * These are replaceable hooks: onCancel and onConfirm call whatever is assigned here at the
     * time of the call.
     */
    @JvmField
    var cancelAction: suspend () -> Unit = TimeoutLambda(1, null, 2)

    @JvmField
    var confirmAction: suspend () -> Unit = TimeoutLambda(1, null, 3)

    @JvmField
    val history: SuspendingCollector = SuspendingCollector()

    @JvmField
    val refreshTrigger = mutableStateOf(Unit, StatePolicies.refreshPolicy)

    @JvmField
    val flowState: DerivedBooleanState = DerivedBooleanState(StateReader(this, 0), ImageUtil.statePolicy)

    @JvmField
    val secondaryFlowState: DerivedBooleanState = DerivedBooleanState(StateReader(this, 1), ImageUtil.statePolicy)

    init {
        history.undoAvailable().observeForever(ObserverAdapter(HistoryObserver(this, 0), 4))
        history.redoAvailable().observeForever(ObserverAdapter(HistoryObserver(this, 1), 4))
    }

    override suspend fun onCancel() {
        RenderTask.instance.cancel()
        cancelAction()
    }

    override suspend fun onConfirm() {
        confirmAction()
    }

    override fun secondaryFlow(): DerivedBooleanState {
        return secondaryFlowState
    }

    override fun flow(): DerivedBooleanState {
        return flowState
    }

    override suspend fun undo() {
        ThrottleUtils.throttle(100L)
        RenderTask.instance.onUndo()
        val current = renderer
        if (current != null) {
            current.undo(ScrollToIndexAction(this, null, 0))
        } else {
            history.emit(model)
        }
    }

    override suspend fun onEvent() {
        val current = renderer
        if (current != null) {
            current.restore(RestoreWithRenderer(this, null, 0))
        } else {
            withContext(Dispatchers.Main, RestoreOnMain(this, null, 1))
            UndoRedoManager.recordAction(history, ResultMapper(7))
        }
        // The restore entry is pushed only when the model holds a bitmap at this moment. A null
        // bitmap skips it after either restore path has run.
        if ((model.bitmapState.value as Bitmap?) != null) {
            history.push(RestoreEntry(null, 1))
        }
    }

    override fun callback() {
        super.callback()
        ThrottleUtils.throttle(100L)
    }

    override suspend fun redo() {
        ThrottleUtils.throttle(100L)
        RenderTask.instance.onRedo()
        val current = renderer
        if (current != null) {
            current.redo(ScrollToIndexAction(this, null, 1))
        } else {
            history.pushUndoEntry(model)
        }
    }

    override suspend fun pushEntry(entry: EditEntry) {
        UndoRedoManager.pushUndoEntry(history, entry, ResultMapper(8))
    }

    override fun applyEntry(entry: EditEntry) {
        history.push(entry)
    }
}
