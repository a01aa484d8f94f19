package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * BodyBeautifyFragment3's setup, from EditorSetupTasks.kt (see there): the
 * tutorials' titles are read, then on the main thread the help button shows only when one is the
 * editor's title.
 */

/** BodyBeautifyFragment3's (BeautifyCoroutine kind 13; SuspendLambdaImpl case 24). */
fun breastSetupTask(editor: BodyBeautifyFragment3): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        ((editor.holder.extraButton)).setVisibility((if (((titles as kotlin.collections.List<kotlin.String>).find { that: kotlin.String ->
            that == "丰满"
        } ) != null) View.VISIBLE else View.GONE))
    }
}
