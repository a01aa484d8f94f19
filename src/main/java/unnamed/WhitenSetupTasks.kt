@file:JvmName("EditorSetupTasksKt")
@file:JvmMultifileClass

package unnamed

import kotlinx.coroutines.CoroutineScope

/*
 * The whiten editor's (BodyBeautifyFragment9's) tasks, beside EditorSetupTasks.kt, whose other
 * tasks wait on the other editors; both files make the one JVM class EditorSetupTasksKt that the
 * editors call.
 */

// brushLoadTask (BodyBeautifyFragment4's and 9's) stays in EditorSetupTasks.kt, so each of the two builds without the other.

/**
 * BodyBeautifyFragment9's colour pick (AlbumCoroutine kind 15): the whiten layer takes the
 * picked colour, which recomputes its result (a reading of its one suspend function for a colour).
 */
fun whitenColorTask(layer: PhotoFixGestureListener, color: Int): suspend CoroutineScope.() -> Unit = {
    (layer as WhitenFixLayer).updateColor(color)
}

// whitenSetupTask (BodyBeautifyFragment9's setup) is EditorSetupTasks.kt's titledHelpSetupTask, shared with BodyBeautifyFragment4.

/**
 * BodyBeautifyFragment9's brightness slider's drag end (ActionHandler4 kind 0 launched it as
 * SuspendActionHandler kind 22, whose 22 in the tree is a viewport animation: another class under the
 * name): the whiten layer takes the slider's value as its strength (its updateStrength,
 * which recomputes the result; a reading, as onContentSet sets the same value as the filter's
 * intensity).
 */
fun whitenStrengthTask(editor: BodyBeautifyFragment9, slider: SliderState4): suspend CoroutineScope.() -> Unit = {
    (editor.getContent() as? WhitenFixLayer)?.updateStrength(slider.animatedValue)
}
