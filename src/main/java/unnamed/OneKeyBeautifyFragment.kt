package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.view.View

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.remember
import androidx.lifecycle.coroutineScope
import androidx.lifecycle.lifecycleScope

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import com.ralbenex.commont.base.activity.BaseActivity

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

import java.util.concurrent.CancellationException

/**
 * 一键美颜面板管理器
 *
 * 职责：
 * - 在 Sheet 中渲染一键美颜预设样式列表
 * - 准备皮肤遮罩，并按所选预设生成样式参数
 * - 执行应用操作
 */
class OneKeyBeautifyFragment(
    binding: FragmentBodyBeautifyBinding,
    zoomView: ZoomableImageView,
    config: ViewConfig
) : ComposeBeautifyHost(binding, zoomView, config) {

    val skinSegmenter = SkinMaskSegmenter(24)
    // ByteSwitchFunction 4 (the tree's ByteSwitchFunction is another class): the skin model,
    // made once the pack is there.
    val segmentModel = LazyValue({ SkinMaskSegmenter.loadModel(getContext()) }, null)
    // OneKeyViewModel is the one-key's undo history: BeautifyStyleViewModel adds its
    // StyleUndoEntry to this field as an UndoRedoManager.
    @JvmField var viewModel: UndoRedoManager? = null
    var styleState: BeautifyStyleViewModel? = null
    var maskController: BeautyRenderer? = null
    var maskProcessor: Bitmap? = null
    var resultBitmap: Bitmap? = null

    override fun setPrimarySelected(selected: Boolean) {
        // Primary selection holds only while a real style is selected.
        super.setPrimarySelected(selected && isActive())
    }

    override fun setSecondarySelected(selected: Boolean) {
        val st = styleState
        // Set before super so it sees the VIP flag of the current selection; false without style
        // state.
        isLocked = st != null && st.selectedItem.sourceStyleParameter.vip
        super.setSecondarySelected(selected)
    }

    override fun setTertiarySelected(selected: Boolean) {
        val st = styleState
        isLocked = st != null && st.selectedItem.sourceStyleParameter.vip
        super.setTertiarySelected(selected)
    }

    override fun getTitle(): String = "一键美颜"

    override fun isAutoMode() = true

    override fun onTargetRect(rect: RectF) {
        val st = styleState ?: return
        // For example, bottom 800 with bottomOffset 120 becomes 920; nothing changes without style
        // state.
        // bottomOffset is the view model's one int field, currentStyleIndex, which nothing
        // sets (a reading).
        rect.bottom += st.currentStyleIndex.toFloat()
    }

    override fun draw(canvas: Canvas) {
        if (isPressed) {
            super.draw(canvas)
            return
        }
        val res = resultBitmap
        if (res == null) {
            super.draw(canvas)
            return
        }
        canvas.drawBitmap(res, canvasState.imageMatrix, null)
    }

    override fun isActive(): Boolean {
        val st = styleState
        // A selected style of -1 counts as inactive; so does a missing style state.
        return st != null && st.selectedItem.sourceStyleParameter.style != -1
    }

    // ActionCoroutine kinds 0/1 (ActionCoroutine.kt is another thing): undo's and redo's
    // follow-ups (BaseComposeEditor.onUndoClick/onRedoClick) run the history's undo and redo.
    override fun onApplyClick() {
        getLifecycleHolder().lifecycleScope.launch { viewModel?.undo { swapStyle(it) } }
    }

    override fun onUnlockClick(view: View) {
        styleState?.let {
            val selection = it.selectedItem
            // Tracking fields are filled only for a real style.
            if (selection.sourceStyleParameter.style != -1) {
                val str = "一键美颜" + selection.sourceStyleParameter.style
                InAppPurchaseTracker.state = 2
                InAppPurchaseTracker.currentPage = "人像美容"
                InAppPurchaseTracker.pendingSource = null
                EntryTracker.subPage = str
            }
        }
        if (!isProcessing()) {
            if (!BaseActivity.isQuickTap()) {
                // Resetting lastClickTime lets the next click through the fast-click check.
                BaseActivity.lastClickTime = 0L
                // An inactive selection closes the panel instead of unlocking.
                if (!isActive()) {
                    dismissPanel()
                    return
                }
                super.onUnlockClick(view)
            }
        }
    }

    /** The panel (the chain's ComposeDelegate hook, which the Java host calls with its composer). */
    private val sheetContent: @Composable (Int) -> Unit = { index -> SheetContent(index) }

    // A composable lambda is Compose's ComposableLambda: a cast to Kotlin's Function3 fails its arity check.
    override fun ComposeDelegate(resId: Int, composer: Composer, changed: Int) {
        (sheetContent as ComposableLambda).invoke(resId, composer, changed)
    }

    @Composable
    fun SheetContent(index: Int) {
        val state = remember { BeautifyStyleViewModel() }
        DisposableEffect(state) {
            styleState = state
            onDispose { styleState = null }
        }
        val renderer = remember(state) {
            val created = BeautyRenderer(
                getContext(),
                // PanelCallback 0/1, ByteSwitchFunction 5 (the tree's ByteSwitchFunction is
                // another class): the source bitmap, the GL helper and a new beauty model, as the
                // renderer reads them (the model as the unbuilt SharedObjectFactory's kind 15 makes it,
                // StyleBitmapLayer's StyleDefaultsLambda 15).
                { sourceBitmap() },
                { glSurfaceHelper() },
                { FaceBeautyEngine(BindItem(requireNotNull(BeautyModelPaths.GRAPHICS_PATH), 0)) },
                state
            )
            // Keyed on state, so the callback and maskController always refer to the renderer for
            // this state.
            // maskCallback/RendererCallback is the view model's callbacks, the pair
            // (this editor, renderer) that TaggedHolder2 kind 7 makes (StyleCallbacks).
            state.callbacks = StyleCallbacks(this, created)
            maskController = created
            created
        }
        // For RendererEffect, two effects keyed on the renderer, by their arguments (readings):
        // (renderer, this) collects the renderer's request flow (FilterFactory 1, triggered through
        // its stateUpdater) and shows each render (draw() reads resultBitmap, which nothing else
        // sets); (this, renderer) prepares the skin mask (prepareSkinMask's only caller).
        LaunchedEffect(renderer) {
            (renderer.`portraitSegmentationTransform$delegate`.value as SharedFlowWrapper).collect {
                resultBitmap = OneKeyRenderCoroutine(renderer).render()
                canvasState.invalidate()
            }
        }
        LaunchedEffect(renderer) { prepareSkinMask(renderer) }
        // OneKeyStyleList is OneKeyBeautifyPanel(popupMode, viewModel).
        OneKeyBeautifyKt.OneKeyBeautifyPanel(index, state, currentComposer, 0)
    }

    // onComposeReady (a name no chain hook has) tears down: the chain's teardown hook
    // release (onDetach) by what it does. onReleaseResources below sets up (history, help button): the
    // chain's onRenderReady (attach), where the other editors set up; the chain's onReleaseResources runs
    // at onDetach, before release, and disposes the panel.
    override fun release() {
        maskProcessor = null
        resultBitmap = null
        val vm = viewModel
        if (vm != null) {
            val owner = getLifecycleHolder()
            // The view model is handed to ToggleAction before the field is dropped.
            // ToggleAction kind 25 (the built ToggleAction is another thing): the history's
            // observers, attached in onReleaseResources, are removed, as VideoEraseController's teardown
            // removes its NoOpDelegate's (a reading).
            owner.lifecycle.coroutineScope.launch {
                vm.secondary().removeObservers(owner)
                vm.primary().removeObservers(owner)
            }
        }
        viewModel = null
        maskController = null
    }

    override fun onOperationApplied() {
        val st = styleState
        val renderer = maskController
        // Without both state and renderer there is nothing to apply, so the panel just closes.
        if (st == null || renderer == null) {
            dismissPanel()
            return
        }
        (stateLazy.value as LoadingDialog).show()
        // EraserCoroutine kind 5 (the apply) is in OneKeyApplyTask.
        getLifecycleHolder().lifecycleScope.launch(block = OneKeyApplyTask(st, renderer, this))
            // The apply's end posts false on the boolean bus.
            .invokeOnCompletion { EventBusHelper.postFalse() }
    }

    override fun onRedoAction() {
        getLifecycleHolder().lifecycleScope.launch { viewModel?.redo { swapStyle(it) } }
    }

    /**
     * One history step: the entry's style (BeautifyStyleViewModel.selectItem keeps the style in use
     * before a new one) becomes the selection with its group intensities, each copied where the group
     * at that position is the same group (the other version's SuspendTaskRunner2.applyStyleParameter),
     * and the entry takes the style it replaces for the other stack (MeshWarpController.swapStep).
     */
    suspend fun swapStyle(entry: Any?): Any? = withContext(Dispatchers.Main) {
        val st = styleState
        val target = (entry as? StyleUndoEntry)?.styleParameter
        if (st != null && target != null) {
            val item = st.styleItems.firstOrNull { (it as StyleParameterState).sourceStyleParameter.style == target.style } as StyleParameterState?
            if (item != null) {
                entry.styleParameter = st.selectedItem.toStyleParameter()
                item.groupedParameterStates.forEachIndexed { i, group ->
                    val saved = target.groupedParameters.getOrNull(i)
                    if (saved != null && saved.group == group.sourceGroupedParameter.group) {
                        group.intensityState.floatValue = saved.groupIntensity
                    }
                }
                st.selectedItemState.value = item
                st.styleState.request.value = st.styleItems.indexOf(item)
                (maskController?.`portraitSegmentationTransform$delegate`?.value as SharedFlowWrapper?)?.stateUpdater?.invoke()
            }
        }
        entry
    }

    override fun onRenderReady() {
        super.onRenderReady()
        // The view model is created and observed once; prepare runs on every call.
        val vm = viewModel ?: run {
            // The history adds nothing to UndoRedoManager (NoOpDelegate); its undo and redo states
            // are observed as the chain observes a content's (observeUndoRedo).
            NoOpDelegate().also {
                viewModel = it
                observeUndoRedo(it.primary(), it.secondary())
            }
        }
        // For prepare, the history posts its undo and redo states again (a reading).
        vm.updateAvailability()
        getLifecycleHolder().lifecycleScope.launch(
            Dispatchers.IO,
            // For BeautifyCoroutine 29, the shared help-button setup, as Muscle's kind 27.
            block = titledHelpSetupTask(this)
        )
    }

    /** The photo shown, as prepareSkinMask reads it. */
    fun sourceBitmap(): Bitmap? = (canvasState.image as? BitmapDrawProxy)?.bitmap

    /** The screen's GL helper, kept in the view's cache under its class name (BrushLayer's, BeautyFilterController's). */
    fun glSurfaceHelper(): OffScreenGLSurfaceHelper {
        val name = OffScreenGLSurfaceHelper::class.java.name
        val cached = canvasState.getCache().entries[name]
        if (cached is OffScreenGLSurfaceHelper) return cached
        return OffScreenGLSurfaceHelper().also { if (cached == null) canvasState.getCache().putValue(1, name, it) }
    }

    suspend fun shouldApplyFilter(parameter: StyleParameter): StyleBitmapLayer {
        val layer = StyleBitmapLayer()
        var maskPath: String? = null
        val mask = maskProcessor
        if (mask != null) {
            // 仅当存在强度大于 0 且 100/200 参数非零的分组时才需要皮肤遮罩
            var needMask = false
            // The break below leaves only the parameter loop, so the outer loop checks needMask
            // again to stop scanning groups.
            for (group in parameter.groupedParameters) {
                if (group.groupIntensity > 0f) {
                    for (param in group.parameters) {
                        if ((param.paramId == 100 || param.paramId == 200) &&
                            (param.fromDisplayValue != 0f || param.toDisplayValue != 0f)
                        ) {
                            needMask = true
                            break
                        }
                    }
                }
                if (needMask) break
            }
            // With no qualifying group the mask is never saved and StyleData gets a null path.
            if (needMask) {
                // For saveMask, the layer keeps the mask under a key of its own, as the
                // overlay step keeps its bitmaps (cacheBitmap).
                maskPath = layer.cacheBitmap(mask)
            }
        }
        // For applyStyle, the step's data is kept under its key (BaseOperate.logTest).
        BaseOperate.logTest(layer, StyleData(parameter, maskPath))
        return layer
    }

    suspend fun prepareSkinMask(renderer: BeautyRenderer) {
        val mask = maskProcessor
        if (mask != null) {
            // Rebind only when the mask changed; clearing the cached result and triggering the
            // request flow makes the renderer rebuild from the new mask (maskBitmap, cachedMask and
            // state.value.onChanged are the renderer's outputBitmap, renderResult and the stateUpdater
            // of its request flow, as the view model triggers it). The early return means
            // segmentation runs only while maskProcessor is null.
            if (renderer.outputBitmap != mask) {
                renderer.outputBitmap = mask
                renderer.renderResult = null
                (renderer.`portraitSegmentationTransform$delegate`.value as SharedFlowWrapper).stateUpdater?.invoke()
            }
            return
        }
        val drawable = canvasState.image ?: return
        // Other drawables are rendered into a new ARGB_8888 bitmap of the drawable's size.
        val bmp: Bitmap? = if (drawable is BitmapDrawProxy) {
            drawable.bitmap
        } else {
            val w = drawable.width
            val h = drawable.height
            val cfg = Bitmap.Config.ARGB_8888
            val pool = com.ralbenex.commont.utils.CanvasPool.obtain()
            BitmapDrawUtils.createCanvasBitmap(w, h, cfg, pool).also {
                BitmapDrawUtils.drawSaved(pool, drawable, pool, null, pool)
            }
        }
        // No bitmap means no mask is produced this time.
        if (bmp == null) return
        val guard = FlagHolder()
        try {
            val nbmp = skinSegmenter.segment(
                getContext(),
                bmp,
                segmentModel
            ) {
                // For TaskAction kind 4, the loading dialog while the model is fetched, recorded
                // in guard for the finally below.
                withContext(Dispatchers.Main) {
                    guard.enabled = true
                    (stateLazy.value as LoadingDialog).show()
                }
            }
            LogUtils.debug("prepareSkinMask: mask=${nbmp?.width}x${nbmp?.height}")
            nbmp?.let { result ->
                maskProcessor = result
                if (renderer.outputBitmap != result) {
                    renderer.outputBitmap = result
                    renderer.renderResult = null
                    (renderer.`portraitSegmentationTransform$delegate`.value as SharedFlowWrapper).stateUpdater?.invoke()
                }
            }
        } catch (e: Exception) {
            // Cancellation is rethrown so the coroutine still stops; any other failure is logged
            // and leaves maskProcessor null, so a later call retries.
            if (e is CancellationException) throw e
            LogUtils.error("prepareSkinMask failed", e)
        } finally {
            // Runs on success, failure and cancellation, but hides the indicator only when guard
            // records it as shown.
            // loadingShown is the holder's one flag (enabled).
            if (guard.enabled) {
                (stateLazy.value as LoadingDialog).dismiss()
            }
        }
    }
}
