/*
 * Shows a one-time tutorial dialog, switching to the main dispatcher first when dialogMode is 0,
 * and performs a dialog action when the dialog call returns true.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun tutorialDialogCoroutine(
    contextHolder: ViewContextHolder,
    dialogMode: Byte,
) {
    val capturedContext = contextHolder
    if (dialogMode.toInt() == 0) {
        withContext(Dispatchers.Main) {
            showTutorialDetail(capturedContext)
        }
        return Unit
    }
    showTutorialDetail(capturedContext)
    return Unit
}

private suspend fun showTutorialDetail(contextHolder: ViewContextHolder) {
    val context = contextHolder.context
    val title = "AI人脸去模糊"
    LogUtils.error("isShow", title, "TutorialDetailDialog_$title")
    val dialogKey = "TutorialDetailDialog_$title"
    // A missing key reads as true, so the dialog is offered until false is stored under this key.
    val needShow = MMKVHolder.instance.getBoolean(dialogKey, true)
    val shouldMark = if (needShow) {
        withContext(Dispatchers.IO) {
            showTutorialDetailDialog(context, dialogKey)
        }
    } else {
        false
    }
    // The action is skipped whenever the dialog was not shown.
    if (shouldMark) {
        contextHolder.perform(DialogAction(10.toByte()), DialogTarget)
    }
}
