package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * BodyBeautifyFragment4's setup (its onShown launches ObserveSuspendLambda kind 9 on IO; that kind
 * exists nowhere and no bag holds a main-thread half naming 祛皱): written as the other editors'
 * setups (EditorSetupTasks.kt), a reading: the help button shows only when a tutorial is titled
 * as the editor (the title its onHelp opens).
 */
fun wrinkleSetupTask(editor: BodyBeautifyFragment4): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        editor.holder.extraButton.visibility = if (titles.any { it == editor.title }) View.VISIBLE else View.GONE
    }
}
