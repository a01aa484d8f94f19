/*
 * Fits a brush proxy into the editor's tool lifecycle. Pointer events go to a TouchHandler over
 * the proxy until allPointersUp reports true. Drawing hands the proxy a background callback and a
 * clip callback. Selecting resets the proxy's flags and shows the panel, unselecting cancels the
 * erase, and toggling flips the panel. Subclasses pass their own proxy through the primary
 * constructor.
 */
package com.telsatec.oneclickcutout.controller.erase

import android.graphics.Paint
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import com.telsatec.oneclickcutout.OneClickCutoutViewModel
import com.telsatec.oneclickcutout.render.RenderEngine
import controllers.BaseController
import controllers.ControllerSource
import gesture.TouchHandler
import gesture.allPointersUp
import gesture.awaitEvent

/**
 * The erase tool: one finger takes the subject away under the brush ([EraseProxy]); its panel
 * ([EraseControllerContent]) sets the brush. The restore tool is the same over a [com.telsatec.oneclickcutout.controller.restoration.RestorationProxy].
 */
open class EraseController(
    source: ControllerSource,
    engine: RenderEngine,
    private val content: EraseControllerContent,
    private val proxy: EraseProxy,
) : BaseController(source, engine) {
    /**
     * Builds the EraseProxy over the panel's settings, so brush changes made in the panel reach
     * the proxy that paints.
     */
    constructor(source: ControllerSource, engine: RenderEngine, content: EraseControllerContent = EraseControllerContent()) :
        this(source, engine, content, EraseProxy(engine, content.settings))

    private val touchHandler = TouchHandler(proxy)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG)

    override fun drawCanvas(drawScope: DrawScope) {
        val canvas = drawScope.drawContext.canvas.nativeCanvas
        val engine = renderEngine()
        with(proxy) {
            // The clip callback saves the canvas, clips it to the photo's rect in the view, runs
            // the block, then restores to that save count. Anything drawn outside the frame is cut
            // off, and later drawing stays unclipped.
            drawScope.drawWithClip(
                canvas,
                paint,
                drawBackground = { engine.drawBackgroundInView(it) },
                clipWithBackground = { c, block ->
                    val save = c.save()
                    c.clipRect(engine.imageRectInView())
                    c.block()
                    c.restoreToCount(save)
                },
            )
        }
    }

    override suspend fun onPointerInput(scope: AwaitPointerEventScope) {
        while (true) {
            val event = awaitEvent(scope, PointerEventPass.Main)
            touchHandler.onPointerEvent(event)
            // The check comes after the event is handled, so the last lift still reaches the
            // handler before onTouchEnd.
            if (allPointersUp(scope)) {
                touchHandler.onTouchEnd()
                return
            }
        }
    }

    override fun onSelected() {
        proxy.resetFlags()
        content.setShown(true)
    }

    override fun onUnselected() {
        proxy.cancelErase()
    }

    override fun onToggle() {
        content.setShown(!content.isShown)
    }

    @Composable
    override fun Content(viewModel: OneClickCutoutViewModel) {
        content.Content(viewModel)
    }
}
