package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.ralbenex.newphotofix.controller.liquify.LiquifyMeshController

/**
 * The liquify panel's content, LiquifyPanel's block (as that caller and the
 * two functions nothing else calls use it): the size row (NormalSizeToggle, with the strength or
 * angle row for swell and turn) over the tool row (LiquifyToolbar). [orientation] is the screen's
 * orientation state that LiquifyComposables hands on (1 is landscape, as ToneState reads it); the
 * toolbar's freeze guide shows in portrait only. Both are readings: no caller gives the layout or
 * the guide's condition.
 */
internal class LiquifyContentLambda(
    private val orientation: Int,
    private val controller: LiquifyMeshController,
    private val onToolSelected: Function2<Any?, Any?, Any?>,
) : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = {
        Column(Modifier.fillMaxWidth()) {
            LiquifyPanelComposables.NormalSizeToggle(Modifier, controller, currentComposer, 0)
            LiquifyPanelComposables.LiquifyToolbar(Modifier, controller, orientation == 1, onToolSelected, currentComposer, 0)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
