/*
 * Holds the state of a local adjustment: a mask picked, painted or shaped on the photo, and the
 * HSL toning applied through that mask. UI calls come in through onModeChanged, selectTab,
 * setVisible and onTouchEvent. These drive maskHelper, which holds the painted mask and the
 * shapes, and the outline selection state kept in maskState. Toning values live in hslParams and
 * reach the render delegate supplied by renderProvider. Saved data comes back through
 * applyAdjustData and setAdjustData, and goes out through captureSnapshot, buildSnapshot,
 * exportLocalRenderCommands and loadMaskForKey; the preset state, outline state, mask flow and
 * cache are lazy, so several methods check isInitialized first.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View
import androidx.collection.MutableIntSet
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import com.ralbenex.newphotofix.controller.adjust.HSLBean
import com.ralbenex.newphotofix.ui.PhotoFixView
import com.zalnero.removal.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 局部调整状态：同步选区蒙版、调色参数与渲染委托。
 */
class LocalAdjustController(
    context: Context,
    val layerHost: ObservableMatrix,
    primaryService: () -> Unit,
    cutoutService: (HslAdjustController) -> EditorStateHolder
) : DensityConverter, TouchHandler {

    var stateListener: StateListener? = null

    /**
     * Supplies the render delegate; currentRenderDelegate invokes it anew on every call, so the
     * result can be null when no provider or no delegate is set.
     */
    var renderProvider: (() -> AdjustRenderDelegate?)? = null

    /**
     * refreshTabView makes this view visible on the select tab, and both refreshTabView and
     * setVisible redraw it.
     */
    var photoView: PhotoFixView? = null

    /**
     * Gives the photo being edited; the preset state and the mask take it when they are created.
     */
    var renderCallback: (() -> Bitmap?)? = null

    var exitDialog: ConfirmDialog? = null

    /** Redraws the screen when the mask or its layout changes (AdjustFragment sets it). */
    var onInvalidate: (() -> Unit)? = null

    /** The state applied when the adjustment opened (applyAdjustData); AdjustFragment.onCancel compares with it. */
    var savedState: AdjustBean? = null

    /** AdjustFragment's observer of the mask layout's size, swapped when the adjustment is attached again. */
    var sizeObserver: ((Any?) -> Unit)? = null

    val densityDelegate = DensityFactory.create(context)

    /**
     * The working HSL values: applyPreset and setAdjustData reset and refill them, and
     * captureSnapshot reads them.
     */
    val hslParams = HslAdjustController()

    val lockHolder = TextPopupHolder()

    /**
     * 控制蒙版显隐的可视状态
     */
    val visibleState = mutableStateOf(true)

    /**
     * The preset state is created lazily; captureSnapshot, setAdjustData and canRender check
     * isInitialized so they do not force it, while selectTab and the end of setAdjustData do
     * create it.
     */
    val adjustState = lazy(PresetStateInitializer(cutoutService, this))

    /**
     * The choice tool's detected outlines: detected in the photo at the display scale; a picked
     * outline (or all of them) is added to the painted mask, an unpicked one cleared from it.
     */
    val maskState: Lazy<Any> = lazy {
        OutlineSelectionState(ObjectSelectorConfig({ renderCallback?.invoke() }, { layerHost.mapRadius(1f) }, SelectorCallbacks(
            { onInvalidate?.invoke() },
            { _: Any? ->
                getFlowValue().enabled = true
                onInvalidate?.invoke()
            },
            { error: Any? -> LogUtils.error("LocalizedAdjustmentState", "detect failed: $error") },
            { selected: Any? -> fillOutlines(getAdjustController().outlineList, selected == true) },
            { outline: Any?, selected: Any? -> fillOutlines(listOf(outline as DetectionOutline), selected == true) },
            { onInvalidate?.invoke() }
        )))
    }

    val panelIndexState = mutableIntStateOf(1)

    val subPanelIndexState = mutableIntStateOf(0)

    /**
     * selectedTabState holds an index into this list, while refreshTabView and selectTab switch on
     * tagId: 0 is the select tab and 1 the toning tab.
     */
    val tabs = listOf(
        Tab(tagId = 0, labelId = R.string.imagefix_adjust_select),
        Tab(tagId = 1, labelId = R.string.imagefix_adjust_toning)
    )

    /**
     * The ids are the mode numbers handled by onModeChanged and isToolEnabled.
     */
    val choices = listOf(
        ToolData(0, R.string.imagefix_adjust_choice, R.drawable.imagefix_adjust_choice),
        ToolData(1, R.string.imagefix_adjust_pen, R.drawable.imagefix_adjust_pen),
        ToolData(2, R.string.imagefix_adjust_lasso, R.drawable.imagefix_adjust_lasso),
        ToolData(3, R.string.imagefix_adjust_radial, R.drawable.imagefix_adjust_radial),
        ToolData(4, R.string.imagefix_adjust_linear, R.drawable.imagefix_adjust_linear),
        ToolData(5, R.string.imagefix_adjust_reversal, R.drawable.imagefix_adjust_reversal),
        ToolData(6, R.string.imagefix_adjust_eraser, R.drawable.imagefix_common_restore_eraser),
    )

    val maskHelper = MaskHelper(context)

    /**
     * Mode 5 is never stored here; onModeChanged treats it as a one-off inversion.
     */
    val currentMode = mutableIntStateOf(0)

    val renderEnabledState = mutableStateOf(true)
    /**
     * The mask flow reads the outline state's detection result each time it needs it.
     */
    val maskFlow = lazy { MaskFlow { getAdjustController().detectionResult } }
    val previewFlow: Lazy<Any> = lazy(StateInitializer(16))
    /**
     * Starts on the select tab, index 0 in tabs.
     */
    val selectedTabState = mutableIntStateOf(tabs.indexOfFirst { it.tagId == 0 })
    /**
     * Cleared on the first toning-tab visit in selectTab, after the default preset is applied.
     */
    var firstBind = true
    /**
     * This slider is handed to maskHelper.autoMask through configurationSliderState, and a
     * TabIndexListener bound to this controller listens to it.
     */
    val sliderController = SnappingSliderFactory.createSliderState(FloatRange3(0f, 255f), FloatRange3(0f, 100f), 0f, 0f, 0f, false, 508)
        .apply { addListener(TabIndexListener(this@LocalAdjustController)) }
    /** The mask's touches: the shape in use, or the pen, lasso and eraser on the painted mask. */
    val touchHandler = maskHelper
    /**
     * The photo-fix screen's bitmap cache, where the mask is saved under its key.
     */
    val exportOptions = lazy { DiskCache.of("if_cache") }

    /**
     * Passes the single slider to the callback, so autoMask can configure it without holding a
     * reference.
     */
    private fun configurationSliderState(configure: (SnappingSlider) -> Unit) {
        configure(sliderController)
    }

    /**
     * The preset id is read only if the preset state already exists, so taking a snapshot never
     * creates it; otherwise the id is null.
     */
    fun captureSnapshot(): AdjustBean2 {
        val presetId = if (adjustState.isInitialized()) {
            (adjustState.value as EditorStateHolder).getSelectedItem()?.name
        } else {
            null
        }
        return HslAdjustmentBuilder.buildHslAdjustment(hslParams, presetId)
    }

    fun onModeChanged(mode: Int) {
        // prevMode is read before the update so the checks below can tell a switch out of choice
        // mode (0) from a switch back into it.
        val prevMode = this.currentMode.intValue
        // Mode 5 inverts the mask and is not kept as a mode, so the previously chosen tool stays
        // current.
        if (mode != 5) {
            currentMode.intValue = mode
        }
        val currentAdjustMode = this.currentMode.intValue
        // Leaving choice mode records the current mask bitmap's generationId, or 0 without a
        // bitmap, as the baseline that the mode 0 branch compares against on return.
        if ((prevMode != currentAdjustMode) && prevMode == 0) {
            val controller = getAdjustController()
            controller.maskGeneration =
                this.maskHelper.currentMask()?.getMaskBitmap()?.generationId ?: 0
            controller.notifyChanged()
        }
        // 径向(3)、线性(4)模式下自动生成形状蒙版
        this.maskHelper.autoMask(
            when (mode) {
                // Radial mode asks autoMask for shape 1 and linear mode for shape 2; every other
                // mode passes 0.
                3 -> 1
                4 -> 2
                else -> 0
            },
            ::configurationSliderState
        )
        // When the mask helper reports a nonzero status after autoMask, the outline selection
        // state is reset.
        if (this.maskHelper.status != 0) {
            getAdjustController().reset()
        }
        when (mode) {
            0 -> {
                if (prevMode != 0) {
                    val controller = getAdjustController()
                    val generationId = this.maskHelper.currentMask()?.getMaskBitmap()?.generationId ?: 0
                    // isEnabled (the mask comes only from outlines) is cleared only when the mask bitmap changed since it was
                    // recorded. An untouched mask keeps the flag.
                    if (controller.maskGeneration != generationId) {
                        controller.isEnabled = false
                    }
                    controller.notifyChanged()
                }
            }

            1 -> {
                // Pen and lasso both turn the eraser off; they differ only in setLassoMode, which
                // is false here and true for mode 2.
                this.maskHelper.currentMask()?.isEraser = false
                this.maskHelper.setLassoMode(false)
            }

            2 -> {
                this.maskHelper.currentMask()?.isEraser = false
                this.maskHelper.setLassoMode(true)
            }

            5 -> {
                val mask = this.maskHelper.currentMask()
                // 反转蒙版：没有蒙版时生成全选蒙版，否则反转 alpha
                if (mask != null) {
                    // imageSize packs the width in the high 32 bits and the height in the low 32,
                    // the layout updateTool also uses; for example 1080x1920 unpacks to 1080 and
                    // 1920. An empty size skips the inversion, but the outline state is still
                    // reset below.
                    val buildingGraphics = mask.bounds
                    if (!ForwardingDensityNode.isEmptySize(buildingGraphics.imageSize)) {
                        val markCanvasBitmap = mask.getMaskBitmap()
                        if (markCanvasBitmap == null) {
                            // With no bitmap yet, an ALPHA_8 bitmap from the pool is erased to
                            // white, which is fully opaque, so the whole image becomes selected.
                            val created = mask.getBitmapPool().getDirty(
                                (buildingGraphics.imageSize shr 32).toInt(),
                                (buildingGraphics.imageSize and 0xffffffffL).toInt(),
                                Bitmap.Config.ALPHA_8
                            ).apply { eraseColor(Color.WHITE) }
                            mask.setMaskBitmap(created)
                        } else {
                            val inverted = mask.getBitmapPool().get(
                                (buildingGraphics.imageSize shr 32).toInt(),
                                (buildingGraphics.imageSize and 0xffffffffL).toInt(),
                                Bitmap.Config.ALPHA_8
                            )
                            // The matrix keeps RGB and maps alpha a to 255 - a: alpha 200 becomes
                            // 55, and an unselected 0 becomes 255.
                            val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
                                colorFilter = ColorMatrixColorFilter(
                                    floatArrayOf(
                                        1f, 0f, 0f, 0f, 0f,
                                        0f, 1f, 0f, 0f, 0f,
                                        0f, 0f, 1f, 0f, 0f,
                                        0f, 0f, 0f, -1f, 255f
                                    )
                                )
                            }
                            Canvas(inverted).drawBitmap(markCanvasBitmap, 0f, 0f, paint)
                            // The old bitmap returns to the pool only after drawBitmap has read it
                            // into the new one.
                            mask.getBitmapPool().put(markCanvasBitmap)
                            mask.setMaskBitmap(inverted)
                        }
                        // A read-only mask is hidden. Otherwise, a mask that has a bitmap is shown
                        // only when hasStrokes is true, and a mask without a bitmap is shown.
                        mask.setVisible(
                            if (!mask.readOnly) {
                                if (mask.getMaskBitmap() != null) mask.hasStrokes() else true
                            } else {
                                false
                            }
                        )
                        mask.invalidate()
                    }
                }
                // After an inversion the outline selection state is reset, whether or not a mask
                // existed.
                getAdjustController().reset()
                return
            }

            //蒙版擦除
            6 -> {
                // Eraser mode sets the current mask to erase and turns lasso off.
                this.maskHelper.currentMask()?.isEraser = true
                this.maskHelper.setLassoMode(false)
            }
        }
    }

    /**
     * Does nothing while no photo view is set or the adjustment is hidden; otherwise it switches
     * the layer host's listener by the selected tab and redraws.
     */
    fun refreshTabView() {
        val targetPhotoView = photoView
        if (targetPhotoView != null && isVisible()) {
            // selectedTabState must hold a valid index here; selectTab stores -1 for an unknown
            // tab just before it throws.
            val selectedTab = tabs[selectedTabState.intValue]
            when (selectedTab.tagId) {
                0 -> {
                    // The select tab shows the photo view, and the mask (drawn by
                    // AdjustFragment.drawOverlay on this tab) follows the display matrix. The
                    // toning tab detaches it.
                    targetPhotoView.visibility = View.VISIBLE
                    layerHost.listener = this.maskHelper
                }

                1 -> {
                    // With the listener cleared, display-matrix changes no longer reach
                    // maskHelper; the photo view's visibility is left as it is.
                    layerHost.listener = null
                }
            }
            photoView?.invalidate()
        }
    }

    /**
     * Resets every HSL value, then applies a non-null preset's (id, value) pairs and its per-color
     * HSL beans. A null preset leaves everything at the reset values. The preset, null included,
     * is also passed to the render delegate's secondary pass.
     */
    fun applyPreset(preset: HslPreset?) {
        hslParams.resetAll()
        if (preset != null) {
            // preset.data is cast without a check to (parameter id, value) pairs; values are set
            // in list order, so a repeated id keeps its last value.
            val params = preset.data as List<Pair<Int, Float>>
            for (i in 0 until params.size) {
                val pair = params[i]
                hslParams.setValue(pair.first, pair.second)
            }
            val beans = preset.buildHslBeans() as List<HSLBean>
            for (i in 0 until beans.size) {
                val bean = beans[i]
                hslParams.applyBean(bean.targetColor, bean)
            }
        }
        val delegate = currentRenderDelegate()
        if (delegate != null) {
            delegate.applyHslAdjust(delegate.getAdjustState().secondaryPass, preset)
        }
    }

    /**
     * Showing the adjustment with an empty mask layout returns to the select tab and swaps the
     * eraser (6) for the pen (1). maskHelper is reset on every show; hiding only refreshes the
     * tabs and redraws.
     */
    fun setVisible(visible: Boolean) {
        visibleState.value = visible
        if (isVisible()) {
            if (maskHelper.layout.isEmpty()) {
                selectTab(tabs.first { it.tagId == 0 })
                if (currentMode.intValue == 6) {
                    onModeChanged(1)
                }
            }
            maskHelper.reset()
        }
        refreshTabView()
        photoView?.invalidate()
    }

    fun isVisible(): Boolean = visibleState.value

    /** The toning tab needs a mask to tone: it is enabled while the mask layout is not empty. */
    fun isSubToolEnabled(): Boolean = !maskHelper.layout.isEmpty()

    fun isRenderEnabled(): Boolean = renderEnabledState.value

    /**
     * 判断某个编辑按钮是否可用
     */
    fun isToolEnabled(mode: Int): Boolean {
        // Choice (0) needs a detected selection. Invert (5) and eraser (6) are off in radial (3)
        // and linear (4) modes, and the eraser also needs isRenderEnabled. Every other mode is
        // enabled.
        return when (mode) {
            0 -> getAdjustController().hasSelection.value
            5 -> {
                val mode = this.currentMode.intValue
                !(mode == 3 || mode == 4)
            }
            6 -> {
                if (isRenderEnabled()) {
                    val mode = this.currentMode.intValue
                    !(mode == 3 || mode == 4)
                } else {
                    false
                }
            }
            else -> true
        }
    }

    /**
     * 更新蒙版视图尺寸（宽高打包为 long）
     */
    fun updateTool(width: Int, height: Int) {
        // The width goes to the high 32 bits and the height to the low 32; for example 1080x1920
        // gives (1080 shl 32) or 1920. Masking the height with 0xffffffff stops a negative int
        // from filling the high bits.
        val size = (height.toLong() and 0xffffffffL) or (width.toLong() shl 32)
        val layout = maskHelper.layout
        // An unchanged size returns early, so onViewSizeChanged runs only on a real change.
        if (size == layout.viewSize) return
        layout.viewSize = size
        maskHelper.onViewSizeChanged()
    }

    fun selectTab(tab: Tab) {
        // indexOf relies on Tab equality. A tab that is not in tabs gives -1, which is stored
        // before the check and leads to the throw at the end.
        val index = tabs.indexOf(tab)
        selectedTabState.intValue = index
        if (selectedTabState.intValue >= 0) {
            refreshTabView()
            // 日志输出期间临时设置日志级别与分类，结束后还原
            val level = LogUtils.config().level
            val category = LogUtils.config().category
            if (LogUtils.config().enabled) {
                val savedLevel: Byte
                val savedCategory: Byte
                synchronized(LogUtils.config()) {
                    savedLevel = LogUtils.config().level
                    savedCategory = LogUtils.config().category
                }
                LogUtils.config().level = level
                LogUtils.config().category = category
                try {
                    LogUtils.log(
                        "LocalizedAdjustmentState",
                        "selectTab: ${tab.tagId}, index: ${selectedTabState.intValue}"
                    )
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == level && LogUtils.config().category == category) {
                            LogUtils.config().level = savedLevel
                            LogUtils.config().category = savedCategory
                        }
                    }
                }
            }
            // Any tab other than the select tab binds the current render delegate to maskHelper
            // and returns; the select tab resets maskHelper instead.
            if (tab.tagId != 0) {
                val toningLevel = LogUtils.config().level
                val toningCategory = LogUtils.config().category
                if (LogUtils.config().enabled) {
                    val savedLevel: Byte
                    val savedCategory: Byte
                    synchronized(LogUtils.config()) {
                        savedLevel = LogUtils.config().level
                        savedCategory = LogUtils.config().category
                    }
                    LogUtils.config().level = toningLevel
                    LogUtils.config().category = toningCategory
                    try {
                        val delegate = currentRenderDelegate()
                        LogUtils.log(
                            "LocalizedAdjustmentState",
                            delegate,
                            this.maskHelper.currentMask()?.getMaskBitmap()
                        )
                    } finally {
                        synchronized(LogUtils.config()) {
                            if (LogUtils.config().level == toningLevel && LogUtils.config().category == toningCategory) {
                                LogUtils.config().level = savedLevel
                                LogUtils.config().category = savedCategory
                            }
                        }
                    }
                }
                this.maskHelper.bindRender(currentRenderDelegate())
                // On the first toning visit only, the first preset of type 0 is applied and
                // selected, which creates the lazy preset state. Later visits keep the preset
                // already chosen.
                if (this.firstBind) {
                    this.firstBind = false
                    val state = this.adjustState.value as EditorStateHolder
                    val newState = state.options.getSequences(state.getType(0)).firstOrNull()
                    if (newState != null) {
                        applyPreset(newState)
                        state.selectItemById(newState.name)
                    }
                }
                return
            }
            this.maskHelper.reset()
            return
        }
        throw IllegalArgumentException("Tab with tag ${tab.tagId} not found in tabs list.")
    }

    /**
     * Without a detection result nothing is filled. Otherwise each outline's path goes to
     * maskHelper with the result's transform.
     */
    private fun fillOutlines(outlines: List<DetectionOutline>, add: Boolean) {
        val result = getAdjustController().detectionResult ?: return
        maskHelper.fillOutlines(outlines.map { it.getPath() }, result.transform, add)
    }

    /**
     * Any call creates the lazy outline state if it does not exist yet.
     */
    internal fun getAdjustController(): OutlineSelectionState {
        return this.maskState.value as OutlineSelectionState
    }

    fun currentRenderDelegate(): AdjustRenderDelegate? =
        renderProvider?.invoke() as AdjustRenderDelegate?

    fun getFlowValue(): MaskFlow = maskFlow.value as MaskFlow

    /**
     * The mask takes touches on the select tab (index 0) in a drawing or shape mode; the choice
     * mode (0) picks detected outlines instead.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean =
        selectedTabState.intValue == 0 && currentMode.intValue != 0 && touchHandler.handle(event)

    /**
     * Saves hasSelection, isEnabled and the indices of the picked outlines; for example, picks at
     * positions 0 and 2 of three outlines give {0, 2}.
     */
    fun buildSnapshot(): OutlineSaveData {
        val state = getAdjustController()
        val selectedIndices = MutableIntSet()
        val items = state.outlineList
        // The stored values are positions in outlineList, so restoreState() needs the shapes in the same
        // order.
        for (index in 0 until items.size) {
            if (items[index].isSelected()) {
                selectedIndices.add(index)
            }
        }
        return OutlineSaveData(state.hasSelection.value, state.isEnabled, selectedIndices)
    }

    fun exportLocalRenderCommands(): List<Any?> = buildList {
        // Only ShapeMaskView entries are exported. Other shapes are dropped.
        maskHelper.shapes.forEachValue { shape ->
            if (shape is ShapeMaskView) {
                add(shape.getOptions())
            }
        }
    }

    /**
     * Without a painted mask bitmap, the render state's mask is cleared and null is returned.
     * Otherwise ensureMaskKey on the disk cache gives the key. If the render state holds a mask
     * bitmap, its alpha goes to maskHelper only when the key differs from the current mask's
     * source; without one, maskHelper's mask is cleared. The key is null when there is no render
     * delegate.
     */
    suspend fun loadMaskForKey(): String? {
        val state = this.maskHelper
        val mask = state.currentMask()
        if (mask?.getMaskBitmap() == null) {
            this.currentRenderDelegate()?.getAdjustState()?.setMask(null, null)
            return null
        }
        val mark = this.currentRenderDelegate()?.getAdjustState()?.maskBitmap
        val maskKey = this.currentRenderDelegate()?.getAdjustState()
            ?.ensureMaskKey(this.exportOptions.value)
        if (mark != null) {
            // 蒙版 key 与当前蒙版不一致时更新蒙版
            val currentKey = state.currentMask()?.maskSource
            if (maskKey != currentKey) {
                state.updateMask(maskKey, mark.extractAlpha())
            }
            return maskKey
        } else {
            state.updateMask(null, null)
            return maskKey
        }
    }

    /**
     * A null bean restores no shapes, uses mask mode 0 and passes nulls on, which leaves the HSL
     * values reset. Shapes are restored on the main thread, immediately if the caller is already
     * on it, before the toning and mask are set.
     */
    suspend fun applyAdjustData(adjustBean: AdjustBean?) {
        // Kept to tell, when the adjustment is discarded, whether anything changed since.
        savedState = adjustBean
        val maskMode = adjustBean?.maskMode ?: 0
        val commands = adjustBean?.shapesData ?: emptyList<Any?>()
        withContext(Dispatchers.Main.immediate) {
            maskHelper.restoreShapes(commands, maskMode)
        }
        setAdjustData(adjustBean?.part, adjustBean?.partMaskKey, adjustBean?.selectorData)
    }

    /**
     * Rebuilds the toning from a snapshot, loads the mask by key when it differs from the render
     * state's key, restores the outline picks and then requests a render. A null snapshot leaves
     * every HSL value reset and selects a null filter key.
     */
    suspend fun setAdjustData(snapshot: AdjustBean2?, maskKey: String?, selection: OutlineSaveData?) {
        hslParams.resetAll()
        if (snapshot != null) {
            for ((key, value) in snapshot.params) {
                hslParams.setValue(key, value)
            }
            for (bean in snapshot.hslList) {
                // Colors without a slider holder are skipped.
                val colorState = hslParams.states.holders()[bean.targetColor] as SliderStateHolder?
                if (colorState != null) {
                    colorState.hueState.floatValue = bean.tint
                    colorState.saturationState.floatValue = bean.saturation
                    colorState.lightnessState.floatValue = bean.brightness
                }
            }
            // This selection happens only if the preset state already exists. The later
            // selectItemById call creates the state and selects the key again.
            if (adjustState.isInitialized()) {
                (adjustState.value as EditorStateHolder).selectItemById(snapshot.filterKey)
            }
        }
        val renderMaskKey = currentRenderDelegate()?.getAdjustState()
            ?.ensureMaskKey(exportOptions.value)
        val level = LogUtils.config().level
        val category = LogUtils.config().category
        if (LogUtils.config().enabled) {
            val savedLevel: Byte
            val savedCategory: Byte
            synchronized(LogUtils.config()) {
                savedLevel = LogUtils.config().level
                savedCategory = LogUtils.config().category
            }
            LogUtils.config().level = level
            LogUtils.config().category = category
            try {
                LogUtils.log(
                    "LocalizedAdjustmentState",
                    "setAdjustData: maskKey = $maskKey, renderMaskKey = $renderMaskKey"
                )
            } finally {
                synchronized(LogUtils.config()) {
                    if (LogUtils.config().level == level && LogUtils.config().category == category) {
                        LogUtils.config().level = savedLevel
                        LogUtils.config().category = savedCategory
                    }
                }
            }
        }
        // The mask is loaded only when the saved key differs from the render state's key, so a
        // matching key, or two nulls, skips the disk read. A null saved key clears the mask in
        // both maskHelper and the render state.
        if (maskKey != renderMaskKey) {
            val resolvedMask = if (maskKey == null) {
                null
            } else {
                // The disk-cache read runs on the IO dispatcher, and its result is applied after
                // the switch back.
                withContext(Dispatchers.IO) {
                    maskHelper.loadMaskBitmap(maskKey)
                }
            }
            maskHelper.updateMask(maskKey, resolvedMask?.extractAlpha())
            currentRenderDelegate()?.getAdjustState()?.setMask(maskKey, resolvedMask)
            val loadedLevel = LogUtils.config().level
            val loadedCategory = LogUtils.config().category
            if (LogUtils.config().enabled) {
                val savedLevel: Byte
                val savedCategory: Byte
                synchronized(LogUtils.config()) {
                    savedLevel = LogUtils.config().level
                    savedCategory = LogUtils.config().category
                }
                LogUtils.config().level = loadedLevel
                LogUtils.config().category = loadedCategory
                try {
                    LogUtils.log(
                        "LocalizedAdjustmentState",
                        "setAdjustData: mask loaded and set to adjustMaskHelper and adjustRenderDelegate, maskKey = $maskKey",
                        resolvedMask
                    )
                } finally {
                    synchronized(LogUtils.config()) {
                        if (LogUtils.config().level == loadedLevel && LogUtils.config().category == loadedCategory) {
                            LogUtils.config().level = savedLevel
                            LogUtils.config().category = savedCategory
                        }
                    }
                }
            }
        }
        (adjustState.value as EditorStateHolder).selectItemById(snapshot?.filterKey)
        // Picks are restored only when saved selection data exists; otherwise the outline state
        // keeps its current picks.
        if (selection != null) {
            getAdjustController().restoreState(selection)
        }
        val controller = getAdjustController()
        // The loaded mask's generationId becomes the baseline, so returning to choice mode without
        // painting keeps isEnabled.
        controller.maskGeneration = this.maskHelper.currentMask()?.getMaskBitmap()?.generationId ?: 0
        controller.notifyChanged()
        // A render is requested only after the toning, mask and picks are all in place.
        currentRenderDelegate()?.requestRender()
    }

    /**
     * Needs a render delegate, a mask or shape with an effect, and a preset state that exists and
     * reports an active tool. For example, maskMode 0 with no mask bitmap gives false whatever the
     * tools report.
     */
    fun canRender(): Boolean {
        val delegate = currentRenderDelegate()
        if (delegate != null) {
            val renderState = delegate.getAdjustState()
            val shapes = renderState.dirtyFlags
            // With no shape, there is something to render only if a mask bitmap exists.
            // Otherwise, the shape must blend something in.
            val notEmpty = if (shapes.maskMode == 0) renderState.maskBitmap != null else !shapes.hasNoEffect()
            if (notEmpty) {
                if (adjustState.isInitialized() && (adjustState.value as EditorStateHolder).isAnyToolActive()) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * The DensityConverter members forward to densityDelegate, except dpToPx and pxToDp, which
     * compute from its density directly.
     */
    override fun getDensity(): Float = densityDelegate.density

    override fun getFontScale(): Float = densityDelegate.fontScale

    override fun dpToRoundedPx(pxValue: Float): Int {
        return densityDelegate.dpToRoundedPx(pxValue)
    }

    override fun dpToPx(pxValue: Float): Float {
        // For example, at density 2.75, 10dp is 27.5px. pxToDp applies the inverse.
        return densityDelegate.density * pxValue
    }

    override fun packedDpToPx(pxValue: Long): Long {
        return densityDelegate.packedDpToPx(pxValue)
    }

    override fun spToPx(pxValue: Long): Float {
        return densityDelegate.spToPx(pxValue)
    }

    override fun pxIntToSp(sp: Int): Long {
        return densityDelegate.pxIntToSp(sp)
    }

    override fun pxToSp(sp: Float): Long {
        return densityDelegate.pxToSp(sp)
    }

    override fun pxIntToDp(sp: Int): Float {
        return densityDelegate.pxIntToDp(sp)
    }

    override fun pxToDp(dpValue: Float): Float = dpValue / densityDelegate.density

    override fun dpToSp(pxValue: Float): Long {
        return densityDelegate.dpToSp(pxValue)
    }

    override fun spToDpValue(v: Long): Float {
        return densityDelegate.spToDpValue(v)
    }

    override fun packedPxToDp(v: Long): Long {
        return densityDelegate.packedPxToDp(v)
    }

}
