package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The slim editor's setup (its onRenderReady launches SetupTask kind 7 on IO;
 * EraseController makes the same check): the tutorials'
 * titles are read, then on the main thread the help button shows only when one is the editor's
 * title (SuspendTaskRunner2 case 22).
 */
fun slimSetupTask(editor: BodyBeautifyFragment5): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        val view: View = editor.holder.extraButton
        var returnValue: Any? = null
        for (item in titles) {
            val candidate: Any = item
            val match = candidate
            // The indicator is VISIBLE (0) when the list contains this exact label and GONE (8)
            // when it does not.
            if (candidate as String == "\u5ecb\u8138\u5ecb\u8eab") {
                returnValue = match
                break
            }
        }
        view.visibility = if (returnValue != null) 0 else 8
    }
}
