package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * MuscleBeautifyController's setup (its onRenderReady launches BeautifyCoroutine kind 27 on IO;
 * that kind exists nowhere, written as the other body editors' setups, e.g. breastSetupTask): the
 * tutorials' titles are read, then on the main thread the help button shows only when one is the
 * editor's title.
 */
fun muscleSetupTask(editor: MuscleBeautifyController): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        editor.holder.extraButton.visibility = if (titles.contains(editor.title)) View.VISIBLE else View.GONE
    }
}
