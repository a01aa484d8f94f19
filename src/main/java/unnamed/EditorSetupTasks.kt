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

// skinSetupTask (BeautySkinController's) moved to unnamed/SkinSetupTasks.kt, beside the skin editor's
// other entry task, so the skin editor builds without the other editors.

/**
 * BodyBeautifyFragment6's (BeautifyCoroutine kind 18); its main-thread half is
 * PhotoEraserTaskCoroutine case 27, updateRemodelTag, moved into BodyBeautifyFragment6 as it stood
 * (the editor there as ToolShape).
 */
fun remodelSetupTask(editor: BodyBeautifyFragment6): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        BodyBeautifyFragment6.updateRemodelTag(editor, titles)
    }
}

/**
 * The brush layer's first result (BodyBeautifyFragment9's LayerLoadTask kind 3, BodyBeautifyFragment4's
 * SuspendLambdaTask kind 3; the kinds exist nowhere): the filtered copy the strokes reveal, computed
 * once the layer is set (WhitenFixLayer names the job computeJob; a reading).
 */
fun brushLoadTask(layer: BrushLayer): suspend CoroutineScope.() -> Unit = {
    layer.computeResultBitmap()
}

/**
 * BodyBeautifyFragment9's colour pick (AlbumCoroutine kind 15, nowhere): the whiten layer takes the
 * picked colour, which recomputes its result (a reading of its one suspend function for a colour).
 */
fun whitenColorTask(layer: PhotoFixGestureListener, color: Int): suspend CoroutineScope.() -> Unit = {
    (layer as WhitenFixLayer).updateColor(color)
}

/**
 * BodyBeautifyFragment9's (PageStartTask kind 8 on Default, nowhere; no bag holds a main-thread
 * half naming 修容): written as the other editors' setups, a reading: the help button shows only
 * when a tutorial is titled as the editor (修容, the title its onHelp opens).
 */
fun whitenSetupTask(editor: BodyBeautifyFragment9): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        editor.holder.extraButton.visibility = if (titles.any { it == editor.title }) View.VISIBLE else View.GONE
    }
}
