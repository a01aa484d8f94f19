package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The body editors' setups (each launches BeautifyCoroutine on IO with its own kind; those kinds
 * exist nowhere, written as the slim editor's slimSetupTask and the face filter's
 * faceFilterSetupTask, after the first commit's EraseController, make the same check): the
 * tutorials' titles are read, then on the main thread the help button shows only when one is the
 * editor's title. The main-thread halves are the bag cases named at each function, moved here.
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

/** BeautySkinController's (BeautifyCoroutine kind 14; SuspendLambdaImpl case 25). */
fun skinSetupTask(editor: BeautySkinController): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        ((editor.holder.extraButton)).setVisibility((if (((titles as kotlin.collections.List<kotlin.String>).find { that: kotlin.String ->
            that == "美肤"
        } ) != null) View.VISIBLE else View.GONE))
    }
}

/**
 * BodyBeautifyFragment6's (BeautifyCoroutine kind 18; PhotoEraserTaskCoroutine case 27,
 * updateRemodelTag, the editor there as ToolShape).
 */
fun remodelSetupTask(editor: BodyBeautifyFragment6): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        val tagView: View = editor.holder.extraButton
        val iterator = (titles as Iterable<*>).iterator()
        var match: Any?
        do {
            if (!iterator.hasNext()) {
                match = null
                break
            }
            match = iterator.next()
        // EqualityUtils.areEqual (nowhere) is Kotlin's equality.
        } while (match as String? != "\u9762\u90e8\u91cd\u5851")
        tagView.setVisibility(if (match != null) 0 else 8)
    }
}
