/*
 * Runs a brush-driven patch tool on the photo eraser screen. A Compose panel passes brush size and
 * hardness to the current PatchTouchDraw, and its button applies the patch to the bitmap in a
 * coroutine wrapped in busy-indicator calls. While the panel is composed, its state holder is kept
 * in pendingState so that applyState can copy the slider values into a new touch draw. Undo first
 * rebuilds the cached bitmap by replaying the touch draw's undo list through a PatchRenderer, then
 * hands off to the base undo.
 */
package com.ralbenex.photoeraser.controller.patch

import android.graphics.Rect
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.lifecycleScope
import ce.BaseController
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.liveeventbus.LiveEventBusEvents
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import render.DrawRender
import cache.KeyResolver
import k8.ArtEffectProvider
import kf.PatchRenderer
import kotlinx.coroutines.launch
import q6.DebugFlags
import ud.ControllerSource
import ue.PatchControls
import ue.PatchResult
import ue.PatchStateHolder
import ue.PatchTouchDraw
import v3.CrashReporter

class PatchController(
    controllerSource: ControllerSource, rootDataBinding: FragmentPhotoEraserBinding,
    drawRender: DrawRender
) : BaseController(controllerSource, rootDataBinding, drawRender) {

    /**
     * Non-null only while ControllerContent is composed; when null, applyState leaves the brush
     * settings as they are.
     */
    private var pendingState: PatchStateHolder? = null

    override fun getTitle(): String = "克隆印章"

    @Composable
    override fun ControllerContent() {
        val ctrlState = remember { PatchStateHolder() }
        PatchControls(
            state = ctrlState,
            onSizeChange = {
                getPatchTouchDraw()?.setBrushSize(it)
                invalidate()
            },
            onHardnessChange = {
                getPatchTouchDraw()?.setBrushHardness(it)
                invalidate()
            },
            onBtnPatchClick = { onPatchRequested() },
        )
        // Keyed on the remembered holder, so the effect only reruns if that holder changes;
        // onDispose clears the reference so a disposed panel is never read.
        DisposableEffect(ctrlState) {
            pendingState = ctrlState
            onDispose {
                pendingState = null
            }
        }
    }

    /**
     * The as? cast yields null for any other touch-draw type, so every ?. call below does nothing
     * in that case.
     */
    override fun getPatchTouchDraw(): PatchTouchDraw? = super.getPatchTouchDraw() as? PatchTouchDraw

    override fun onPause() {
        getPatchTouchDraw()?.pause()
    }

    override fun onResume() {
        getPatchTouchDraw()?.resume()
    }

    override fun onEmptyHook() {
    }

    private fun onPatchRequested() {
        lifecycleOwner().lifecycleScope.launch {
            LiveEventBusEvents.showBusy()
            try {
                getPatchTouchDraw()?.let { patch ->
                    patch.applyToBitmap(renderContext().currentMatrix())
                }
            } catch (e: Exception) {
                // Debug builds log and rethrow, so the invalidate and hideBusy below are skipped;
                // other builds report the exception and carry on.
                if (DebugFlags.isDebug()) {
                    LogUtils.log("test_e")
                    throw e
                } else {
                    CrashReporter.report(e)
                }
            }
            invalidate()
            LiveEventBusEvents.hideBusy()
        }
    }

    override fun undo() {
        val currentTouchDraw = getPatchTouchDraw()
        // With no patch draw or nothing to undo, only the base undo runs.
        if (currentTouchDraw == null || !currentTouchDraw.canUndo()) {
            super.undo()
            return
        }

        LiveEventBusEvents.showBusy()

        lifecycleOwner().lifecycleScope.launch {
            // Created once outside the lambda, so a second call of the lambda would find it
            // already exhausted.
            val iterator = currentTouchDraw.stack.undoList.iterator()
            CacheRegistry.stack().redoBindAll(renderContext()) { provider ->
                val k = (currentTouchDraw.nextStep() as? PatchResult)?.key() ?: ""
                // If the registry already holds entries for this context, nothing is re-rendered
                // and the bean carries only the step key.
                if (!CacheRegistry.isEmpty(renderContext())) {
                    currentTouchDraw.setCachedBitmap(null)
                    renderContext().setDrawBitmap(currentTouchDraw.bitmap)
                    return@redoBindAll DrawRenderStack.CacheBean(k)
                }

                // A null load here, or a null key below, makes the lambda return a null bean.
                var currentBitmap = provider.load() ?: return@redoBindAll null
                val executor = PatchRenderer(drawingArea())
                // Steps are replayed in list order, each one taking the previous output, e.g. two
                // steps turn the loaded bitmap into step2(step1(bitmap)).
                while (iterator.hasNext()) {
                    val step = iterator.next()
                    currentBitmap = step.applyOn(executor, currentBitmap)
                }

                // 将当前补丁应用到位图上
                val bitmapAfterApply = currentTouchDraw.nextStep().applyOn(executor, currentBitmap)
                currentTouchDraw.setCachedBitmap(null)

                val key = KeyResolver.resolve(bitmapAfterApply)?: return@redoBindAll null
                // 缓存位图数据
                CacheRegistry.stack().put(key, bitmapAfterApply)

                // 将该位图设置为绘制位图，并缓存当前的处理结果
                renderContext().setDrawBitmap(currentTouchDraw.bitmap)
                DrawRenderStack.CacheBean(key, k)
            }
            // Runs only after redoBindAll has finished, so the base undo sees the rebuilt cache.
            callSuperUndo()
        }.invokeOnCompletion {
            // Runs on normal completion, failure or cancellation, so the busy indicator is always
            // hidden.
            LiveEventBusEvents.hideBusy()
        }
    }

    /**
     * Lets the coroutine above reach the base undo instead of this override.
     */
    private fun callSuperUndo() = super.undo()

    override fun onBoundsChanged(
        width: Int,
        height: Int,
        drawingRect: Rect
    ) {
        super.onBoundsChanged(width, height, drawingRect)
        // Keeps the touch draw's rect in step with the bounds stored by the base class.
        getPatchTouchDraw()?.drawingRect?.set(drawingRect)
    }

    override fun applyState(state: ArtEffectProvider?) {
        // 设置绘制区域大小
        if (state !is PatchTouchDraw) return
        setDrawingRect(state.drawingRect)
        pendingState?.let {
            state.setBrushSize(it.sizeState().value())
            state.setBrushHardness(it.hardnessState().value())
        }
    }

    override fun createState(): ArtEffectProvider {
        // The new touch draw takes the current width and height and the drawing area.
        invalidate()
        return PatchTouchDraw(
            renderContext(), drawingArea(),
            renderContext().stability(), width, height
        )
    }
}
