/*
 * Collects values in one of two modes, chosen by the constructor used. In mode 0, each list layout
 * snapshot is checked against a shared scroll anchor, the anchor is updated to the first and last
 * counted items, and a spacing in dp is derived; any non-NaN spacing is stored in the producer
 * state, passed to a callback, and may cancel the producer after the first result. In mode 1, each
 * style is rendered onto a fixed bitmap through an offscreen GL helper and sent downstream with
 * the result. Both modes share six untyped fields and cast them back to what their constructor
 * stored.
 */
package unnamed

import android.graphics.Bitmap

import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat

import kotlinx.coroutines.flow.FlowCollector

/**
 * Mode 0 measures the item spacing of a list from its layout info,
 * mode 1 renders a style onto a bitmap and forwards the result.
 */
class ResultRecordsX : FlowCollector<Any?> {
    /**
     * Set only by the constructors; emit treats every value other than 0 as mode 1.
     */
    val mode: Byte
    /**
     * Each field holds a different object in each mode, as its paired name shows, so a read with
     * the other mode's type fails the cast.
     */
    val collectorOrAnchor: Any?
    val bitmapOrDensity: Any?
    val rendererOrSpacing: Any?
    val helperOrState: Any?
    val filtersOrCallback: Any?
    val preparerOrOnce: Any?

    constructor(
        downstream: FlowCollector<RenderResult>,
        renderer: BeautyRenderer,
        bitmap: Bitmap,
        helper: OffScreenGLSurfaceHelper,
        filters: GPUImageFilterGroupCompat,
        preparerRef: ValueBox
    ) {
        mode = 1
        collectorOrAnchor = downstream
        rendererOrSpacing = renderer
        bitmapOrDensity = bitmap
        helperOrState = helper
        filtersOrCallback = filters
        preparerOrOnce = preparerRef
    }

    override suspend fun emit(value: Any?) {
        when (mode.toInt()) {
            0 -> {
                val info = value as ListLayoutInfo
                val pit = helperOrState as ProducerState
                val rectProgress = collectorOrAnchor as ValueHolder
                val density = bitmapOrDensity as ScreenDensity
                val spacingHolder = rendererOrSpacing as ValueHolder?
                var spacing: Float = (spacingHolder?.value as DimensionValue?)?.value ?: Float.NaN
                val allHeight = info.visibleItems
                val firstVisibleItemScrollOffset = info.viewportStart
                val canUseScrollBar = info.viewportEnd
                val bitmapViewport = info.totalCount
                val barThickness: Float = run calculate@{
                    // Fewer than two visible items cannot give a spacing.
                    if (allHeight.size <= 1) {
                        return@calculate Float.NaN
                    }
                    val lastItem = allHeight.first() as ListItemInfo
                    // Measuring needs the list at its top: the first visible item must be index 0
                    // at offset 0.
                    if (!(lastItem.index == 0 && lastItem.offset == 0)) {
                        spacing = Float.NaN
                        return@calculate spacing
                    }
                    // An anchor with the same item count, first item and last item means the
                    // layout is unchanged, so nothing is measured again.
                    val drawingKey = rectProgress.value as ScrollAnchor?
                    if (drawingKey != null) {
                        val firstKey = drawingKey.last
                        val isContentBitmapType = bitmapViewport == drawingKey.itemCount
                                && (allHeight.firstOrNull() as ListItemInfo?)
                                    ?.let { drawingKey.first.equals(it) } == true
                                && (allHeight.getOrNull(firstKey.index) as ListItemInfo?)
                                    ?.let { firstKey.equals(it) } == true
                        if (isContentBitmapType) {
                            return@calculate Float.NaN
                        }
                    }
                    // The last visible item starting at or before the viewport end bounds the
                    // measurement; with none, nothing is published.
                    val calculateBarKey = allHeight.findLast {
                        it.offset <= canUseScrollBar
                    } ?: return@calculate Float.NaN
                    val currentAnchor = rectProgress.value as ScrollAnchor?
                    if (currentAnchor != null) {
                        currentAnchor.itemCount = bitmapViewport
                        val firstSnapshot = currentAnchor.first
                        firstSnapshot.index = lastItem.index
                        firstSnapshot.key = lastItem.key
                        firstSnapshot.offset = lastItem.offset
                        firstSnapshot.size = lastItem.size
                        val lastSnapshot = currentAnchor.last
                        lastSnapshot.index = calculateBarKey.index
                        lastSnapshot.key = calculateBarKey.key
                        lastSnapshot.offset = calculateBarKey.offset
                        lastSnapshot.size = calculateBarKey.size
                    } else {
                        rectProgress.value = ScrollAnchor(
                            bitmapViewport,
                            SnapshotFactory.create(lastItem),
                            SnapshotFactory.create(calculateBarKey)
                        )
                    }
                    // scrollBarOffset works out to viewportEnd plus viewportStart.
                    val halvedViewHeight = -firstVisibleItemScrollOffset
                    val scrollBarOffset = canUseScrollBar - halvedViewHeight
                    val sumOfItemHeights: Int = allHeight.sumOf { it.size }
                    val numberOfItemTypeNodes = bitmapViewport - 1
                    // When every item fits, the free space is shared among the gaps. Example:
                    // start 0, end 1000, three items of 300 and a spacing of Float.MAX_VALUE give
                    // (1000 - 900) / 2 = 50, using integer division before the float conversion.
                    if (calculateBarKey.index == numberOfItemTypeNodes
                        && scrollBarOffset >= sumOfItemHeights
                        && !spacing.isNaN()
                    ) {
                        if (spacing == Float.MAX_VALUE) {
                            ((scrollBarOffset - sumOfItemHeights) / numberOfItemTypeNodes).toFloat()
                        } else {
                            spacing
                        }
                    } else {
                        // result equals viewportEnd, and the estimate divides the distance from
                        // the middle of the last counted item to it by that item's index, in dp.
                        val result = scrollBarOffset + halvedViewHeight
                        var itemIndex = calculateBarKey.index
                        var accumulatedHeight = sumOfItemHeights - calculateBarKey.size / 2
                        var calculatedBarThickness: Float
                        do {
                            calculatedBarThickness = density.toDp((result - accumulatedHeight) / itemIndex)
                            if (Float.NaN.isNaN()) {
                                spacing = Float.NaN
                                break
                            }
                            accumulatedHeight -= allHeight[itemIndex].size / 2
                            itemIndex--
                            accumulatedHeight -= allHeight[itemIndex].size / 2
                            spacing = Float.NaN
                        } while (DimensionValue.compare(calculatedBarThickness, Float.NaN) < 0 && itemIndex > 1)
                        // A negative estimate is replaced by the current spacing.
                        if (calculatedBarThickness < 0f
                            || !Float.NaN.isNaN() && DimensionValue.compare(calculatedBarThickness, Float.NaN) < 0
                        ) {
                            calculatedBarThickness = spacing
                        }
                        calculatedBarThickness
                    }
                }

                if (!barThickness.isNaN()) {
                    // The same value is stored in the producer state and passed to the callback
                    // read from the state at this moment.
                    pit.value = DimensionValue(barThickness)
                    ((filtersOrCallback as StateValue<*>).value as (DimensionValue) -> Unit)
                        .invoke(DimensionValue(barThickness))
                    // 测量一次就取消测量
                    if ((preparerOrOnce as StateValue<*>).value as Boolean) {
                        pit.cancelScopeWithMessage("onlyCalculateOnce")
                    }
                }
            }
            else -> {
                val preparerRef = preparerOrOnce as ValueBox
                val textView = collectorOrAnchor as FlowCollector<RenderResult>
                val style = value as StyleParameter
                val activity = rendererOrSpacing as BeautyRenderer
                val newBitmap = bitmapOrDensity as Bitmap
                val sizeState = helperOrState as OffScreenGLSurfaceHelper
                val colorValue = filtersOrCallback as GPUImageFilterGroupCompat
                // May be null; it is passed to the GL helper as is.
                val colorListener = preparerRef.value as BinaryInvoker?
                val value1 = sizeState.getSafetyResultBitmapWithPreOnGl(
                    newBitmap, colorValue, null, 1, colorListener,
                    StyleRenderBlock(activity, style, null, 17)
                )
                val value2 = value1 as Bitmap
                // Cleared after the first render, so later styles pass a null listener unless
                // something sets it again.
                preparerRef.value = null
                // Suspends until the downstream collector accepts the style paired with its
                // rendered bitmap.
                textView.emit(RenderResult(style, value2))
            }
        }
    }

    constructor(
        anchorHolder: ValueHolder,
        density: ScreenDensity,
        spacingHolder: ValueHolder?,
        state: ProducerState,
        onSpacing: StateValue<*>,
        calculateOnce: StateValue<*>
    ) {
        // Mode 0 measures list spacing; calculateOnce's current value decides whether the first
        // published spacing cancels the producer.
        mode = 0
        collectorOrAnchor = anchorHolder
        bitmapOrDensity = density
        rendererOrSpacing = spacingHolder
        helperOrState = state
        filtersOrCallback = onSpacing
        preparerOrOnce = calculateOnce
    }
}
