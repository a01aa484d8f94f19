/*
 * Drives a photo filter panel: the user picks a GPU filter from a Compose tab list or slider panel
 * and tunes it with up to three sliders. On apply, the overlay bitmap is re-rendered off screen
 * and the panel is dismissed. The chosen filter lives in currentSelection. currentOperation holds
 * the undoable OperateResult that fetchValue and writeValue exchange, and each user change first
 * pushes the previous operation onto the gesture controller's history. Slider holders are keyed by
 * view id in sliderValues, with key 0 kept for the Compose slider. publishSelection funnels
 * selection changes into one restartable redraw job, and onComposeReady resets this state.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.SparseArray
import android.view.View
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.lifecycleScope
import coil3.imageLoader
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.request.bitmapConfig
import coil3.size.Precision
import com.ralbenex.commont.widget.seekbar.VerticalSeekBar
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter
import jp.co.cyberagent.android.gpuimage.filter.GPUImageTwoInputFilter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

open class FilterPanelFragment(db: ActivityHost, binding: FragmentPhotoEraserBinding, rk: CanvasHost) : BaseEditFragment<FragmentPhotoEraserBinding>(db, binding, rk), VerticalSeekBarListener, ValueStore<OperateResult> {
    /**
     * Selected filter parameters observed by Compose; null or a "none" value means no filter is
     * active.
     */
    val currentSelection = mutableStateOf<GpuFilterParams?>(null)
    /**
     * Bitmap the filter is rendered onto and replaced in onOperationApplied; draw shows it until
     * Compose is ready, and publishSelection clears it when the selection becomes null.
     */
    var overlayLayer: BitmapHolder? = null
    /**
     * Created in onReleaseResources from the base layer size and cleared in onComposeReady.
     */
    var bitmapPool: BitmapPoolHolder? = null
    /**
     * Holds the single redraw job launched by publishSelection; lazy so the lifecycle scope is
     * only read on first use.
     */
    val selectionScope = lazy {
        RestartableJob(lifecycleOwner().lifecycleScope)
    }
    final override val hasEffectTab: Boolean get() = true

    val effectMode = true

    val sliderScope = lazy {
        SliderState()
    }

    /**
     * Maps a seek bar view id to its value holder; key 0 is the Compose slider bound by
     * bindSliderState.
     */
    val sliderValues = SparseArray<RangedValue>()

    /**
     * Last applied operation, returned by fetchValue and replaced by writeValue, setSelection and
     * commitSliderChange; PassThroughTransform means no filter.
     */
    var currentOperation: OperateResult = PassThroughTransform()

    val operationEnabled = true

    /**
     * True only when a selection exists and it isn't the none entry.
     */
    final override fun isActive(): Boolean {
        return currentSelectionValue()?.isNone() == false
    }
    fun currentSelectionValue(): GpuFilterParams? {
        return currentSelection.value
    }

    /**
     * Shares one helper through the host's object registry, keyed by the class name, so callers on
     * the same host reuse the same GL helper; an entry of another type under that key is reported
     * and a fresh helper is returned instead.
     */
    fun offScreenHelper(): OffScreenGLSurfaceHelper {
        val name = OffScreenGLSurfaceHelper::class.java.name
        val host = canvasHost
        val helper: Any?
        if (host.objectRegistry().entries.containsKey(name)) {
            var existing: Any? = host.objectRegistry().get(name)
            if (existing !is OffScreenGLSurfaceHelper) {
                ErrorReporter.report(
                    null,
                    RuntimeException(
                        "key{" + name + "} 重复了！ 需要的的是 " +
                                OffScreenGLSurfaceHelper::class.java.canonicalName + " ,发现的是 " + existing
                    )
                )
                existing = OffScreenGLSurfaceHelper()
            }
            helper = existing
        } else {
            val created = OffScreenGLSurfaceHelper()
            host.objectRegistry().put(1, name, created)
            helper = created
        }
        return helper as OffScreenGLSurfaceHelper
    }

    /**
     * Controller of filter pages and selection state; while it is null, selectLayer and
     * onSliderSelected skip their syncing and renderIndexedItem draws nothing.
     */
    var historyManager: StateController? = null

    /**
     * Acts only on a real FilterEffect with an overlay present; otherwise the panel just closes.
     * Rendering runs on IO, while the bitmap swap, hiding the busy indicator and dismissal happen
     * back on Main, so the layer is only written on the main thread; a null render result keeps
     * the old bitmap.
     */
    final override fun onOperationApplied() {
        val selection = currentSelectionValue()
        val layer = overlayLayer
        if (selection == null || layer == null || selection.isNone() || selection !is FilterEffect) {
            dismissPanel()
            return
        }

        BusyIndicator.show()
        lifecycleOwner().lifecycleScope.launch(Dispatchers.IO) {
            val filtered = renderFilteredBitmap(layer.bitmap, selection) as? Bitmap
            withContext(Dispatchers.Main) {
                if (filtered != null) {
                    layer.bitmap = filtered
                }
                BusyIndicator.hide()
                dismissPanel()
            }
        }
    }

    var pendingOperation: PhotoEraserBaseFragmentTask? = null

    // 主控
    final override fun createInitialContent(): GestureController {
        return PhotoFixGestureListener(this)
    }

    /**
     * Returns the controller only when it is the PhotoFixGestureListener made by
     * createInitialContent.
     */
    final override fun getContent(): GestureController? {
        val current = controller
        return when (current) {
            is PhotoFixGestureListener -> {
                current
            }

            else -> null
        }
    }

    /**
     * Before Compose is ready, the overlay bitmap is drawn directly with the host's display
     * matrix; with no overlay it falls back to the base drawing.
     */
    final override fun draw(canvas: Canvas) {
        if (composeReady) {
            super.draw(canvas)
            return
        }

        val layer = overlayLayer
        if (layer != null) {
            layer.drawOn(canvas, canvasHost.displayMatrix(), null)
            return
        }

        super.draw(canvas)
    }

    final override suspend fun fetchValue(): OperateResult {
        return currentOperation
    }

    /**
     * Only user drags update the holder, with the value clamped to its range; publish=false lets
     * an unfinished redraw job keep running instead of restarting it, so rapid drags don't pile up
     * jobs.
     */
    final override fun onProgressChanged(bar: VerticalSeekBar, progress: Float, fromUser: Boolean) {
        if (!fromUser) return

        val visualId = bar.id
        val holder = sliderValues.get(visualId) ?: return

        val coercedValue = RangeUtil.coerceInComparableRange(progress, holder.range)
        holder.value = coercedValue

        publishSelection(currentSelectionValue(), publish = false)
    }

    final override suspend fun writeValue(operation: OperateResult) {
        applyOperationCoroutine(operation)
    }

    /**
     * Restores an operation, such as one from history. A slider value is clamped into its holder
     * and shown on the matching control on Main: id 0 targets the Compose slider, and any other id
     * is looked up as a seek bar view. The filter selection is then re-resolved from the
     * operation.
     */
    suspend fun applyOperationCoroutine(operation: OperateResult) {
        LogUtils.log("setOperate", operation)
        if (operation is SliderValueOperation) {
            val holder = sliderValues.get(operation.sliderId)
            if (holder != null) {
                holder.value = RangeUtil.coerceInComparableRange(operation.value, holder.range)
            }
            withContext(Dispatchers.Main) {
                if (operation.sliderId == 0) {
                    sliderScope.value.setSliderValue(operation.value)
                } else {
                    binding.root.findViewById<VerticalSeekBar>(operation.sliderId)?.setProgress(operation.value)
                }
            }
        }
        // SliderValueOperation is itself a SliderOperation (see sliderOperationOf), so slider
        // changes also reselect their filter here.
        if (operation is PassThroughTransform) {
            selectLayer(null)
        } else if (operation is SliderOperation) {
            selectLayer(operation)
        }
        currentOperation = operation
    }

    /**
     * Gives the off-screen helper a pool that produces ARGB_8888 bitmaps the size of the base
     * layer; with no base layer the helper keeps its current pool.
     */
    final override fun onReleaseResources() {
        canvasHost.baseLayer?.let { layer ->
            val width = layer.width
            val height = layer.height
            bitmapPool = BitmapPoolHolder { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888) }
            offScreenHelper().setBitmapPool(bitmapPool)
        }
        super.onReleaseResources()
    }

    /**
     * The label depends on renderTabIndex: 0, 1, or any other index.
     */
    final override fun getEffectName(): String {
        return when (renderTabIndex()) {
            0 -> "场景滤镜"
            1 -> "特效"
            else -> "人脸滤镜"
        }

    }

    /**
     * Returns 1 here because effectMode is always true; subclasses may override it.
     */
    open fun renderTabIndex(): Int {
        return if (effectMode) 1 else 0
    }

    /**
     * Drops the pool, filter and overlay, cancels the redraw job, and resets selection, operation
     * and seek bars, so panel state doesn't carry over once Compose takes over.
     */
    final override fun onComposeReady() {
        bitmapPool?.clear()
        offScreenHelper().setBitmapPool(null)
        offScreenHelper().clearFilterAsync()
        overlayLayer = null
        bitmapPool = null
        selectionScope.value.job?.cancel(null)
        currentSelection.value = null
        currentOperation = PassThroughTransform()
        pendingOperation = null
        binding.run {
            unbindSeekBar(leftSeekBar)
            unbindSeekBar(rightSeekBar)
        }
        historyManager = null
        invalidate()
    }

    /**
     * Plain effects are configured and rendered on the source directly. Texture effects also load
     * textureRes through Coil at the source's size as the second input of a two-input filter;
     * INEXACT precision lets the loader return a differently sized image.
     */
    suspend fun renderFilteredBitmap(source: Bitmap, effect: FilterEffect): Any? {
        if (effect !is TextureFilterEffect) {
            val filter = effect.createFilter(effect, null) as GPUImageFilter
            effect.configureFilter(filter, effect)
            return offScreenHelper().getSafetyResultBitmap(source, filter)
        }

        val filter = effect.createFilter(effect, null) as GPUImageFilter
        effect.configureFilter(filter, effect)
        val request = ImageRequest.Builder(getContext())
            .data(effect.textureRes)
            .size(source.width, source.height)
            .bitmapConfig(Bitmap.Config.ARGB_8888)
            .precision(Precision.INEXACT)
            .build()
        val result = getContext().imageLoader.execute(request)
        val texture = (result as? SuccessResult)?.toBitmap()
        (filter as GPUImageTwoInputFilter).setBitmap(texture)
        return offScreenHelper().getSafetyResultBitmap(source, filter)
    }

    /**
     * Resolves the operation to filter params on the current page, first by its group and item
     * indices and, when those miss, by scanning for the params id packed in filterId. It then
     * publishes the result and syncs the controller's selected id and index.
     */
    fun selectLayer(operation: SliderOperation?) {
        var selection: GpuFilterParams? = null
        operation?.let { current ->
            val layerReference = current.filterId

            historyManager?.let { manager ->
                val page = manager.currentPage()

                selection = page.groups().getOrNull(current.groupIndex)?.items?.getOrNull(current.itemIndex)

                // upper 32 bits: page id, lower 32 bits: params id
                if (selection == null && manager.currentPage().pageId == (layerReference shr 32).toInt()) {
                    val groups = manager.currentPage().groups()
                    // Example: filterId (5L shl 32) or 12 matches only on page 5 and finds the
                    // item whose id has lower bits 12; the match gets its group and indices
                    // rewritten so later index lookups hit directly.
                    val targetParamsId = (layerReference and 0xffffffffL).toInt()
                    val halfCount = groups.size

                    var matchedPair: GpuFilterParams? = null

                    for (i in 0 until halfCount) {
                        val halfAt = groups[i]
                        val items = halfAt.items
                        for (j in 0 until items.size) {
                            val iParams = items[j]
                            if ((iParams.id and 0xffffffffL).toInt() == targetParamsId) {
                                iParams.apply {
                                    this.groupIndex = i
                                    this.group = halfAt.group
                                    this.itemIndex = j
                                }
                                matchedPair = iParams
                                break
                            }
                        }
                        if (matchedPair != null) break
                    }

                    selection = matchedPair
                }
            }
        }

        publishSelection(selection, publish = true)

        // Runs at most once; each break exits early when the controller, the page scope or
        // operationEnabled is missing.
        while (true) {
            val manager = historyManager ?: break
            val state = manager.state()
            manager.setSelectedId(operation?.filterId ?: FilterId.NONE)

            val scope = state.pageStateHolder
            if (scope == null) break
            if (!operationEnabled) break

            val prevDeselect = state.selectedIndex.intValue == -1
            val nextDeselect = operation?.deselected ?: false
            val nextSelection = if (nextDeselect) -1 else (operation?.groupIndex ?: 0)

            // Only crossing between deselected (-1) and selected counts as a change, and then
            // applySelection is deferred into the page scope instead of running inline. Example:
            // previous index -1 and next group 2 is a change, so it is launched.
            val selectionChanged = (nextSelection == -1) != prevDeselect
            state.setSelectedIndex(nextSelection)

            if (selectionChanged) {
                scope.launch {
                    manager.applySelection(selection, scope)
                }
            } else {
                manager.applySelection(selection, scope)
            }
            break
        }
    }


    /**
     * When the gesture controller is present, the old operation is pushed to history before being
     * replaced, so undo can restore it; the selection is published in every case.
     */
    fun setSelection(selection: GpuFilterParams?, deselected: Boolean) {
        val current = controller
        if (current is PhotoFixGestureListener) {
            val previous = currentOperation
            current.history().push(previous)
            currentOperation = if (selection == null) {
                PassThroughTransform()
            } else {
                SliderOperation(selection.groupIndex, selection.itemIndex, selection.id, deselected)
            }
        }
        publishSelection(selection, publish = true)
    }

    /**
     * The state is updated at once. publish=true cancels any running redraw and starts a new one,
     * while publish=false keeps a still-running job and skips launching. The job clears the
     * overlay for a null selection and invalidates.
     */
    fun publishSelection(selection: GpuFilterParams?, publish: Boolean) {
        val mutationState = currentSelection
        mutationState.value = selection
        val runner = selectionScope.value
        val job = runner.job

        if (publish) {
            job?.cancel(null)
        } else if (job != null && !job.isCompleted) {
            return
        }

        runner.job = runner.scope.launch(Dispatchers.Default) {
            if (selection == null) {
                overlayLayer = null
            }
            invalidate()
        }
    }

    final override fun onStartTrackingTouch(bar: VerticalSeekBar) {
        onSliderSelected(bar.id)
    }

    final override fun onStopTrackingTouch(bar: VerticalSeekBar) {
        commitSliderChange(visualIndex = bar.id)
    }

    /**
     * Ignores the argument and forwards isActive(), so the primary flag follows whether a filter
     * is applied.
     */
    final override fun setPrimarySelected(selected: Boolean) {
        super.setPrimarySelected(isActive())
    }

    /**
     * Three values: the first drives the Compose slider and the second and third the left and
     * right seek bars. Two values: only the seek bars. One value: only the Compose slider. Returns
     * true when the Compose slider is in use.
     */
    fun bindSliders(
        lazy: Lazy<SliderState>,
        first: RangedValue?,
        second: RangedValue?,
        third: RangedValue?
    ): Boolean {
        val holder = binding

        if (first != null && second != null && third != null) {
            bindSliderState(lazy, first)
            bindSeekBar(holder.leftSeekBar, second)
            bindSeekBar(holder.rightSeekBar, third)
            return true
        }
        if (first != null && second != null) {
            bindSeekBar(holder.leftSeekBar, first)
            bindSeekBar(holder.rightSeekBar, second)
            return false
        }
        if (first != null) {
            bindSliderState(lazy, first)
            unbindSeekBar(holder.leftSeekBar)
            unbindSeekBar(holder.rightSeekBar)
            return true
        }
        unbindSeekBar(holder.leftSeekBar)
        unbindSeekBar(holder.rightSeekBar)
        return false
    }

    /**
     * Sets the range before the value so the slider shows it within bounds, and registers the
     * holder under key 0.
     */
    fun bindSliderState(
        lazy: Lazy<SliderState>,
        n: RangedValue
    ) {
        val state = lazy.value
        state.range = n.range
        lazy.value.setSliderValue((n.value as Number).toFloat())
        sliderValues.put(0, n)
    }

    /**
     * Registers the holder under the bar's view id so progress and touch callbacks can find it.
     */
    fun bindSeekBar(
        seekBar: VerticalSeekBar,
        parent: RangedValue
    ) {
        seekBar.setRange(
            parent.range.min,
            parent.range.max
        )
        seekBar.setProgress((parent.value as Number).toFloat())
        seekBar.visibility = View.VISIBLE
        seekBar.setOnVerticalSeekBarChangeListener(this)
        sliderValues.put(seekBar.id, parent)
    }

    /**
     * Hides the bar, detaches this listener and drops its holder, so later lookups by its id find
     * nothing.
     */
    fun unbindSeekBar(bar: VerticalSeekBar) {
        bar.visibility = View.GONE
        bar.setOnVerticalSeekBarChangeListener(null)
        sliderValues.remove(bar.id)
    }

    /**
     * Records the bar id and its value at drag start (NaN when unbound) for commitSliderChange's
     * undo entry, then re-syncs the controller's selected index in the same way as selectLayer.
     */
    fun onSliderSelected(visualIndex: Int) {
        currentSliderId = visualIndex
        val holder = sliderValues.get(visualIndex)
        currentSliderValue = if (holder != null) (holder.value as Number).toFloat() else Float.NaN

        val manager = historyManager ?: return
        val state = manager.state()
        val pageStateHolder = state.pageStateHolder ?: return
        val operation = currentOperation

        if (!operationEnabled) return

        val sliderOperation = operation as? SliderOperation
        val resolvedSelection = if (sliderOperation?.deselected == true) -1 else (sliderOperation?.groupIndex ?: 0)
        val wasDeselected = manager.state().selectedIndex.intValue == -1
        val changed = (resolvedSelection == -1) != wasDeselected
        state.setSelectedIndex(resolvedSelection)

        if (changed) {
            pageStateHolder.launch {
                manager.applySelection(currentSelectionValue(), pageStateHolder)
            }
        } else {
            manager.applySelection(currentSelectionValue(), pageStateHolder)
        }
    }

    /**
     * Int.MIN_VALUE and NaN mean no drag has started; commitSliderChange ignores a stop without a
     * matching start.
     */
    var currentSliderId: Int = Int.MIN_VALUE
    var currentSliderValue: Float = Float.NaN

    /**
     * Clamps the final value and republishes with a fresh redraw. If the value moved, it pushes an
     * operation carrying the start value as the undo entry, then stores one with the new value.
     * Example: a drag from 0.3 to 0.7 pushes 0.3 to history and sets currentOperation to 0.7.
     */
    fun commitSliderChange(visualIndex: Int) {
        if (currentSliderId != visualIndex || currentSliderValue.isNaN()) {
            return
        }

        val holder = sliderValues.get(visualIndex) ?: return
        val newValue = (holder.value as Number).toFloat()
        val boundHolder = sliderValues.get(visualIndex)

        if (boundHolder != null) {
            boundHolder.value = RangeUtil.coerceInComparableRange(newValue, boundHolder.range)
            publishSelection(currentSelectionValue(), publish = true)
        }

        val previousValue = currentSliderValue
        if (previousValue != newValue) {
            val current = controller
            when {
                current is PhotoFixGestureListener -> {
                    val undoOperation = sliderOperationOf(
                        currentOperation,
                        visualIndex,
                        previousValue,
                    )
                    current.history().push(undoOperation)
                    currentOperation = sliderOperationOf(
                        currentOperation, visualIndex,
                        newValue,
                    )
                }

                else -> {}
            }

        }
    }

    /**
     * Places the slider strip above the filter tab list, aligned to the bottom inset; picking an
     * item calls setSelection with deselected set to false.
     */
    @Composable
    fun renderTabBar(
        stateController: StateController,
        isSliderVisible: () -> Boolean
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(1.0f).bottomInsetPadding(),
            verticalArrangement = Arrangement.Bottom,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            if (isSliderVisible()) {
                ValueSlider(
                    Modifier.fillMaxWidth(1.0f).height(44.0f.dp).background(Color(0x99FFFFFF)),
                    sliderScope.value,
                    PaddingValues(horizontal = 18.0f.dp)
                )
            }

            FilterTabList(
                Modifier.fillMaxWidth(1.0f),
                stateController
            ) { item: GpuFilterParams? ->
                setSelection(item, false)
            }
        }
    }

    /**
     * Index 0 renders the slider panel and any other index the tab bar.
     */
    @Composable
    final override fun renderIndexedItem(i: Int) {
        AppTheme {
            historyManager?.let { stateController ->
                if (i == 0) {
                    renderSliderPanel(stateController) { true }
                } else {
                    renderTabBar(stateController) { true }
                }
            }
        }
    }

    @Composable
    fun renderSliderPanel(
        stateController: StateController,
        isSliderVisible: () -> Boolean
    ) {
        FilterSliderPanel(
            Modifier.fillMaxSize(1.0f),
            stateController,
            sliderScope.value,
            isSliderVisible
        ) { item: GpuFilterParams? ->
            setSelection(item, false)
        }
    }

    companion object {
        /**
         * Copies the filter identity from the operation into a slider value operation; an
         * operation with no filter yields FilterId.NONE at group 0, item 0.
         */
        @JvmStatic
        fun sliderOperationOf(operation: OperateResult, sliderId: Int, value: Float): SliderValueOperation {
            if (operation is SliderValueOperation) {
                val selection: SliderOperation = operation
                return SliderValueOperation(sliderId, value, selection.filterId, selection.groupIndex, selection.itemIndex, selection.deselected)
            }
            if (operation is SliderOperation) {
                return SliderValueOperation(sliderId, value, operation.filterId, operation.groupIndex, operation.itemIndex, operation.deselected)
            }
            return SliderValueOperation(sliderId, value, FilterId.NONE, 0, 0, false)
        }
    }
}
