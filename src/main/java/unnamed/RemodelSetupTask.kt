@file:JvmName("EditorSetupTasksKt")
@file:JvmMultifileClass

package unnamed

import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// From EditorSetupTasks.kt (the body editors' setups), the same JVM class EditorSetupTasksKt.

/**
 * BodyBeautifyFragment6's (BeautifyCoroutine kind 18); its main-thread half is
 * PhotoEraserTaskCoroutine case 27, updateRemodelTag, in BodyBeautifyFragment6 (the editor there as
 * ToolShape).
 */
fun remodelSetupTask(editor: BodyBeautifyFragment6): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        BodyBeautifyFragment6.updateRemodelTag(editor, titles)
    }
}
