package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Applies a chosen background to the photo-fix background tool
 * (BackgroundEditorState.updateBackground launches it): runs the apply step the caller chose
 * (SolidColorApply, CustomColorApply, ImageSourceApply) on the tool, and once the tool has taken
 * the background the panel shows it as the selected one.
 */
class BackgroundUpdateTask(
    val state: BackgroundEditorState,
    val controller: BackgroundController,
    val function: Any,
    val content: BackgroundContent,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        val applied = (function as suspend (Any?, Any?) -> Any?).invoke(controller, content)
        if (applied == true) {
            state.selectedColorState.value = content
        }
    }
}

/**
 * The end of a BackgroundUpdateTask: a background that was not taken
 * (it failed to load, or the task was cancelled) is forgotten as the pending one, so choosing it
 * again tries again.
 */
class BackgroundUpdateCallback(val state: BackgroundEditorState) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        if (state.selectedBackground != state.getSelectedBackground()) {
            state.selectedBackground = null
        }
    }
}
