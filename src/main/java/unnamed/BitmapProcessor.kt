/*
 * Implements one FlowCollector whose emit behaviour is picked by caseIndex, and whose four untyped
 * fields take a different role in each branch. The branches are: restarting a job for the newest
 * value, showing or hiding a popup, turning interaction counters into highlight flags, recording
 * download progress, mapping page data, applying an eraser stroke to a bitmap copy, turning
 * progress into a state that can start an animation, recycling bitmaps as colour states arrive,
 * and running a slim filter with a fallback. Each constructor decides which casts in emit will
 * succeed, so the caseIndex and the field contents must agree.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

import kotlinx.coroutines.flow.FlowCollector

import android.graphics.Bitmap
import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import com.ralbenex.eraser.Eraser
import com.ralbenex.glesproc.Slim
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import kotlinx.coroutines.flow.internal.ChildCancelledException
import kotlinx.coroutines.CoroutineScope

class BitmapProcessor : FlowCollector<Any?> {
    /**
     * Every branch casts its fields to the types it needs, so a caseIndex that does not match what
     * the constructor stored fails with ClassCastException on the first emit.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                val jobRef = resultHolder as AdRef
                // Cancel and await the job started for the previous value before launching a new one
                val previousJob = jobRef.value as LaunchedJob?
                if (previousJob != null) {
                    // Cancelling and then joining means the previous block has fully finished
                    // before the next launch, so two blocks for this collector never run at once.
                    previousJob.cancel(ChildCancelledException())
                    previousJob.join()
                }
                // The new job is stored in the same holder, so the next emission cancels and
                // awaits exactly this job.
                jobRef.value = (scope as CoroutineScope).launch(EmptyCoroutineContext, LaunchStart.UNDISPATCHED, LatestTransformBlock(bitmapHolder as LatestTransformFlow, collector as FlowCollector<Any?>, value, null) as suspend CoroutineScope.() -> Unit)
            }
            1 -> {
                val show = value as Boolean
                val popupSpec = bitmapHolder as PopupSpec
                val popupHost = resultHolder as PopupHost
                // A true value still hides the popup when the host reports it cannot show.
                if (show && popupHost.canShow()) {
                    PopupHelper.show(scope as PopupAnchor, popupHost, popupSpec.offset(), collector as PopupContent, popupSpec.alignment)
                } else {
                    PopupHelper.hide(popupHost)
                }
            }
            2 -> {
                // The counters nest, so two presses followed by one release leave pressCount at 1
                // and the overlay stays pressed. Value types not listed leave every counter
                // unchanged.
                val pressCount = resultHolder as BoxedInt
                val hoverCount = scope as BoxedInt
                val focusCount = bitmapHolder as BoxedInt
                when (value) {
                    is Request2 -> pressCount.value++
                    is DelegatingWrapper -> pressCount.value--
                    is Unit2 -> pressCount.value--
                    is Placeholder2 -> hoverCount.value++
                    is TaskCancel -> hoverCount.value--
                    is ChannelEvent -> focusCount.value++
                    is ChannelEventB -> focusCount.value--
                }
                // changed is OR-ed across all three flags, so the overlay is invalidated at most
                // once per emission, and only when some flag actually differs from its stored
                // value.
                var changed: Boolean
                val pressed = pressCount.value > 0
                val hovered = hoverCount.value > 0
                val focused = focusCount.value > 0
                (collector as HighlightOverlay).let {
                    changed = pressed != it.pressed
                    it.pressed = pressed
                    changed = (hovered != it.hovered).or(changed)
                    it.hovered = hovered
                    changed = (focused != it.focused).or(changed)
                    it.focused = focused
                }
                if (changed) {
                    NodeInvalidator.invalidate(collector as HighlightOverlay)
                }
            }
            3 -> {
                // toInt truncates a fractional progress, so 42.9 is recorded as 42.
                val progress = (value as Number).toInt()
                (resultHolder as FlowOperator).setValue(progress)
                val registry = (scope as ItemHandler).progressRegistry
                val category = bitmapHolder as DefaultKeyHolder
                val id = (collector as MakeupRemoteMaterial).getId()
                // The lookup, the lazy creation of the per-ordinal table and the put all happen
                // under the registry lock, so concurrent callers cannot both create a table for
                // the same ordinal.
                synchronized(registry) {
                    val table = registry.byCategory as IntObjectTable
                    val ordinal = category.ordinal
                    var entry = table.get(ordinal)
                    if (entry == null) {
                        entry = LongIntTable(50)
                        table.put(ordinal, entry)
                    }
                    (entry as LongIntTable).put(id, progress)
                }
            }
            4 -> {
                collector as FlowCollector<Any?>
                // Each PageData is mapped with a fresh ByteArrayHolder built from this collector's
                // other fields, and the result is passed on downstream.
                collector.emit(
                        DataTransforms.map(
                                value as PageData,
                                ByteArrayHolder(resultHolder as MappingContext, scope as MappingScope, bitmapHolder as Array<MappingEntry>, null, 8)
                        )
                )
            }
            5 -> {
                scope as BitmapPainterNode
                val position = value as PositionValue
                val currentPosition = position.packed
                val eraseMaskBitmap = bitmapHolder as Bitmap
                val eraseBackup = resultHolder as AdRef
                // The brush radius is half the brush size mapped through the painter's matrix,
                // then rounded. For example, size 8 at scale 2 gives mapRadius(4) = 8. A result of
                // 0 or less skips the stroke and emits nothing.
                val r = MathUtils.roundToInt(scope.painter.transform().matrix().mapRadius(scope.brush.size / 2.0f))

                val realResult = if (r > 0) {
                    scope.edited = true

                    // The first stroke starts from the mask bitmap itself. Later strokes start
                    // from the previous copy, so each erase builds on the last result.
                    val backupBitmap = eraseBackup.value as Bitmap? ?: eraseMaskBitmap

                    val backupWidth = backupBitmap.width
                    val backupHeight = backupBitmap.height
                    val backupConfig = backupBitmap.config

                    // Bitmap.getConfig can return null, in which case the copy falls back to
                    // ARGB_8888.
                    val copyBitmap = scope.painter.obtainBitmap(backupWidth, backupHeight, backupConfig ?: Bitmap.Config.ARGB_8888)

                    val canvas = CanvasPool.acquire()
                    canvas.setBitmap(copyBitmap)
                    // The whole backup is drawn into the copy before erasing, so the copy starts
                    // identical to the previous state.
                    canvas.drawBitmap(backupBitmap, 0f, 0f, null)
                    CanvasPool.release(canvas)

                    // The packed position holds x in the high 32 bits and y in the low 32 bits, so
                    // (10 shl 32) or 20 erases at x=10, y=20.
                    Eraser.magic(
                            eraseMaskBitmap,
                            copyBitmap,
                            (currentPosition shr 32).toInt(),
                            (currentPosition and 0xffffffffL).toInt(),
                            r,
                            true
                    )

                    // The new copy replaces the backup and becomes the base for the next stroke.
                    // It is emitted paired with its position.
                    eraseBackup.value = copyBitmap
                    ObjectPair2(position, copyBitmap)
                } else null

                realResult?.let {
                    (collector as FlowCollector<Any?>).emit(it)
                }
            }
            6 -> {
                val progress = (value as Number).toFloat()
                val visibleState = collector as FlowCollector<Any?>
                val progressState = resultHolder as FlowOperator
                // Exactly 0 maps to idle, values below 1 (negatives included) map to running with
                // a colour interpolated by progress, and 1 or more maps to done. For example, 0.5
                // gives a colour halfway between the two palette colours.
                val state: ProgressState = if (progress == 0.0f) {
                    ProgressIdle
                } else if (progress < 1.0f) {
                    ProgressRunning(ColorMath.lerp(progress, ColorPalette.start, ColorPalette.copy(ColorPalette.base, 0.5f, 0.0f, 0.0f, 0.0f, 14)))
                } else {
                    ProgressDone
                }
                progressState.setValue(state)
                // The check reads the state stored in progressState, not the local variable. The
                // animation is launched only while the visible flag reads false, after the updater
                // has been called with true.
                if (progressState.state.value is ProgressDone) {
                    val visible = visibleState.value as Boolean
                    val updater = ValueUpdater(visibleState, 11)
                    val coroutineScope = scope as CoroutineScope
                    val animation = (bitmapHolder as FlowCollector<Any?>).value as AnimationHandle
                    if (!visible) {
                        updater.invoke(true)
                        coroutineScope.launch(EmptyCoroutineContext, CoroutineStart.DEFAULT, AnimationTask(animation, updater, null, 8) as suspend CoroutineScope.() -> Unit)
                    }
                }
            }
            7 -> {
                // The callback sees the new colour state before any bitmap bookkeeping takes
                // place.
                value as ColorState
                (scope as ColorStateCallback).invoke(value)

                (bitmapHolder as VariantHolder).let { resultTextController ->
                    val preBitmap = resultHolder as AdRef
                    val previous = preBitmap.value as Bitmap?
                    val secondBitmap = collector as Bitmap
                    // The bitmap held from the previous emission goes back to the Glide pool
                    // unless it is the source bitmap, so the source is never pooled.
                    if (previous != null && previous != secondBitmap) {
                        (resultTextController.bitmapPool as BitmapPool).put(previous)
                    }

                    // This bitmap is kept until the next emission, when it is pooled if it differs
                    // from the source.
                    preBitmap.value = value.bitmap
                }

            }
            else -> {
                collector as FlowCollector<Any?>
                value as SlimExecuteParameterGroup
                val slimRunner = resultHolder as VariantHolder
                val slim = scope as Slim
                val sourceBitmap = bitmapHolder as Bitmap
                val parameters = value.parameters

                // runCatching catches any Throwable thrown while the filter runs.
                val realResult = runCatching {
                    slimRunner.executeSlim(slim, sourceBitmap, parameters)
                }

                val error = realResult.exceptionOrNull()
                if (error != null) LogUtils.error("SlimExecute", "Slim execute error", error)

                // On failure the unmodified source bitmap stands in for the result, so a
                // ColorState is emitted either way.
                val resultBitmap = realResult.getOrDefault(sourceBitmap)
                val filterState = ColorState(value.key(), value.parameters, resultBitmap)

                collector.emit(filterState)
            }
        }
    }

    /**
     * Selects the emit branch. The four fields that follow have no fixed meaning apart from it.
     */
    val caseIndex: Byte
    val collector: Any?
    val scope: Any?
    val resultHolder: Any?
    val bitmapHolder: Any?

    constructor(
            collector: FlowCollector<Any?>,
            scope: BitmapPainterNode,
            resultHolder: AdRef,
            bitmapHolder: Bitmap
    ) {
        // Fixes the eraser branch: the collector receives position and bitmap pairs, the node
        // supplies painter and brush, the ref holds the latest copy and the bitmap is the mask.
        caseIndex = 5
        this.collector = collector
        this.scope = scope
        this.resultHolder = resultHolder
        this.bitmapHolder = bitmapHolder
    }

    /**
     * caseIndex is supplied by the caller and must match the casts that branch applies to the
     * remaining fields.
     */
    constructor(collector: FlowCollector<Any?>, resultHolder: Any?, scope: Any?, bitmapHolder: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.collector = collector
        this.resultHolder = resultHolder
        this.scope = scope
        this.bitmapHolder = bitmapHolder
    }

    /**
     * Colour-state branch: the callback is stored in scope, the processor in bitmapHolder, the ref
     * in resultHolder and the source bitmap in collector.
     */
    constructor(callback: ColorStateCallback, processor: VariantHolder, bitmapRef: AdRef, sourceBitmap: Bitmap) {
        caseIndex = 7
        scope = callback
        bitmapHolder = processor
        resultHolder = bitmapRef
        collector = sourceBitmap
    }

    /**
     * Accepts a collector of any type, which the popup, highlight and progress-registry branches
     * cast to types other than FlowCollector.
     */
    constructor(resultHolder: Any?, scope: Any?, bitmapHolder: Any?, collector: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.resultHolder = resultHolder
        this.scope = scope
        this.bitmapHolder = bitmapHolder
        this.collector = collector
    }
}
