/*
 * Restores an image editor's undo/redo session for an ImageFixFragment. invoke with stateCount 0
 * runs restore; any other value runs a stateCount-0 instance through runBlockingWithContext on
 * Dispatchers.IO and casts the result to Boolean. It then calls onRestoreFinished and finishes the
 * host activity when the result is false. restore reads cached data, sets originKey, rebuilds the
 * top controller's undo and redo lists and states, and re-shows the bitmap around the first crop
 * step. It then runs a SuspendTaskRunner3 on the main dispatcher.
 */
package unnamed

import android.net.Uri
import com.ralbenex.newphotofix.util.UndoRedoParcelableData
import kotlinx.coroutines.Dispatchers

class UndoRedoRestoreCoroutine(
    private val stateCount: Byte,
    private val fragment: ImageFixFragment
) {

    suspend fun invoke() = when (stateCount.toInt()) {
        0 -> restore()
        else -> {
            val restore = runBlockingWithContext(Dispatchers.IO, UndoRedoRestoreCoroutine(
                0,
                fragment
            )) as Boolean

            fragment.onRestoreFinished()
            if (!restore)
                fragment.hostActivity.finish()
            Unit
        }
    }

    @Suppress("LocalVariableName")
    private suspend fun restore(): Boolean {

        var UndoRedoData: Any? = null
        try {
            // If the arguments bundle or the flag is missing, no cache is read. The data stays
            // null and originKey becomes empty.
            val restoreMemento = fragment.arguments?.getBoolean("restore") ?: false
            UndoRedoData = if (restoreMemento) {
                val data = CacheStore.named("").getParcelable(fragment.restoreKey(), UndoRedoParcelableData.CREATOR)
                val uri = CacheStore.named("").getParcelable("restoreOrigin", Uri.CREATOR)
                // A cached origin Uri takes precedence over the parcelable undo data. With a Uri,
                // the undo-list rebuild below is skipped and the Uri is passed on as IMAGE_SOURCE
                // instead.
                uri ?: data
            } else null

            if (UndoRedoData != null) {
                if (UndoRedoData is UndoRedoParcelableData) {
                    fragment.originKey = UndoRedoData.orgKey ?: ""
                } else {
                    fragment.originKey = ""
                    // putParcelable returns Unit, so the run branch fires only when arguments is
                    // null.
                    fragment.arguments?.putParcelable("IMAGE_SOURCE",
                        ImageSourceUtils.toImageSource(UndoRedoData))
                        ?: run { fragment.originKey = "" }
                }
            } else {
                fragment.originKey = ""
            }
        } catch (e: Exception) {
            UndoRedoData = null
        }

        // If there is no edit view, or no controller can be found or built, restore returns false
        // and invoke finishes the host activity.
        val editView = fragment.findEditView() ?: return false
        // An existing topController is reused. Otherwise one is built around the edit view and
        // stored on the fragment for later calls.
        val topController =
            fragment.topController ?: fragment.findEditView()?.let {
                ImageFixTopController(it, fragment, fragment.controllerListener).also {
                    fragment.topController = it
                }
            } ?: return false
        if (UndoRedoData != null && UndoRedoData is UndoRedoParcelableData) {
            val saveKey = UndoRedoData.currentKey
            saveKey?.let {
                editView.setBitmap(CacheStore.named("if_cache").getBitmap(it), false)
            }

            val boundView = topController.editView
            val displayCache = boundView.bitmapCache

            // Both lists are cleared before being refilled, so the restored stacks replace the
            // current ones. A null stack leaves its list empty.
            topController.undoRedoStack().run {
                undoList.clear()
                redoList.clear()
                UndoRedoData.undoStack?.let {
                    undoList.addAll(it.transitionList)
                }
                UndoRedoData.redoStack?.let {
                    redoList.addAll(it.transitionList)
                }
                currentKey = UndoRedoData.currentKey
                topController.applyUndoState(topController.undoState())
            }

            topController.applyRedoState(topController.redoState())
            topController.applyCompareState(topController.compareState())
            topController.applySaveState(topController.saveState())
            val list = topController.undoRedoStack().undoList
            var transition: Transition? = null
            // Only the first CropTransition in undo order is used.
            for (l in list) {
                if (l as? CropTransition != null) {
                    transition = l
                    break
                }
            }
            (transition as? CropTransition)?.let { crop ->
                val currentKey = crop.resultKey
                // With a result key, the crop's own bitmap is shown. Without one, the step just
                // before the crop is used if it is a BitmapTransition. Example: undo list [A,
                // crop] shows A's bitmap. If the crop is first, index -1 yields null, so a null
                // key and bitmap go into the cache.
                if (currentKey != null) {
                    val data = boundView.bitmapStore().getBitmap(currentKey)
                    boundView.currentKey = currentKey
                    displayCache.put(currentKey, data)
                    boundView.refresh()
                } else {
                    val transList = topController.undoRedoStack().undoList
                    val trans = transList.getOrNull(transList.indexOf(crop) - 1)

                    val previous = trans as? BitmapTransition

                    val data = if (previous != null) {
                        previous.key?.let {
                            boundView.bitmapStore().getBitmap(it)
                        }
                    } else null

                    val previousKey = previous?.key
                    boundView.currentKey = previousKey

                    displayCache.put(previousKey, data)

                    boundView.refresh()
                }
            }

        }
        // Runs whether or not undo data was restored, once the edit view and controller exist.
        runBlockingWithContext(MainDispatcherHolder.dispatcher, SuspendTaskRunner3(
            fragment,
            editView,
            topController,
            null, // continuation
            3
        ))

        return true
    }
}
