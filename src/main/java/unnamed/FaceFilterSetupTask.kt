package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The face filter's setup (its onShown launches BeautifyCoroutine kind 17 on the worker
 * dispatcher; it works as the slim editor's slimSetupTask and
 * EraseController make the same check): the tutorials' titles are read, then on the main
 * thread the help button shows only when one is the editor's title (PhotoEraserTaskCoroutine case
 * 23, the editor as FaceFilterPanel).
 */
fun faceFilterSetupTask(editor: BodyBeautifyFragment): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        val tagView: View = editor.holder.extraButton
        var outcome: Any? = null
        for (item in titles) {
            if (item == "\u4eba\u8138\u6ee4\u955c") {
                outcome = item
                break
            }
        }
        tagView.visibility = if (outcome != null) 0 else 8
    }
}
