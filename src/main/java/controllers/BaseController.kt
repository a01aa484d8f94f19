package controllers

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import com.telsatec.oneclickcutout.OneClickCutoutViewModel
import com.telsatec.oneclickcutout.render.RenderEngine
import kotlinx.coroutines.CoroutineScope
import tool.EffectCache

/** The base of the cutout screen's tools, over the screen's [RenderEngine]. */
abstract class BaseController(
    private val controllerSource: ControllerSource,
    private val touchRender: RenderEngine,
) : EffectCache {
    fun context(): Context = touchRender.context()

    fun controllerScope(): CoroutineScope = touchRender.scope()

    fun renderEngine(): RenderEngine = touchRender

    fun source(): ControllerSource = controllerSource

    fun invalidate() = touchRender.invalidate()

    override fun index() = controllerSource.index

    override fun key() = controllerSource.key

    override fun type() = controllerSource.type

    override fun stepCount() = touchRender.historySize()

    override fun onSelected() {}

    override fun onUnselected() {}

    override fun onReselected() = onToggle()

    /** The tool's panel is shown or hidden (its entry tapped again). */
    open fun onToggle() {}

    override fun drawCanvas(drawScope: DrawScope) {
        touchRender.drawResult(drawScope.drawContext.canvas.nativeCanvas, true)
    }

    override fun DrawScope.drawOverlay() {}

    override fun setOnInvalidate(listener: () -> Unit) = touchRender.setOnInvalidate(listener)

    override fun onDraw(scope: ContentDrawScope) {
        touchRender.fitView(scope.size.width, scope.size.height)
        drawCanvas(scope)
        scope.drawOverlay()
    }

    override suspend fun onPointerInput(scope: AwaitPointerEventScope) {}

    @Composable
    override fun Content(viewModel: OneClickCutoutViewModel) {}
}
