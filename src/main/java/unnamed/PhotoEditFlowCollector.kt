/*
 * Acts as one flow collector whose emit behaviour is chosen by caseIndex, with each case reading
 * its collaborators from the untyped fields first, second and third, which the constructors fill
 * in differing orders. Several cases act as flow operators that pass values on to a downstream
 * collector: distinct by key, running fold, scan, drop-while, a count limit and a database query.
 * Other cases push each value into Compose state, an animation, image processing or a crop view.
 * Every case casts the incoming value to the type it expects, so a collector must only receive the
 * values of the case it was built for.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import androidx.collection.MutableObjectFloatMap
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.asAndroidPath
import androidx.room.RoomDatabase
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import coil3.ImageLoader
import com.ralbenex.database.TelsaTecDatabase
import com.ralbenex.newphotofix.bean.MaskBean
import com.zalnero.removal.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class PhotoEditFlowCollector : FlowCollector<Any?> {
    /**
     * Selects the branch in emit; the constructor used must match the casts that branch makes on
     * first, second and third.
     */
    @JvmField
    val caseIndex: Byte

    /**
     * The roles of first, second and third change from case to case, so their declared type is
     * Any? and each branch casts them.
     */
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    @JvmField
    val third: Any?

    constructor(downstream: FlowCollector<Any?>, emitContext: CoroutineContext) {
        // Case 17 has no branch of its own, so emit sends every value to the else branch, which
        // passes the context, the value, the result of threadContextElements and the emit lambda
        // to withContextUndispatched.
        caseIndex = 17
        second = emitContext
        first = threadContextElements(emitContext)
        // Wrapping downstream.emit as a suspend lambda lets the else branch call it through the
        // same function type it casts third to.
        val emitRef: suspend (Any?) -> Unit = { downstream.emit(it) }
        third = emitRef
    }

    constructor(
        accumulator: Ref.ObjectRef<Any?>,
        operation: suspend (Any?, Any?) -> Any?,
        downstream: FlowCollector<Any?>,
        caseIndex: Byte
    ) {
        // Values collected later are read from and written back to accumulator.element, so it must
        // hold the right starting state before the first emit.
        this.caseIndex = caseIndex
        first = accumulator
        second = operation
        third = downstream
    }

    /**
     * General constructor for the remaining cases; the caller must place each collaborator in the
     * field its case casts.
     */
    constructor(second: Any?, first: Any?, third: Any?, caseIndex: Byte) {
        this.caseIndex = caseIndex
        this.second = second
        this.first = first
        this.third = third
    }

    constructor(state: ProduceStateScope<Boolean>, selection: MaskSelectionState, predicate: MutableState<*>) {
        // Case 1 recomputes the produced Boolean from the selection and the predicate held in the
        // MutableState.
        caseIndex = 1
        third = state
        first = selection
        second = predicate
    }

    /**
     * Compares the new crop data with the controller's current data and only rebuilds the image
     * matrix on a change. The outline, bounds and redraw steps below run on every call, including
     * repeats of the same data.
     */
    private suspend fun updateControllerWithCropData(value: Any?) {
        val newData = value as CropData?
        val controller = second as CropController
        val oldData = controller.cropData
        if (oldData != newData) {
            controller.cropData = newData
            if (newData == null) {
                // With no crop data the matrix goes back to identity, so the image is drawn
                // without scaling.
                controller.imageMatrix.reset()
            } else {
                val image = newData.image
                val srcRect = RectF(0.0f, 0.0f, image.bitmap.width.toFloat(), image.bitmap.height.toFloat())
                val dstRect = RectF(srcRect)
                // The image is shrunk by padding plus stroke width on each side. For example, a
                // 100x100 bitmap with padding 4 and stroke 1 gives inset 5 and dstRect 5..95, so
                // CENTER maps it with scale 0.9 and offset 5.
                val inset = image.padding + image.stroke.width
                dstRect.inset(inset, inset)
                controller.imageMatrix.setRectToRect(srcRect, dstRect, Matrix.ScaleToFit.CENTER)
                // Logs with the settings read on entry and restores the previous ones afterwards
                val entryOffset = LogUtils.settings().stackOffset
                val entryCount = LogUtils.settings().stackCount
                if (LogUtils.settings().enabled) {
                    val previousOffset: Byte
                    val previousCount: Byte
                    // Reading both fields under the settings lock keeps the offset and count a
                    // consistent pair.
                    synchronized(LogUtils.settings()) {
                        previousOffset = LogUtils.settings().stackOffset
                        previousCount = LogUtils.settings().stackCount
                    }
                    LogUtils.settings().stackOffset = entryOffset
                    LogUtils.settings().stackCount = entryCount
                    try {
                        LogUtils.log(
                            "updateMatrix srcRect=$srcRect dstRect=$dstRect inset=$inset imageMatrix=${controller.imageMatrix}",
                            image,
                            newData
                        )
                    } finally {
                        synchronized(LogUtils.settings()) {
                            // The previous settings are restored only if the entry values are
                            // still in place. If another thread has replaced them in the meantime,
                            // its values are kept.
                            if (LogUtils.settings().stackOffset == entryOffset && LogUtils.settings().stackCount == entryCount) {
                                LogUtils.settings().stackOffset = previousOffset
                                LogUtils.settings().stackCount = previousCount
                            }
                        }
                    }
                }
            }
        }
        val outlineState = first as CropOutlineState
        // A locked outline state is never overwritten, and only shape crop data carries an
        // outline.
        if (!outlineState.locked && newData != null && newData is ShapeCropData) {
            val outline = newData.shape?.outline
            // Only a Generic outline has a path to copy; rectangle and rounded outlines leave the
            // state untouched.
            if (outline != outlineState.outline && outline is Outline.Generic) {
                outlineState.setPath(outline.path.asAndroidPath())
            }
        }
        (third as CropView).updateBounds()
        (third as CropView).redraw()
    }

    override suspend fun emit(value: Any?) {
        when (caseIndex.toInt()) {
            0 -> {
                // Queue progress handling. A non-VIP user who is not at the front shows the
                // position and length, and any other case starts the status updater.
                val progress = value as TaskProgress
                val jobRef = first as Ref.ObjectRef<Job?>
                val isVipMember = second as MutableState<Boolean>
                LogUtils.debug(progress, isVipMember.value)
                val position = progress.position
                val queueLength = progress.queueLength
                if (position != 0 && !isVipMember.value) {
                    // Cancelling and clearing the job stops the updater, so it does not overwrite
                    // the queue text set below.
                    jobRef.element?.cancel(null)
                    jobRef.element = null
                    val state = third as ProduceStateScope<Pair<String, String>>
                    // A position or length of -1 yields empty text. Otherwise the position is
                    // shown one-based, so a position of 2 with length 5 formats as 3 and 5.
                    val positionText = if (position != -1 && queueLength != -1) {
                        ResourceFormatter.format(R.string.ai_core_queuing_position, position + 1)
                    } else {
                        ""
                    }
                    val lengthText = if (position != -1 && queueLength != -1) {
                        ResourceFormatter.format(R.string.ai_core_queuing_length, queueLength)
                    } else {
                        ""
                    }
                    state.value = Pair(positionText, lengthText)
                } else {
                    val loadingText = if (isVipMember.value) {
                        ResourceFormatter.format(R.string.ai_core_vip_loading, null)
                    } else {
                        ""
                    }
                    val job = jobRef.element
                    // A new updater is launched only when none exists or the previous one has
                    // completed, so repeated progress values do not start parallel jobs.
                    if (job == null || job.isCompleted) {
                        val state = third as ProduceStateScope<Pair<String, String>>
                        jobRef.element = state.launch(
                            block = QueueStatusUpdater(state, isVipMember, loadingText, progress, null) as suspend CoroutineScope.() -> Unit
                        )
                    }
                }
            }
            1 -> {
                // When the flag is off, the produced value is false without calling the predicate.
                val enabled = value as Boolean
                val selection = first as MaskSelectionState
                (third as ProduceStateScope<Boolean>).value = if (enabled) {
                    (second as MutableState<(Any?, Any?) -> Boolean>).value.invoke(
                        selection.session.currentImage(),
                        selection.selectedMask.value
                    )
                } else {
                    false
                }
            }
            2 -> {
                val previousKey = first as Ref.ObjectRef<Any?>
                // Works like distinctUntilChangedBy: the key of each value is compared with the
                // previous key, and the value is sent downstream only when the two are not
                // equivalent.
                val distinct = second as DistinctFlowImpl
                val key = distinct.keySelector(value)
                val previous = previousKey.element
                // previousKey starts as NullSurrogate.NULL, so the first value always passes even
                // when its key is null.
                if (previous === NullSurrogate.NULL || !distinct.areEquivalent(previous, key)) {
                    previousKey.element = key
                    (third as FlowCollector<Any?>).emit(value)
                }
            }
            3 -> {
                val downstream = second as FlowCollector<Any?>
                val params = value as FaceWarpParams
                // Logs with the settings read on entry and restores the previous ones afterwards
                val entryOffset = LogUtils.settings().stackOffset
                val entryCount = LogUtils.settings().stackCount
                if (LogUtils.settings().enabled) {
                    val previousOffset: Byte
                    val previousCount: Byte
                    synchronized(LogUtils.settings()) {
                        previousOffset = LogUtils.settings().stackOffset
                        previousCount = LogUtils.settings().stackCount
                    }
                    LogUtils.settings().stackOffset = entryOffset
                    LogUtils.settings().stackCount = entryCount
                    try {
                        LogUtils.debugWithTag("FaceWarpRender", "applyFaceWarp: faceWarpParamFlow emitted new param: $params")
                    } finally {
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().stackOffset == entryOffset && LogUtils.settings().stackCount == entryCount) {
                                LogUtils.settings().stackOffset = previousOffset
                                LogUtils.settings().stackCount = previousCount
                            }
                        }
                    }
                }
                val inputBitmap = third as Bitmap
                // The renderer combines the incoming warp params with the input bitmap's width and
                // height, and the result is what goes downstream.
                val combinedParams = (first as FaceWarpRenderer).combineParams(inputBitmap.width, inputBitmap.height, params)
                downstream.emit(combinedParams)
            }
            4 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                var result = value
                val current = accumulator.element
                // FlowSymbols.EMPTY marks that no value has arrived yet, so the first value is
                // stored unchanged and later values are folded in. With addition, inputs 1, 2, 3
                // emit 1, 3, 6.
                if (current !== FlowSymbols.EMPTY) {
                    result = (second as suspend (Any?, Any?) -> Any?).invoke(current, value)
                }
                accumulator.element = result
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            5 -> {
                val accumulator = first as Ref.ObjectRef<Any?>
                // Unlike case 4, this always applies the operation, so the accumulator must
                // already hold the initial value.
                accumulator.element = (second as ScanOperation).invoke(accumulator.element, value)
                (third as FlowCollector<Any?>).emit(accumulator.element)
            }
            6 -> {
                val downstream = first as FlowCollector<Any?>
                val matched = second as Ref.BooleanRef
                // Once one value has failed the predicate, every later value is forwarded without
                // testing, as dropWhile does.
                if (matched.element) {
                    downstream.emit(value)
                    return
                }
                // Values are dropped while the predicate returns true; the first value for which
                // it returns false sets matched and is emitted.
                if ((third as suspend (Any?) -> Any?).invoke(value) as Boolean) {
                    return
                }
                matched.element = true
                downstream.emit(value)
            }
            7 -> {
                val consumed = second as Ref.IntRef
                val downstream = first as FlowCollector<Any?>
                // A value is forwarded only while the incremented count stays below 1. A counter
                // starting at 0 reaches 1 on the first value and goes straight to emitAbort.
                if (++consumed.element < 1) {
                    downstream.emit(value)
                } else {
                    emitAbort(downstream, value, third)
                }
            }
            8 -> {
                val downstream = second as FlowCollector<Any?>
                // Each value only triggers the query; the value itself is ignored, and the query
                // result is what goes downstream.
                val result = performSuspending(first as RoomDatabase, true, false, third as (SQLiteConnection) -> Any?)
                downstream.emit(result)
            }
            9 -> {
                val selected = MaskKey((second as MaskSelectionState).selectedMask.value as MaskItem)
                val selection = first as MaskKeyList
                // The keys are copied with toList before removal, so the loop does not iterate the
                // list it is shrinking.
                for (key in selection.items.toList()) {
                    if (key != selected) {
                        selection.remove(key)
                    }
                }
                (third as MutableObjectFloatMap<MaskKey>).removeIf { key, _ -> key != selected }
            }
            10 -> {
                val viewModel = first as MaskLibraryViewModel
                val selectedClassName = viewModel.selectedClassName
                val downstream = second as FlowCollector<Any?>
                val index = (value as Number).toInt()
                val maskDao = TelsaTecDatabase.getInstance(AppContext.get()).maskDao()
                val includeVip = viewModel.includeVip
                val masks = performSuspending(
                    maskDao.db,
                    true,
                    false,
                    MaskQuery(11, includeVip) as (SQLiteConnection) -> Any?
                ) as List<com.ralbenex.database.bean.MaskBean>
                val types = viewModel.typeRepository().maskTypes()
                val translations = types.map { bean ->
                    val names = TranslationParser.parse(bean?.names)
                    val className = bean?.className
                    val translation = MaskTranslation()
                    translation.className = className
                    translation.names = names
                    translation
                }
                // An empty type list leaves the previous maskBean in place instead of clearing its
                // translations.
                if (!translations.isEmpty()) {
                    val maskBean = MaskBean()
                    maskBean.translations = translations
                    viewModel.maskBean.value = maskBean
                }
                var className = selectedClassName.value
                // A stored class name is kept only if one of the loaded types still has it.
                // Otherwise it falls back to the first type's class name, or null when there are
                // no types.
                if (className.isNullOrEmpty() || types.isEmpty() || types.none { bean -> bean?.className == className }) {
                    className = null
                }
                if (className == null) {
                    className = types.firstOrNull()?.className
                }
                selectedClassName.value = className
                val imageLoader = third as ImageLoader
                val entries = masks.map { bean ->
                    val id = bean.id
                    val big = bean.big
                    val small = bean.small
                    val isVip = bean.isVip
                    val item = MaskItemModel()
                    item.id = id
                    item.big = big
                    item.small = small
                    item.isVip = isVip
                    if (big != null) {
                        val key = big.toString()
                        val snapshot = imageLoader.diskCache?.openSnapshot(key)
                        // cacheState is 1 when the disk cache holds the large image and -1 when it
                        // does not; items without a big value keep their default state.
                        if (snapshot != null) {
                            item.cacheState.value = 1
                        } else {
                            item.cacheState.value = -1
                        }
                        if (snapshot != null) {
                            try {
                                // The snapshot is opened only to test for presence, so it is
                                // closed at once and a close failure is ignored.
                                snapshot.close()
                            } catch (exception: Exception) {
                            }
                        }
                    }
                    MaskEntry(item, bean.className)
                }
                // Entries are grouped by class name, and the pair with the incoming index is
                // emitted so the receiver knows which request the groups answer.
                val grouped = entries.groupBy { it.className }
                downstream.emit(Pair(index, grouped))
            }
            11 -> {
                val progress = (value as Number).toFloat()
                val processor = second as PixelationProcessor
                // The raw progress is divided by the track width to give a fraction; a zero width
                // is not guarded here.
                processor.setProgress(progress / SizeUtil.width((first as TrackBounds).size))
                val firstUpdate = third as Ref.BooleanRef
                // The flag starts true, so the processor is started once, on the first progress
                // value, and later values only update progress.
                if (firstUpdate.element) {
                    firstUpdate.element = false
                    processor.start()
                }
            }
            12 -> {
                val event = value as PoissonMixEvent?
                if (event != null) {
                    // Non-null events are processed on the Default dispatcher; a null event calls
                    // second with null instead.
                    withContext(
                        Dispatchers.Default,
                        ResourceMaskFilterHolder(event, first as PoissonState, second, third, null, 12) as suspend CoroutineScope.() -> Any?
                    )
                } else {
                    (second as suspend (Any?) -> Any?).invoke(null)
                }
            }
            13 -> {
                val progress = (value as Number).toFloat()
                val lastValue = third as LastValueHolder
                // Repeats of the last progress value are ignored, so the animation is not
                // restarted for the same value.
                if (progress != (lastValue.value as Number).toFloat()) {
                    lastValue.value = progress
                    val pressed = (second as TouchState).pressed.value as Boolean
                    val animatable = (first as ScaleAnimator).animatable as Animatable<Float, AnimationVector1D>
                    if (pressed) {
                        // While pressed, the scale follows progress directly. A progress of 0
                        // gives 0.05 + 0.95 = 1.0, and a progress of 1 gives about 0.00122 + 0.95
                        // ≈ 0.951.
                        animatable.snapTo(0.0012500006f / (progress + 0.025000006f) + 0.95f)
                    } else {
                        // On release the scale animates back to 1.
                        animatable.animateTo(1.0f)
                    }
                }
            }
            14 -> {
                val downstream = second as FlowCollector<Any?>
                // A failing parameter lookup is logged and replaced by an empty list, so
                // downstream still receives a group.
                val result = runCatching { (third as () -> Any?).invoke() as List<*> }
                result.exceptionOrNull()?.let { LogUtils.debug("--->getParametersOrEmpty error", it) }
                val parameters = result.getOrDefault(emptyList<Any?>())
                downstream.emit(SlimExecuteParameterGroup(parameters))
            }
            15 -> updateControllerWithCropData(value)
            else -> withContextUndispatched(second as CoroutineContext, value, first, third as suspend (Any?) -> Unit)
        }
    }
}
