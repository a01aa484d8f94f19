/*
 * Runs an art-effect editing mode that shows a Compose panel and drives two vertical seek bars
 * from the fragment binding. State and processor are created lazily and shared by every method
 * until onRelease drops them. Each selected effect is rendered by the processor, and the
 * effect-changed flag is then set on the main thread. Seek bar touches are posted as slider events
 * to effectSource, collected into the processor, and some are echoed back onto the visible bars.
 * On confirm with an effect present, a preview and optionally an HD bitmap are rendered on IO and
 * recorded in the cache registry before the base confirm runs.
 */
package com.ralbenex.photoeraser.controller.arteffect

import android.graphics.RectF
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.lifecycle.lifecycleScope

import ce.BaseController

import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.liveeventbus.LiveEventBusEvents
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.ralbenex.photoeraser.stack.CacheRegistry
import com.ralbenex.photoeraser.stack.DrawRenderStack

import render.DrawRender

import cache.KeyResolver

import k8.ArtEffectProvider

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import qd.ArtEffectProcessor
import rd.EffectItem

import sd.SliderEvent

import td.ArtEffectPanel

import ud.ControllerSource

class ArtEffectController(controllerSource: ControllerSource, rootDataBinding: FragmentPhotoEraserBinding, drawRender: DrawRender) :
    BaseController(controllerSource, rootDataBinding, drawRender), VerticalSeekBar.OnVerticalSeekBarChangeListener {

    /**
     * Created by getState and cleared in onRelease; adjustDisplayRect reads the field directly, so
     * it does nothing until the state exists.
     */
    private var state: ArtEffectState? = null
    /**
     * onConfirm reads this field directly rather than calling getModel, so a processor that was
     * never created means no effect is rendered.
     */
    private var model: ArtEffectProcessor? = null

    /**
     * Lazily builds and caches one state, so the panel, the collectors, the listeners and the
     * processor all share the same instance.
     */
    private fun getState(): ArtEffectState {
        return state ?: ArtEffectState(getSource(), drawRender).apply { state = this }
    }

    override fun onCancel() {

    }

    override fun getEffectProvider(): ArtEffectProvider {
        return getModel()
    }

    private fun getModel(): ArtEffectProcessor {
        return model ?: ArtEffectProcessor(drawRender).apply { model = this }
    }

    override fun getTitle(): String {
        return "艺术效果"
    }

    /**
     * Nulling both fields makes the next getState or getModel build fresh instances instead of
     * reusing cleared ones.
     */
    override fun onRelease() {
        super.onRelease()
        state?.clear()
        state = null
        model = null
    }

    @Composable
    override fun ControllerContent() {

        ArtEffectPanel(getState())

        //selectedEffect 根据不同的特效，进行不同的绘制，更新
        LaunchedEffect(getState()) {
            // Each effect selection is rendered in turn; hasEffect is read only after the render,
            // so the flag reflects the latest result.
            getState().selectedEffectFlow.collect {
                getModel().renderEffect(getState(), getState().renderHelper, it)

                // 回到主线程更新效果状态
                withContext(context = Dispatchers.Main) {
                    setEffectChanged(getModel().hasEffect())
                }
            }
        }

        LaunchedEffect(getState()) {
            // Runs in its own coroutine so that starting the source does not block the collector
            // below, which is keyed on the same state.
            getState().effectSource.start()
        }

        //处理滑块事件
        LaunchedEffect(getState()) {
            // Every event goes to the processor first; the main-thread block then echoes types 7
            // and 8 onto the left and right bars, skipping any bar that is not visible.
            getState().effectSource.collect { data ->

                getModel().onSliderEvent(data)

                withContext(context = Dispatchers.Main) {
                    if (data.type == 7) {
                        if (rootDataBinding.leftSeekbar.visibility == View.VISIBLE) {
                            rootDataBinding.leftSeekbar.setProgress(data.value, false)
                        }
                    }

                    if (data.type == 8) {
                        if (rootDataBinding.rightSeekbar.visibility == View.VISIBLE) {
                            rootDataBinding.rightSeekbar.setProgress(data.value, false)
                        }
                    }
                }
            }
        }

        val scope = rememberCoroutineScope()

        // Runs after each successful composition, so the state always holds the current
        // composition's scope and the processor is re-attached to it.
        SideEffect {
            getState().apply {
                animationScope = scope
            }.also {
                getModel().attachState(it)
            }
        }

        // 显示进度条
        LeftAndRightSlider(getState().selectedEffect)
    }


    /**
     * Both bars are shown only when the effect has both sliders; otherwise the early return drops
     * a previous DisposableEffect, whose onDispose hides the bars.
     */
    @Composable
    fun LeftAndRightSlider(b: EffectItem?) {
        b ?: return
        if (!b.hasLeftSlider() || !b.hasRightSlider()) return
        // Keyed on the effect, so switching effects disposes the old setup and applies the new
        // ranges and progress.
        DisposableEffect(b) {

            val seekBar1 = rootDataBinding.leftSeekbar
            val seekBar2 = rootDataBinding.rightSeekbar

            seekBar1.visibility = View.VISIBLE
            seekBar2.visibility = View.VISIBLE

            // Ranges start at 0 and run to the effect's maxima; progress is set after the range.
            seekBar1.setRange(0f, b.leftMax())
            seekBar2.setRange(0f, b.rightMax())
            seekBar1.setProgress(b.leftProgress(), false)
            seekBar2.setProgress(b.rightProgress(), false)

            seekBar1.setOnVerticalSeekBarChangeListener(this@ArtEffectController)
            seekBar2.setOnVerticalSeekBarChangeListener(this@ArtEffectController)
            // Listeners are detached before the bars are hidden, so the controller receives no
            // slider events after the effect leaves.
            onDispose {
                seekBar1.setOnVerticalSeekBarChangeListener(null)
                seekBar2.setOnVerticalSeekBarChangeListener(null)
                seekBar1.visibility = View.GONE
                seekBar2.visibility = View.GONE
            }
        }
    }

    override fun adjustDisplayRect(rectF: RectF) {

        // For example, with a content bottom of 2000 and brushSizePx of 300, the rect bottom
        // becomes 1700; a null or non-positive value leaves the rect unchanged.
        val pos = state?.brushSizePx
        if (pos != null && pos > 0) {
            rectF.bottom = getViewHost().getContentView().bottom - pos
        }

        super.adjustDisplayRect(rectF)
    }

    override fun onConfirm() {
        val render = model

        if (render?.hasEffect() == true) {
            LiveEventBusEvents.showLoading()
            // Loading is shown before the IO work and hidden on the main thread after record
            // returns, even when the block returns null.
            getLifecycleOwner().lifecycleScope.launch(context = Dispatchers.IO) {
                CacheRegistry.getInstance().record(drawRender) {
                    //预览图生成
                    val previews = render.renderPreview() ?: return@record null
                    // Returning null here, or when no preview is produced, ends the block with no
                    // cache entry.
                    val previewKey = KeyResolver.getKey(previews) ?: return@record null

                    var metaKey: String? = null

                    // Any throwable while loading or rendering the original leaves metaKey null,
                    // so only the preview key is recorded.
                    if (CacheRegistry.isHdEnabled(drawRender)) {
                        //hd 版本
                        try {
                            val metaImage = it.loadOriginal()
                            val metaBitmap = render.renderHd(metaImage)
                            if (metaBitmap != null) {
                                metaKey = KeyResolver.getKey(metaBitmap)
                                if (metaKey != null) {
                                    CacheRegistry.getInstance().putBitmap(metaKey, metaBitmap)
                                }
                            }
                        } catch (e: Throwable) {
                            metaKey = null
                        }
                    }
                    withContext(context = Dispatchers.Main) {
                        //加载预览图
                        drawRender.loadBitmap(previews)
                    }
                    LogUtils.debug(
                        "hdKey:" + metaKey + " previewKey:" + previewKey,
                        CacheRegistry.getInstance().getBitmapCache().find(previewKey),
                        CacheRegistry.getInstance().getBitmapCache().find(metaKey ?: "")
                    )
                    // A two-key bean is built only when an HD key was produced and stored.
                    if (metaKey.isNullOrEmpty()) {
                        DrawRenderStack.CacheBean(previewKey)
                    } else {
                        DrawRenderStack.CacheBean(metaKey, previewKey)
                    }
                }
                withContext(context = Dispatchers.Main) {
                    invalidate()
                    super.onConfirm()
                    LiveEventBusEvents.hideLoading()
                }
            }
        } else {
            // With no processor or no effect, confirm proceeds at once without loading or caching.
            super.onConfirm()
        }
    }


    override fun onViewCreated(view: View) {
        // Apply stays disabled when the processor has not been created yet.
        setApplyEnabled(model?.canApply() == true)
        super.onViewCreated(view)
    }


    override fun onProgressChanged(verticalSeekBar: VerticalSeekBar, progress: Float, fromUser: Boolean) {
        // Only user-driven changes are posted, so the setProgress calls made from slider events do
        // not loop back as new events.
        if (fromUser)
            getState().effectSource.post(SliderEvent(typeOnProgress(verticalSeekBar), progress))
    }

    override fun onStartTrackingTouch(verticalSeekBar: VerticalSeekBar) {
        getState().effectSource.post(SliderEvent(typeOnStartTracking(verticalSeekBar), verticalSeekBar.progress))
    }

    override fun onStopTrackingTouch(verticalSeekBar: VerticalSeekBar) {
        getState().effectSource.post(SliderEvent(typeOnStopTracking(verticalSeekBar), verticalSeekBar.progress))
    }

    /**
     * The left bar maps to 1, 2 and 3 for start, progress and stop; any other bar maps to 4, 5 and
     * 6.
     */
    private fun typeOnProgress(seekBar: VerticalSeekBar): Int {
        return when (seekBar.id) {
            rootDataBinding.leftSeekbar.id -> {
                2
            }

            else -> {
                5
            }
        }
    }


    private fun typeOnStopTracking(seekBar: VerticalSeekBar): Int {
        return when (seekBar.id) {
            rootDataBinding.leftSeekbar.id -> {
                3
            }

            else -> {
                6
            }
        }
    }

    private fun typeOnStartTracking(seekBar: VerticalSeekBar): Int {
        return when (seekBar.id) {
            rootDataBinding.leftSeekbar.id -> {
                1
            }

            else -> {
                4
            }
        }
    }
}
