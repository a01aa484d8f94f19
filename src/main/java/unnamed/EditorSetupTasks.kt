@file:JvmName("EditorSetupTasksKt")
@file:JvmMultifileClass

package unnamed

import android.view.View
import com.ralbenex.database.TelsaTecDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/*
 * The body editors' setups (each launches BeautifyCoroutine on IO with its own kind,
 * as the slim editor's slimSetupTask and the face filter's
 * faceFilterSetupTask, after EraseController, make the same check): the
 * tutorials' titles are read, then on the main thread the help button shows only when one is the
 * editor's title. The main-thread halves are the bag cases named at each function.
 */

// breastSetupTask (BodyBeautifyFragment3's) is in unnamed/BreastSetupTask.kt, so the breast editor
// builds without the other editors.

// skinSetupTask (BeautySkinController's) is in unnamed/SkinSetupTasks.kt, beside the skin editor's
// other entry task, so the skin editor builds without the other editors.

// remodelSetupTask (BodyBeautifyFragment6's) is in unnamed/RemodelSetupTask.kt, the same JVM class, so the
// remodeling editor builds without the other editors.

// whitenColorTask (BodyBeautifyFragment9's) is in unnamed/WhitenSetupTasks.kt, the same JVM
// class (EditorSetupTasksKt), so the whiten editor builds without the other editors.

/**
 * The setup of the editors whose help button's tutorial carries the editor's own title (the title its
 * onHelp opens): BodyBeautifyFragment9's PageStartTask kind 8 (on Default), BodyBeautifyFragment4's
 * ObserveSuspendLambda kind 9 and MuscleBeautifyController's BeautifyCoroutine kind 27 (on IO); no bag holds a main-thread half
 * naming 修容 or 祛皱: as the other editors' setups above, a reading.
 */
fun titledHelpSetupTask(editor: BaseComposeEditor): suspend CoroutineScope.() -> Unit = {
    val titles = TelsaTecDatabase.getDatabase(editor.context).tutorialDao().getTitles()
    withContext(Dispatchers.Main) {
        (editor as AnimatedPresenter).holder.extraButton.visibility = if (titles.any { it == editor.title }) View.VISIBLE else View.GONE
    }
}

/**
 * The brush layer's first result (BodyBeautifyFragment9's LayerLoadTask kind 3, BodyBeautifyFragment4's
 * SuspendLambdaTask kind 3): the filtered copy the strokes reveal, computed
 * once the layer is set (WhitenFixLayer names the job computeJob; a reading).
 */
fun brushLoadTask(layer: BrushLayer): suspend CoroutineScope.() -> Unit = {
    layer.computeResultBitmap()
}
