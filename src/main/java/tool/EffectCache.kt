package tool

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.telsatec.oneclickcutout.OneClickCutoutViewModel
import com.telsatec.oneclickcutout.render.RenderDelegate

/**
 * One tool of the cutout screen (cutout, erase, restore, background): what it draws (as the picture's [RenderDelegate]),
 * how it takes touches, its panel.
 */
interface EffectCache : RenderDelegate {
    fun index(): Int

    fun key(): String

    fun type(): Int

    /** How many steps the screen's history holds (none: nothing cut out yet). */
    fun stepCount(): Int

    fun onSelected()

    fun onUnselected()

    /** The chosen tool was tapped again. */
    fun onReselected()

    /** Draws the picture as this tool shows it. */
    fun drawCanvas(drawScope: DrawScope)

    /** Draws over the picture (cursor, frame). */
    fun DrawScope.drawOverlay()

    /** Takes one gesture. */
    suspend fun onPointerInput(scope: AwaitPointerEventScope)

    /** The tool's panel. */
    @Composable
    fun Content(viewModel: OneClickCutoutViewModel)
}
