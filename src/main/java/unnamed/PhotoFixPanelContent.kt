package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.saveable.SaveableStateHolder

/**
 * The content of PhotoFixComposables.renderPhotoFixPanel's AnimatedContent, whose target is the
 * HD step's processing state. While the HD step runs there is nothing to touch; otherwise the
 * panel of the tool being edited shows (renderAdBanner draws it once [currentEdit] gives a
 * controller), or with none the tools' navigation, whose list keeps its place in [stateHolder].
 */
object PhotoFixPanelContent {
    @JvmStatic
    fun create(
        currentEdit: Function0<*>,
        listHolder: BitmapListHolder,
        orientationState: State<*>,
        host: ImageFixHost,
        stateHolder: SaveableStateHolder,
        isJump: Boolean,
        contentModifier: ComposeModifier?,
        showHistory: Function1<*, *>,
        updateController: Function1<*, *>,
    ): @Composable AnimatedContentScope.(Boolean) -> Unit = { processing ->
        PhotoFixComposables.renderOverlayContent(this, currentEdit, listHolder, currentComposer, 0)
        if (!processing) {
            Box {
                if (currentEdit() == null) {
                    PhotoFixComposables.renderNavigationLayout(
                        orientationState, stateHolder, isJump, contentModifier, showHistory, updateController,
                        currentComposer, 0,
                    )
                }
                PhotoFixComposables.renderAdBanner(orientationState, currentEdit, host, currentComposer, 0)
            }
        }
    }
}
