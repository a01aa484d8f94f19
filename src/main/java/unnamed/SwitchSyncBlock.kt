package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The background setup's sync (its two launches are in BackgroundEditorSetup): hands the editor
 * state's selections to the tool it is linked to, the background the
 * panel shows as selected and the chosen ratio, so a new layer starts as the panel shows it.
 */
class SwitchSyncBlock(
    val state: BackgroundEditorState,
    val controller: BackgroundController,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (val content = state.getSelectedBackground()) {
            is SolidColorContent -> controller.setBackgroundColor(content.color)
            is CustomColorContent -> controller.setBackgroundColor(content.color)
            is SourceWrapper -> controller.applyImageSource(content.source)
            is NetworkContent -> controller.applyBackgroundBean(content.background)
        }
        controller.handleHitTest(state.getCurrentState())
    }
}
