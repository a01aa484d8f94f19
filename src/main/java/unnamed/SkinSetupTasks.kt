package unnamed

import android.view.View
import beautyengine.ModelPipeline
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The skin editor's two entry tasks (BeautySkinController.onShown launches both). skinSetupTask
 * works as the other editors' in EditorSetupTasks.kt (see there).
 */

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
 * BeautySkinController's SuspendBlock2 kind 20, launched at each entry (a
 * reading, as slimSetupTask's pair). Its IO half is SuspendTaskContinuation case 21
 * (target BeautySkinController): whether the engine's model queue finds a readable local
 * model for the binding's context. Its main half: the smoothing indicator is enabled
 * when a model is found (nothing else sets indicatorEnabled true, and updateIndicatorVisible shows
 * the indicator only while it is).
 */
fun skinModelTask(editor: BeautySkinController): suspend CoroutineScope.() -> Unit = {
    val found = withContext(Dispatchers.IO) {
        val i = 0
        val pipeline = ModelPipeline(24)
        val context = (editor.parentHolder as FragmentBodyBeautifyBinding).root.context
        context.javaClass
        // True only when a readable local model is found for the binding's context;
        // otherwise false.
        if (pipeline.findReadableLocalModel(context) != null) true else i != 0
    }
    editor.indicatorEnabled.value = found
}
