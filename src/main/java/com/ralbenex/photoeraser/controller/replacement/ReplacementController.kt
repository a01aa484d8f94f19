/*
 * Runs the replacement-erase tool inside the BaseController lifecycle. It lazily creates one
 * EraserStateHolder, which it both provides to the Compose screen through LocalEraserState and
 * binds to the EraserEditor it builds, so the UI and the editor share one state. saveMatrix
 * snapshots the render matrix and resets the view, and releaseState restores that snapshot. On
 * submit it caches the source bitmap, and the edited one when redo is supported, on the render
 * stack inside a coroutine before the base submit runs. Effect actions from the UI are routed to
 * the editor, and the overlay helper draws a timed tip.
 */
package com.ralbenex.photoeraser.controller.replacement

import android.graphics.Canvas
import android.graphics.Matrix
import androidx.compose.foundation.LocalIndication
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.lifecycle.lifecycleScope
import com.ralbenex.codeutils.DimenUtils
import com.ralbenex.commont.helper.CourseHelpFragment
import com.ralbenex.commont.liveeventbus.LiveEventBus2
import com.ralbenex.commont.unlock.UnlockHelper
import com.ralbenex.commont.widget.compose.NoIndication
import com.ralbenex.photoeraser.R
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack
import render.DrawRender
import i8.OverlayFactory
import i8.TipHelper
import cache.KeyResolver
import kotlinx.coroutines.launch
import l7.TipDrawable
import ce.BaseController
import ud.ControllerSource
import ze.EraserEditor
import ze.EraserScreen
import zd.ApplyAction
import zd.EffectAction
import zd.EffectClassification
import zd.EraserStateHolder
import zd.LocalEraserState

class ReplacementController(
    controllerSource: ControllerSource,
    rootDataBinding: FragmentPhotoEraserBinding,
    drawRender: DrawRender
) : BaseController(controllerSource, rootDataBinding, drawRender), EffectClassification {

    /**
     * Shared by ControllerContent, onCreateEditor and releaseState. It stays null until first
     * needed and goes back to null on dispose or release, so the next access builds a fresh holder
     * initialized with 1.
     */
    private var stateHolder: EraserStateHolder? = null
    /**
     * Non-null only between saveMatrix and releaseState.
     */
    private var savedMatrix: Matrix? = null
    override val title = "替换消除"
    override val toolType: Int = 13
    /**
     * Created on first use, which can be from onShowState, onRefresh, onDraw or tipHelper.
     */
    private val overlayHelper by lazy { OverlayFactory.create(this) }

    override fun onHide(hide: Boolean) {
        super.onHide(hide)
    }

    override fun onExit() {
        // Read before super.onExit runs, so restoreDensity gets the value from before the exit.
        val isAct = isActive
        restoreDensity(isAct)
        super.onExit()
    }

    @Composable
    override fun ControllerContent() {
        CompositionLocalProvider(
            LocalIndication provides NoIndication,
            LocalEraserState provides stateHolder ?: EraserStateHolder().apply { initialize(1) }.also {
                stateHolder = it
            },
            content = EraserScreen.content
        )
        // The effect is keyed on the holder, so replacing it restarts the effect and disposes the
        // old one. onDispose clears the field only if it still points to that holder, so a newer
        // holder is not dropped.
        DisposableEffect(ensureStateHolder()) {
            val holder = ensureStateHolder()
            onDispose {
                holder.close()
                if (stateHolder === holder) stateHolder = null
            }
        }
    }

    override fun releaseState() {
        super.releaseState()
        stateHolder?.close()
        stateHolder = null
        // Puts back the transform captured in saveMatrix and submits the canvas to redraw.
        // Clearing the field stops a second restore.
        savedMatrix?.let {
            drawRender.matrix.set(it)
            drawRender.renderer.canvas.submit()
            this.savedMatrix = null
        }
    }

    override fun saveMatrix() {
        super.saveMatrix()
        // Copied, so the following reset does not change the snapshot.
        savedMatrix = Matrix(drawRender.matrix)
        drawRender.reset()
    }

    override val categoryType: Int = 4

    override fun getSupportUndo(): Boolean = true

    override fun getEditor(): EraserEditor? {
        return super.getEditor() as? EraserEditor
    }

    override fun onCreateEditor(): EraserEditor {
        // Binding the controller to the same holder that the editor gets keeps both on one state
        // object.
        ensureStateHolder().bindController(this)
        return EraserEditor(context, drawRender, lifecycleOwner, {
            onExit()
        }).bindState(ensureStateHolder())
    }

    override fun onHideState() {
        super.onHideState()
        // The flag is cleared on every hide, but onShowState sets it again only while the
        // controller is active.
        stateHolder?.getFlagState()?.value = false
    }

    override fun onShowState() {
        super.onShowState()
        overlayHelper.reset()

        if (isActive) {
            stateHolder?.getFlagState()?.value = true
        }
    }

    override fun showHelp(type: Int) {
        fragmentHolder.fragment?.T0(CourseHelpFragment.newInstance(type, helpArgs))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        overlayHelper.onDraw(canvas)
    }

    override val paywallIndex: Int
        get() {
            // -1 when the tool is locked for this unlock key, otherwise 1.
            return if (UnlockHelper.isLocked(toolType, unlockKey, false)) -1 else 1
        }

    override fun onPrepare() {
        super.onPrepare()
        setBusy(false)
    }

    override fun onFinish() {
        super.onFinish()
        tipHelper?.cancel()
    }

    override fun onRefresh() {
        super.onRefresh()
        overlayHelper.reset()
    }

    override fun onIdle() {
    }

    override fun onSubmit() {
        val srcBitmap = drawRender.getBitmapProxy()
        val editorInstance = getEditor()
        // With no editor, an editor that is not ready, or no source bitmap, this falls back to the
        // plain base submit.
        if (editorInstance == null || !editorInstance.isReady() || srcBitmap == null) {
            super.onSubmit()
            return
        }

        // Shown before launching. invokeOnCompletion hides it however the coroutine ends,
        // including on failure or cancellation.
        LiveEventBus2.LiveEventBusEvents.show()
        lifecycleOwner.lifecycleScope.launch {
            // Caches the source bitmap (and the redone one, when supported) on the stack before submitting
            CacheRegistry.getInstance().redoBindAll(drawRender) { doneRedo ->
                editorInstance.awaitReady()
                // Each failed lookup makes the lambda return null instead of a CacheBean.
                val bitmap = editorInstance.findBitmap(srcBitmap.bitmap) ?: return@redoBindAll null
                val srcBitmapKey = KeyResolver.keyOf(bitmap) ?: return@redoBindAll null
                // Without redo support, only the source key is recorded.
                if (!CacheRegistry.supportsRedo(drawRender)) {
                    return@redoBindAll DrawRenderStack.CacheBean(srcBitmapKey).also {
                        drawRender.put(bitmap)
                    }
                }

                val dstBitmap = doneRedo.load() ?: return@redoBindAll null
                val cache = editorInstance.findBitmap(dstBitmap) ?: return@redoBindAll null

                val key = KeyResolver.keyOf(cache) ?: return@redoBindAll null
                // The edited bitmap is stored under its key before the bean that references both
                // keys is built.
                CacheRegistry.getInstance().save(key, cache)

                return@redoBindAll DrawRenderStack.CacheBean(key, srcBitmapKey).also {
                    drawRender.put(bitmap)
                }
            }
            // Runs only after redoBindAll returns, so the stack entry exists before the base
            // submit.
            super.onSubmit()
        }.invokeOnCompletion {
            LiveEventBus2.LiveEventBusEvents.hide()
        }
    }

    override fun handleAction(action: EffectAction): Boolean {
        // The overlay is reset for every action except an ApplyAction whose flag is non-zero.
        if (action !is ApplyAction || action.flag() == 0) {
            overlayHelper.reset()
        }
        when (action) {
            is ApplyAction -> {
                getEditor()?.applyEdit(action.key(), action.bitmap().toBitmap())
            }
            is EffectClassification.Apply -> {
                getEditor()?.apply()
            }
            is EffectClassification.Close -> {
                getEditor()?.runWithCallback {
                    onHide(false)
                }
            }
            is EffectClassification.Update -> {
                getEditor()?.updateValue(action.value())
            }
        }
        // Always reports the action as handled, even when no branch matches.
        return true
    }


    /**
     * The tip lasts 5000 ms. Its x is half the width, and its y is 8 dp plus half the drawable
     * height: at density 3 with a 40 px drawable, that is 24 + 20 = 44 px.
     */
    val tipHelper: TipHelper<TipDrawable>? by lazy {
        overlayHelper.builder()
            .duration(5 * 1000L)
            .drawableProvider {
                OverlayFactory.createTip(
                    this@ReplacementController,
                    R.string.replacement_tip
                )
            }
            .onDraw { td, width, _ ->
                td.setPosition(width / 2, DimenUtils.dp2px(context, 8f) + td.intrinsicHeight / 2)
            }
            .build()
    }

    /**
     * Returns the existing holder, or creates one, initializes it with 1 and stores it.
     */
    private fun ensureStateHolder(): EraserStateHolder {
        return stateHolder ?: EraserStateHolder().apply { initialize(1) }.also {
            stateHolder = it
        }
    }

}
