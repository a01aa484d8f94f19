/*
 * Runs many unrelated suspend lambdas through one coroutine state machine. invoke builds a fresh
 * copy through create, which keeps the same caseIndex and the captured values, and starts it with
 * Unit. invokeSuspend then dispatches on caseIndex to the matching body; the longer bodies live in
 * the private helpers. first, second and third carry the captured arguments, and they also hold
 * locals that must survive a suspension. Before each suspending call, label is set to the step to
 * resume at. When a callee returns COROUTINE_SUSPENDED, the body returns that marker at once and
 * continues from label when resumed with the callee's result.
 */
package unnamed

import com.ralbenex.codeutils.ToastUtils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Build
import android.view.View
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.database.bean.StickersBean
import com.ralbenex.photorecover.databinding.FragmentResolutionEnhanceBinding
import com.zalnero.removal.R
import java.util.ArrayList
import java.util.Arrays
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import androidx.paging.LoadType
import androidx.paging.PageEvent
import androidx.paging.TransformablePage
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Coroutine body shared by several suspend lambdas; [caseIndex] selects which one runs
 * and [label] holds the resume point of the state machine.
 */
class MultiTaskContinuation(
    @JvmField var first: Any?,
    @JvmField var second: Any?,
    @JvmField val third: Any?,
    continuation: Continuation2?,
    @JvmField val caseIndex: Byte
) : ContinuationImpl7(2, continuation),
    Function2<Any?, Any?, Any?>
{
    /**
     * Resume point of the running body. It is 0 on first entry and is set just before each
     * suspending call, so the resumed call can skip the steps already done. Each body accepts only
     * its own set of values; any other value reaches Preconditions.fail.
     */
    @JvmField
    var label: Byte = 0

    /**
     * Leaves first null. create uses this form for cases whose first slot holds a spilled local or
     * is filled from the invoke argument afterwards.
     */
    constructor(second: Any?, third: Any?, continuation: Continuation2?, caseIndex: Byte) :
        this(null, second, third, continuation, caseIndex)

    /**
     * Leaves first and second null. Cases 15 and 16 use this form and then put the invoke argument
     * into second.
     */
    constructor(third: Any?, continuation: Continuation2?, caseIndex: Byte) :
        this(null, null, third, continuation, caseIndex)

    /**
     * Body for caseIndex 9. It loads the StickersBean in second as a bitmap and adds it as a
     * drawable layer to the StickerLayerManager in first, then awaits the onLoaded function in
     * third. States are: 0 start, 1 hot-link load pending, 2 other load pending, 3 callback
     * pending. The canvas loading indicator starts on entry and ends after the layer is added or
     * when a load error is handled. Past the state check, formUser is cleared on every exit,
     * including a rethrow.
     */
    private fun loadStickerImage(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        // The label is copied once, so the checks below still see the step this call resumed from
        // even after label is reassigned for the next suspension.
        val state = label.toInt()
        when (state) {
            0 -> {
                // Only the first entry starts the loading indicator; resumes in states 1 to 3 must
                // not start it a second time.
                ResultChecks.throwOnFailure(result)
                (first as StickerLayerManager).canvas.beginLoading()
            }
            1, 2, 3 -> {}
            else -> {
                // Reached when label holds a step this body never sets, meaning resume was called
                // on an instance that invoke never started; null is returned after the failure is
                // reported.
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            try {
                // In state 3 the callback has already run, so only its failure is surfaced before
                // formUser is cleared.
                if (state == 3) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    var loaded = result
                    if (state == 0) {
                        val manager = first as StickerLayerManager
                        val context = manager.context
                        val sticker = second as StickersBean
                        // Stickers that isHotLink rejects go through the app image loader (state
                        // 2). The others go through GlideBitmaps with LayerCallbacks (state 1).
                        // Both paths leave the bitmap in loaded for the layer code below.
                        if (!StickerSources.isHotLink(sticker)) {
                            val priority = LogUtils.config().priority
                            val depth = LogUtils.config().depth
                            if (LogUtils.config().enabled) {
                                // Applies the captured log settings while logging and restores them afterwards
                                var savedPriority: Byte = 0
                                var savedDepth: Byte = 0
                                synchronized(LogUtils.config()) {
                                    savedPriority = LogUtils.config().priority
                                    savedDepth = LogUtils.config().depth
                                }
                                LogUtils.config().priority = priority
                                LogUtils.config().depth = depth
                                try {
                                    val style = StickerSources.styleOf(sticker)
                                    LogUtils.debug(
                                        "SearchImageImageLoader",
                                        arrayOf<Any?>("加载非热链接, data=$sticker , style=$style")
                                    )
                                } finally {
                                    synchronized(LogUtils.config()) {
                                        // Restores the saved settings only if they still equal the
                                        // values applied above, so a change made by another thread
                                        // during the log call is not overwritten.
                                        if (LogUtils.config().priority == priority && LogUtils.config().depth == depth) {
                                            LogUtils.config().priority = savedPriority
                                            LogUtils.config().depth = savedDepth
                                        }
                                    }
                                }
                            }
                            StickerSources.trace("加载非热链接图片")
                            val imageLoader = StickerSources.imageLoader(context)
                            // label must be set before the call. If the load suspends, the resumed
                            // call enters with state 2 and reads the bitmap from result.
                            label = 2
                            loaded = StickerImageLoader.loadBitmap(imageLoader, sticker, this)
                            if (loaded === suspended) return suspended
                        } else {
                            StickerSources.trace("加载热链接图片")
                            val requestManager = manager.requestManager
                            val callback = LayerCallbacks(manager, 2)
                            // State 1 on resume means this load finished, and its bitmap arrives
                            // as result.
                            label = 1
                            loaded = GlideBitmaps.load(
                                sticker,
                                requestManager,
                                Int.MIN_VALUE,
                                Int.MIN_VALUE,
                                callback,
                                this
                            )
                            if (loaded === suspended) return suspended
                        }
                    } else {
                        // Resumed from state 1 or 2. A failed load is rethrown here into the
                        // Exception catch below, which shows the error toast.
                        ResultChecks.throwOnFailure(result)
                    }

                    // A result that is not a Bitmap fails this cast with a ClassCastException,
                    // which the catch below handles like any other load error.
                    val bitmap = loaded as Bitmap
                    val manager = first as StickerLayerManager
                    val sticker = second as StickersBean
                    val resources = manager.context.resources
                    val drawable = BitmapDrawable(resources, bitmap)
                    val intrinsicWidth = drawable.intrinsicWidth
                    val intrinsicHeight = drawable.intrinsicHeight
                    val density = bitmap.density
                    LogUtils.log(bitmap, intrinsicWidth, intrinsicHeight, density)
                    // A sticker with pay above 0 marks the manager as holding paid content and
                    // notifies the listener before the layer is added.
                    if (sticker.pay > 0) {
                        manager.hasPaidSticker = true
                        manager.onPaidStateChanged.invoke(true)
                    }
                    manager.layerGroup()
                    manager.layerGroup()
                    val position = manager.nextPosition(sticker.small)
                    // nextPosition packs two floats into one Long: the high 32 bits hold the raw
                    // bits of x and the low 32 bits those of y. For example, 0x3F80000040000000
                    // unpacks to x 1.0 and y 2.0.
                    val x = Float.fromBits((position shr 32).toInt())
                    val y = Float.fromBits((position and 0xffffffffL).toInt())
                    manager.layerGroup()
                    manager.canvas.viewport().refresh()
                    val width = bitmap.width
                    val height = bitmap.height
                    val ratio = width.toFloat() / height
                    val layerWidth: Int
                    val layerHeight: Int
                    // The shorter side gets the smaller of the group's max width and max height,
                    // and the other side follows the aspect ratio. Example: a 400x800 bitmap with
                    // a max of 600x500 gives ratio 0.5, so the layer is 500 wide and 1000 high.
                    if (width < height) {
                        layerWidth = Math.min(manager.layerGroup().maxWidth, manager.layerGroup().maxHeight)
                        layerHeight = MathUtils.roundToInt(layerWidth / ratio)
                    } else {
                        layerHeight = Math.min(manager.layerGroup().maxWidth, manager.layerGroup().maxHeight)
                        layerWidth = MathUtils.roundToInt(layerHeight * ratio)
                    }
                    // The layer is placed at the unpacked x and y. It is then made movable,
                    // scalable and rotatable, and it keeps the sticker and its small source for
                    // later lookups.
                    val layer = manager.layerGroup().addDrawableLayer(x, y, layerWidth, layerHeight, drawable)
                    layer.isPaid = sticker.pay > 0
                    layer.movable = true
                    layer.scalable = true
                    layer.rotatable = true
                    layer.source = sticker.small
                    layer.payload = sticker
                    layer.isPaid = sticker.pay > 0
                    // Loading ends before listeners get the new layer list, so observers see the
                    // finished state.
                    manager.canvas.endLoading()
                    manager.onLayersChanged.invoke(manager.layers())
                    val onLoaded = third as Function1<Any?, Any?>
                    // label becomes 3 before onLoaded runs. If the callback suspends, the resume
                    // only checks its result and skips the loading work.
                    label = 3
                    if (onLoaded.invoke(this) === suspended) return suspended
                }
            } catch (e: Exception) {
                // A load failure is logged and shown as a toast, and the indicator is stopped. The
                // body then returns normally rather than throwing.
                val sticker = second as StickersBean
                LogUtils.log(sticker, e)
                // Cancellation is rethrown so the coroutine stays cancelled; the outer catch still
                // clears formUser on the way out.
                if (e is CancellationException) throw e
                // A cacheState value of 1 selects the sticker error message. Otherwise the message
                // depends on connectivity: no network, or a network timeout.
                if (((sticker.cacheState as ObservableState).value as Number).toInt() == 1) {
                    Toasts.show(AppContext.get(), R.string.sticker_load_error, 0)
                } else if (!NetworkState.isConnected()) {
                    Toasts.show(AppContext.get(), R.string.not_network, 0)
                } else {
                    Toasts.show(AppContext.get(), R.string.network_timeout, 0)
                }
                (first as StickerLayerManager).canvas.endLoading()
            }
        } catch (e: Throwable) {
            (second as StickersBean).formUser = false
            // formUser is cleared before the throwable leaves, so a failed or cancelled load does
            // not keep the sticker marked.
            throw e
        }
        (second as StickersBean).formUser = false
        return Unit
    }

    /**
     * Body for caseIndex 10. It decodes the image at the Uri in second and adds it as a drawable
     * layer to the StickerLayerManager in first, then awaits the LayerAddedCallback in third.
     * States are: 0 start, 1 image request pending, 2 callback pending.
     */
    private fun loadUriImage(result: Any?): Any? {
        val uri = second as Uri
        val manager = first as StickerLayerManager
        val state = label.toInt()
        val suspended = COROUTINE_SUSPENDED
        when (state) {
            0 -> ResultChecks.throwOnFailure(result)
            1, 2 -> {}
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }

        try {
            // State 2 means the layer was already added and the callback has run, so only the
            // callback's failure is checked.
            if (state == 2) {
                ResultChecks.throwOnFailure(result)
                return Unit
            }
            var loaded = result
            if (state == 1) {
                ResultChecks.throwOnFailure(result)
            } else {
                val canvas = manager.canvas
                // Loading starts only on the first entry. Later paths end it either after the
                // layer is added or in the catch.
                canvas.beginLoading()
                val application = canvas.application
                val imageLoader = ImageLoaderFactory(application, 10).create()
                val builder = ImageRequestBuilder(canvas.application)
                builder.data = uri
                // The request is sized to manager.targetSize, and defaults are applied before the
                // bitmap config, which later extras settings can override.
                builder.size(manager.targetSize)
                ImageRequestOptions.applyDefaults(builder)
                val config = Bitmap.Config.ARGB_8888
                // ARGB_8888 stores each pixel in 4 bytes with full alpha, so the decoded bitmap
                // keeps its transparency.
                builder.extras().set(ImageRequestOptions.BITMAP_CONFIG, config)
                val request = builder.build()
                label = 1
                loaded = imageLoader.execute(request, this)
                if (loaded === suspended) return suspended
            }

            val imageResult = loaded as ImageOutcome
            // Any outcome other than ImageSuccess becomes a RuntimeException, which sends it to
            // the toast path in the catch below.
            if (imageResult !is ImageSuccess) {
                throw RuntimeException()
            }
            val image = imageResult.image
            val context = manager.context
            val canvas = manager.canvas
            val resources = context.resources
            val drawable = ImageConversions.toDrawable(image, resources)
            var width = drawable.intrinsicWidth.toFloat()
            var height = drawable.intrinsicHeight.toFloat()
            val canvasWidth = canvas.width
            // Large images are scaled down to at most half of the canvas
            if (width > canvasWidth / 2 || height > canvas.height / 2) {
                // Both sides are scaled by the same factor, which keeps the aspect ratio. Example:
                // a 2000x1000 image on a 1080x1920 canvas exceeds the half width of 540. The scale
                // is min(1080/4000, 1920/2000) = min(0.27, 0.96) = 0.27, which gives 540x270.
                val scale = Math.min(canvasWidth / (width * 2.0f), canvas.height / (2.0f * height))
                width *= scale
                height *= scale
            }
            manager.layerGroup()
            manager.layerGroup()
            manager.layerGroup()
            canvas.viewport().refresh()
            // With no source passed, nextPosition still returns x in the high 32 bits and y in the
            // low 32 bits, unpacked the same way as for stickers.
            val position = manager.nextPosition(null)
            val x = Float.fromBits((position shr 32).toInt())
            val y = Float.fromBits((position and 0xffffffffL).toInt())
            // The float size is truncated by toInt, so 540.9 becomes 540.
            val layer = manager.layerGroup().addDrawableLayer(x, y, width.toInt(), height.toInt(), drawable)
            layer.payload = uri
            layer.source = uri.toString()
            canvas.endLoading()
            manager.onLayersChanged.invoke(manager.layers())
            val onAdded = third as LayerAddedCallback
            // label 2 lets a suspended callback resume straight to the final result check.
            label = 2
            if (onAdded.invoke(this) === suspended) return suspended
        } catch (e: Exception) {
            // Cancellation is rethrown; every other failure shows a toast chosen by connectivity
            // and stops the loading indicator.
            if (e is CancellationException) throw e
            if (!NetworkState.isConnected()) {
                Toasts.show(AppContext.get(), R.string.not_network, 0)
            } else {
                Toasts.show(AppContext.get(), R.string.network_timeout, 0)
            }
            manager.canvas.endLoading()
        }
        return Unit
    }

    /**
     * Body for caseIndex 15. second holds the SqlConnection from the invoke argument and third the
     * InvalidationTrackerCore. Unless the connection is already inside a transaction, it takes the
     * syncLock, turns the observer counts into ADD or REMOVE ops, and applies them inside an
     * IMMEDIATE transaction. States are: 0 start, 1 isInTransaction pending, 2 transaction
     * pending. Before the transaction suspends, first and second are reused to hold the lock and
     * the states, so the resume can clear syncing and unlock.
     */
    private fun collectWithLock(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val lock: ReentrantLock
        val states: TableObserverStates
        when (label.toInt()) {
            2 -> {
                lock = first as ReentrantLock
                states = second as TableObserverStates
                try {
                    // After the transaction resumes, a failure still clears syncing and releases
                    // syncLock before it propagates.
                    ResultChecks.throwOnFailure(value)
                } catch (e: Throwable) {
                    states.syncing = false
                    lock.unlock()
                    throw e
                }
            }
            0, 1 -> {
                val connection: SqlConnection
                val inTransaction: Any?
                if (label.toInt() == 1) {
                    connection = second as SqlConnection
                    ResultChecks.throwOnFailure(value)
                    inTransaction = value
                } else {
                    ResultChecks.throwOnFailure(value)
                    connection = second as SqlConnection
                    label = 1
                    inTransaction = connection.isInTransaction(this)
                    if (inTransaction === suspended) return suspended
                }
                // Inside an existing transaction the sync is skipped entirely, and no lock is
                // taken.
                if (inTransaction as Boolean) return Unit

                val tracker = third as InvalidationTrackerCore
                states = tracker.tableStates as TableObserverStates
                lock = states.syncLock
                // syncLock is held from here until the method returns or throws; every path below
                // releases it.
                lock.lock()
                var ops: Array<TableObserveOp?>? = null
                try {
                    states.syncing = true
                    val countsLock = states.countsLock
                    countsLock.lock()
                    try {
                        // needsSync is cleared under countsLock, so a count change after this
                        // point sets it again and forces another pass.
                        if (states.needsSync) {
                            states.needsSync = false
                            val length = states.observerCounts.size
                            ops = arrayOfNulls(length)
                            var changed = 0
                            // A table is observed while its observer count is positive
                            for (i in 0 until length) {
                                val observed: Boolean
                                if (states.observerCounts[i] > 0L) {
                                    observed = true
                                } else {
                                    observed = false
                                }
                                val flags = states.observedFlags
                                val op: TableObserveOp
                                // Only a difference from observedFlags produces ADD or REMOVE, and
                                // the flag is updated at once, before the transaction runs.
                                // Example: counts [2, 0, 0] with flags [false, false, true] give
                                // ops [ADD, NO_OP, REMOVE] and leave the flags as [true, false,
                                // false].
                                if (observed != flags[i]) {
                                    flags[i] = observed
                                    op = if (observed) TableObserveOp.ADD else TableObserveOp.REMOVE
                                    changed = 1
                                } else {
                                    op = TableObserveOp.NO_OP
                                }
                                ops[i] = op
                            }
                            // If no flag changed, ops becomes null and no transaction is opened.
                            if (changed == 0) {
                                ops = null
                            }
                        } else {
                            ops = null
                        }
                    } finally {
                        countsLock.unlock()
                    }
                } catch (e: Throwable) {
                    // An error while computing ops releases syncLock before it is rethrown.
                    lock.unlock()
                    throw e
                }

                var pending: Any? = null
                try {
                    if (ops != null && ops.size != 0) {
                        val sync = ObserverSyncBlock(ops, tracker, connection, null)
                        // The lock and states are spilled into first and second because the resume
                        // in state 2 reads them from there.
                        second = states
                        first = lock
                        label = 2
                        pending = connection.withTransaction(TransactionType.IMMEDIATE, sync, this)
                    }
                } catch (e: Throwable) {
                    states.syncing = false
                    lock.unlock()
                    throw e
                }
                // When there are no ops, or the transaction finished without suspending, control
                // falls through to clear syncing and unlock.
                if (pending === suspended) return suspended
            }
            else -> {
                Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        states.syncing = false
        lock.unlock()
        return Unit
    }

    /**
     * Builds a new instance for one invocation with the same caseIndex and the captured values
     * that case reads. Cases built with the shorter constructors start with first empty, because
     * that slot holds spilled locals. Cases 8, 12 and 14 put the invoke argument into first; 15
     * and 16 put it into second and also start with second empty. Any index not listed creates an
     * instance with index 18.
     */
    override fun create(value: Any?, continuation: Continuation2): Continuation2 {
        return when (caseIndex.toInt()) {
            0 -> MultiTaskContinuation(first, second, third, continuation, 0)
            1 -> MultiTaskContinuation(first, second, third, continuation, 1)
            2 -> MultiTaskContinuation(second, third, continuation, 2)
            3 -> MultiTaskContinuation(first, second, third, continuation, 3)
            // case 4 is in ReshapeComposeTasks.kt (applyReshape)
            5 -> MultiTaskContinuation(second, third, continuation, 5)
            6 -> MultiTaskContinuation(second, third, continuation, 6)
            7 -> MultiTaskContinuation(second, third, continuation, 7)
            8 -> {
                val copy = MultiTaskContinuation(second, third, continuation, 8)
                copy.first = value
                copy
            }
            9 -> MultiTaskContinuation(first, second, third, continuation, 9)
            10 -> MultiTaskContinuation(first, second, third, continuation, 10)
            11 -> MultiTaskContinuation(second, third, continuation, 11)
            12 -> {
                val copy = MultiTaskContinuation(second, third, continuation, 12)
                copy.first = value
                copy
            }
            13 -> MultiTaskContinuation(second, third, continuation, 13)
            14 -> {
                val copy = MultiTaskContinuation(second, third, continuation, 14)
                copy.first = value
                copy
            }
            15 -> {
                val copy = MultiTaskContinuation(third, continuation, 15)
                copy.second = value
                copy
            }
            16 -> {
                val copy = MultiTaskContinuation(third, continuation, 16)
                copy.second = value
                copy
            }
            17 -> MultiTaskContinuation(first, second, third, continuation, 17)
            else -> MultiTaskContinuation(first, second, third, continuation, 18)
        }
    }

    /**
     * Each call runs on a new copy from create, so the labels and slots of this instance are left
     * untouched. The copy starts at label 0 with Unit as its result.
     */
    override fun invoke(value: Any?, continuation: Any?): Any? {
        return (create(value, continuation as Continuation2) as MultiTaskContinuation)
            .invokeSuspend(Unit)
    }

    /**
     * Dispatches on caseIndex to each lambda's body. A body returns COROUTINE_SUSPENDED when a
     * callee suspended, after setting label to its resume step. Otherwise it returns Unit, except
     * the last case, which returns the work result.
     */
    override fun invokeSuspend(value: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when (caseIndex.toInt()) {
            // Body for caseIndex 0. It applies one PageEvent (first) to the PagingPresenter in
            // second, using the PagingSnapshot in third. The labelled runs serve as jump targets:
            // leaving insertDispatched starts the insert hint checks, leaving drop dispatches a
            // drop update, and leaving finish notifies page listeners. States are: 1 and 2 list
            // replacement pending, 3 and 5 yield pending, 4 insert dispatch pending, 6 drop
            // dispatch pending.
            0 -> {
                run finish@{
                    run drop@{
                        // Stays 1 until a non-empty inserted page is found. Resume states 3 and 4
                        // set it to 1 again because locals do not survive a suspension.
                        var allPagesEmpty = 0
                        run insertDispatched@{
                            when (label.toInt()) {
                                0 -> {
                                    ResultChecks.throwOnFailure(value)
                                    val event = first as PageEvent
                                    // A static list replaces the presenter content with one page
                                    // at offset 0, no placeholders and no load states, then goes
                                    // to the listeners.
                                    if (event is StaticListEvent) {
                                        val presenter = second as PagingPresenter
                                        val pages = CollectionUtils.listOf(TransformablePage(0, event.data))
                                        val hintReceiver = (third as PagingSnapshot).hintReceiver
                                        label = 1
                                        if (presenter.presentNewList(pages, 0, 0, false, null, null, hintReceiver, this) === suspended) {
                                            return suspended
                                        }
                                        return@finish
                                    }
                                    allPagesEmpty = 1
                                    val isInsert = event is InsertEvent
                                    if (isInsert) {
                                        val insert = event as InsertEvent
                                        // A REFRESH insert replaces the whole list with its pages,
                                        // placeholder counts and both load state sets, instead of
                                        // being merged into the page store.
                                        if (insert.loadType == LoadType.REFRESH) {
                                            val presenter = second as PagingPresenter
                                            val hintReceiver = (third as PagingSnapshot).hintReceiver
                                            label = 2
                                            if (presenter.presentNewList(
                                                    insert.pages,
                                                    insert.placeholdersBefore,
                                                    insert.placeholdersAfter,
                                                    true,
                                                    insert.sourceStates,
                                                    insert.mediatorStates,
                                                    hintReceiver,
                                                    this
                                                ) === suspended
                                            ) {
                                                return suspended
                                            }
                                            return@finish
                                        }
                                    }
                                    if (isInsert) {
                                        // When an item access is pending, the coroutine yields
                                        // once (state 3 for inserts, 5 for drops) before applying
                                        // the event.
                                        if ((second as PagingPresenter).itemAccessPending.value as Boolean) {
                                            label = 3
                                            if (CoroutineYield.yieldNow(this) === suspended) return suspended
                                        }
                                    } else {
                                        if (event is DropEvent) {
                                            if ((second as PagingPresenter).itemAccessPending.value as Boolean) {
                                                label = 5
                                                if (CoroutineYield.yieldNow(this) === suspended) return suspended
                                            }
                                            return@drop
                                        }
                                        if (event is LoadStateUpdateEvent) {
                                            (second as PagingPresenter).loadStates.set(event.source, event.mediator)
                                        }
                                        // Any other event (a load state update sets the states
                                        // first) skips both dispatch and the listeners, because
                                        // the check below only notifies listeners for insert, drop
                                        // and static events.
                                        return@finish
                                    }
                                }
                                1, 2 -> {
                                    ResultChecks.throwOnFailure(value)
                                    return@finish
                                }
                                3 -> {
                                    ResultChecks.throwOnFailure(value)
                                    allPagesEmpty = 1
                                }
                                4 -> {
                                    ResultChecks.throwOnFailure(value)
                                    allPagesEmpty = 1
                                    return@insertDispatched
                                }
                                5 -> {
                                    ResultChecks.throwOnFailure(value)
                                    return@drop
                                }
                                6 -> {
                                    ResultChecks.throwOnFailure(value)
                                    return@finish
                                }
                                else -> {
                                    Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                                    return null
                                }
                            }
                            val presenter = second as PagingPresenter
                            // A prepend or append insert goes through the page store, and the
                            // resulting update is dispatched; label 4 resumes with the hint checks
                            // below.
                            val update = presenter.pageStore.processEvent(first as PageEvent)
                            label = 4
                            if (presenter.dispatchUpdate(update, this) === suspended) return suspended
                        }

                        val presenter = second as PagingPresenter
                        val insert = first as InsertEvent
                        // The insert's load states are stored first and then read back combined. A
                        // null combined value reaches the failure at the end of this block.
                        presenter.loadStates.set(insert.sourceStates, insert.mediatorStates)
                        val combined = (presenter.loadStates.stateHolder as StateFlowHolder).state.value as CombinedStates?
                        val sourceStates = combined?.source
                        if (sourceStates != null) {
                            val prependEnd = sourceStates.prepend.endOfPaginationReached
                            val appendEnd = sourceStates.append.endOfPaginationReached
                            val loadType = insert.loadType
                            // resendHint is 0 when the insert's direction has reached the end of
                            // pagination, for example an APPEND insert once append
                            // endOfPaginationReached is true. In that case no hint is sent and the
                            // unfulfilled flag is cleared.
                            val resendHint =
                                if (loadType == LoadType.PREPEND && prependEnd || loadType == LoadType.APPEND && appendEnd) 0 else 1
                            val pages = insert.pages as Iterable<*>
                            // Scans the pages until one holds data. An empty page collection
                            // leaves allPagesEmpty at 1.
                            if (pages !is Collection<*> || !pages.isEmpty()) {
                                val iterator = pages.iterator()
                                while (iterator.hasNext()) {
                                    if (!(iterator.next() as TransformablePage).data.isEmpty()) {
                                        allPagesEmpty = 0
                                        break
                                    }
                                }
                            }
                            if (resendHint == 0) {
                                presenter.lastAccessUnfulfilled = false
                                return@finish
                            }
                            // Nothing more is needed when no earlier access was left unfulfilled
                            // and the insert brought data.
                            if (!presenter.lastAccessUnfulfilled && allPagesEmpty == 0) {
                                return@finish
                            }
                            // The last accessed index is already covered by loaded data
                            if (allPagesEmpty == 0) {
                                // Example: with 10 placeholders before and 20 loaded items,
                                // indexes 10 through 30 count as covered, so the flag is cleared
                                // without a new hint.
                                if (presenter.lastAccessedIndex >= presenter.pageStore.placeholdersBefore) {
                                    val store = presenter.pageStore
                                    if (presenter.lastAccessedIndex <= store.placeholdersBefore + store.dataCount) {
                                        presenter.lastAccessUnfulfilled = false
                                        return@finish
                                    }
                                }
                            }
                            val hintReceiver = presenter.hintReceiver
                            // Otherwise the hint for the last accessed index is sent again, if a
                            // receiver is attached.
                            if (hintReceiver != null) {
                                hintReceiver.accessHint(presenter.pageStore.hintFor(presenter.lastAccessedIndex))
                            }
                            return@finish
                        }
                        Preconditions.fail("PagingDataPresenter.combinedLoadStatesCollection.stateFlow should not hold null CombinedLoadStates after Insert event.")
                        return null
                    }
                    val presenter = second as PagingPresenter
                    // A drop event is applied to the page store, and its update is dispatched,
                    // with state 6 as the resume point.
                    val update = presenter.pageStore.processEvent(first as PageEvent)
                    label = 6
                    if (presenter.dispatchUpdate(update, this) === suspended) {
                        return suspended
                    }
                }
                val event = first as PageEvent
                // Only events that change the list contents notify the page listeners, and they do
                // so after the update has been dispatched.
                if (event is InsertEvent || event is DropEvent || event is StaticListEvent) {
                    for (listener in (second as PagingPresenter).pageListeners as Iterable<Function0<*>>) {
                        listener.invoke()
                    }
                }
                Unit
            }
            // Body for caseIndex 1. It finds the manager's layer for the LayerData in second, puts
            // its bitmap into the host's image holder and refreshes the host's layers (state 1).
            // Every path through states 0 and 1 then runs LayerRefreshTask on the main dispatcher
            // (state 2).
            1 -> {
                val manager = first as StickerLayerManager
                val host = third as EditorHost
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        try {
                            val layer = manager.findLayer(second as LayerData)
                            val bitmapLayer: BitmapLayerData?
                            if (layer != null) {
                                // A layer that is not BitmapLayerData fails this cast; the catch
                                // below logs it and the refresh task still runs.
                                bitmapLayer = layer as BitmapLayerData
                            } else {
                                bitmapLayer = null
                            }
                            val bitmap = bitmapLayer?.bitmap
                            if (bitmap != null) {
                                host.imageHolder().setBitmap(bitmap, false)
                                label = 1
                                if (host.refreshLayers(manager, this) === suspended) return suspended
                            }
                        } catch (e: Exception) {
                            LogUtils.log(e)
                        }
                    }
                    // A failed layer refresh is logged and swallowed, so the main-thread task
                    // below still runs.
                    1 -> {
                        try {
                            ResultChecks.throwOnFailure(value)
                        } catch (e: Exception) {
                            LogUtils.log(e)
                        }
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val refreshTask = LayerRefreshTask(host, null, 23)
                label = 2
                if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, refreshTask, this) === suspended) {
                    return suspended
                }
                Unit
            }
            // Body for caseIndex 2. It captures the host View (third) as a bitmap for the
            // PickColorView in second and stores it as the snapshot. It then records the pick
            // view's screen offset from the host and runs PickColorTask 0 and then PickColorTask 1
            // on the main dispatcher. States are: 1 capture pending, 2 first task pending, 3
            // second task pending.
            2 -> {
                val hostView = third as View
                val pickView = second as PickColorView
                val offset = pickView.offset
                val state = label.toInt()
                when (state) {
                    3 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    0 -> ResultChecks.throwOnFailure(value)
                    1, 2 -> {}
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        val target: PickColorView
                        val captured: Any?
                        if (state == 1) {
                            target = first as PickColorView
                            ResultChecks.throwOnFailure(value)
                            captured = value
                        } else {
                            // first keeps the view across the capture suspension and is cleared
                            // before each later suspension.
                            first = pickView
                            label = 1
                            captured = pickView.captureBitmap(hostView, this)
                            if (captured === suspended) return suspended
                            target = pickView
                        }
                        // A null capture is stored as is; the offset and the first task still run.
                        target.snapshot = captured as Bitmap?
                        val positions = IntArray(2)
                        try {
                            hostView.getLocationOnScreen(positions)
                            val x = positions[0]
                            val y = positions[1]
                            pickView.getLocationOnScreen(positions)
                            // The offset is the pick view's position minus the host's. Example: a
                            // host at (0, 100) and a pick view at (20, 300) give an offset of (20,
                            // 200).
                            offset.set(positions[0] - x, positions[1] - y)
                            LogUtils.info(
                                "PickColorView",
                                "getLocationOnScreen x:$x y:$y positions[0]:${positions[0]} positions[1]:${positions[1]}",
                                offset
                            )
                        } catch (e: Exception) {
                            LogUtils.log("PickColorView", "getLocationOnScreen error", e)
                        }
                        val readyTask = PickColorTask(pickView, null, 0)
                        first = null
                        label = 2
                        if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, readyTask, this) === suspended) {
                            return suspended
                        }
                    }
                } catch (e: OutOfMemoryError) {
                    LogUtils.log("PickColorView", "OutOfMemoryError", e)
                } catch (e: Exception) {
                    LogUtils.log("PickColorView", "drawToBitmap error", e)
                }
                val finishTask = PickColorTask(pickView, null, 1)
                first = null
                label = 3
                if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, finishTask, this) === suspended) {
                    return suspended
                }
                Unit
            }
            // Body for caseIndex 3. It cancels the JobHandle in first and joins it if it is still
            // active (state 1). It then calls loader.load with the Context in third (state 2) and
            // clears loadJob once load returns, whether directly or on resume.
            3 -> {
                val loader = second as ResourceLoader
                val job = first as JobHandle?
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        loader.loadJob = null
                        return Unit
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        if (job != null && job.isActive()) {
                            job.cancel(null)
                            label = 1
                            if (job.join(this) === suspended) return suspended
                        }
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val context = third as Context
                label = 2
                if (loader.load(context, this) === suspended) return suspended
                loader.loadJob = null
                Unit
            }
            // case 4 (the reshape editor's confirm job) is in ReshapeComposeTasks.kt (applyReshape)
            // Enhances the source bitmap and scales it to the restoration view. The result is null
            // when the binding or view is gone. The result task runs on IO only when there is no
            // `loadJob` or it has completed. While that job is still running, the task is skipped
            // and execution continues straight to the result.
            5 -> {
                // first holds the enhanced bitmap across the wait in state 2 and is cleared before
                // the final IO task.
                val fragment = third as ResolutionEnhanceFragment
                val enhanced: Bitmap?
                when (label.toInt()) {
                    3 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    2 -> {
                        enhanced = first as Bitmap?
                        ResultChecks.throwOnFailure(value)
                    }
                    0, 1 -> {
                        val output: Any?
                        if (label.toInt() == 1) {
                            ResultChecks.throwOnFailure(value)
                            output = value
                        } else {
                            ResultChecks.throwOnFailure(value)
                            // State 1 resumes with the engine output. A null output, a missing
                            // binding or a missing view leaves enhanced null.
                            val engine = EnhanceEngines.DEFAULT
                            val source = second as Bitmap
                            label = 1
                            output = engine.enhance(source, this)
                            if (output === suspended) return suspended
                        }
                        val bitmap = output as Bitmap?
                        val binding = fragment.viewBinding as FragmentResolutionEnhanceBinding?
                        val restorationView = binding?.enhanceRestorationView
                        enhanced = restorationView?.scaleToFit(bitmap)
                        first = enhanced
                        label = 2
                        val loadJob = fragment.loadJob
                        var awaited: Any? = loadJob
                        if (awaited == null || loadJob.isCompleted()) {
                            awaited = CoroutineBuilders.withContext(
                                Dispatchers.IO,
                                EnhanceResultTask(enhanced, fragment, null, 5),
                                this
                            )
                        }
                        if (awaited === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                // A null result shows the failure toast and finishes the host activity. Otherwise
                // a use is consumed, committed and announced, the result is shown, and
                // BackgroundTask runs on IO (state 3).
                if (enhanced == null) {
                    ToastUtils.showToast(R.string.fix_fail, fragment)
                    fragment.hostActivity.finish()
                } else {
                    UsageCounter.consume(6)
                    UsageCounter.commit()
                    UsageCounter.notifyChanged()
                    (fragment.requireBinding() as FragmentResolutionEnhanceBinding).enhanceRestorationView.showResult(enhanced)
                    val task = BackgroundTask(2, null, 20)
                    first = null
                    label = 3
                    if (CoroutineBuilders.withContext(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body for caseIndex 6. It captures the session state (state 1) and pushes it onto the
            // session history (state 2). It then stores the layer bitmap in the memory cache under
            // a new id, points session.layerKey at that key and notifies edit listeners.
            6 -> {
                val session = second as ImageSession
                if (label.toInt() == 2) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    val history: HistoryStack
                    val captured: Any?
                    when (label.toInt()) {
                        1 -> {
                            history = first as HistoryStack
                            ResultChecks.throwOnFailure(value)
                            captured = value
                        }
                        0 -> {
                            ResultChecks.throwOnFailure(value)
                            history = session.history()
                            // first keeps the history across the capture suspension so state 1 can
                            // push onto it; it is cleared before the push.
                            first = history
                            label = 1
                            captured = session.captureState(this)
                            if (captured === suspended) return suspended
                        }
                        else -> {
                            Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val entry = captured as HistoryEntry?
                    first = null
                    label = 2
                    if (history.push(entry, this) === suspended) return suspended
                }
                val layer = third as BitmapLayerData
                val cache = BitmapCache.Companion.get()
                val bitmap = layer.bitmap
                var key: String? = null
                if (bitmap != null) {
                    // Each run caches under a fresh id, so a new layer key is produced even for
                    // the same bitmap.
                    key = IdGenerator.nextId()
                    cache.memory().put(key, bitmap)
                }
                if (key == null) {
                    key = ""
                }
                session.layerKey = BitmapLayerKey(key)
                EditEvents.notifyChanged()
                Unit
            }
            // Body for caseIndex 7. It fetches the record with the id of holder.element through
            // FetchRecordTask, saves the previous record through SaveRecordTask, and then stores
            // the fetched record in the holder. Both tasks run on the immediate main dispatcher.
            // first keeps the fetched record across the save (state 2).
            7 -> {
                val repository = second as Repository
                val holder = third as ObjectHolder
                val fetched: Any?
                when (label.toInt()) {
                    2 -> {
                        val record = first as Record?
                        ResultChecks.throwOnFailure(value)
                        holder.element = record
                        return Unit
                    }
                    1 -> {
                        ResultChecks.throwOnFailure(value)
                        fetched = value
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        // holder.element must already hold a Record here; a null value fails this
                        // cast.
                        val id = (holder.element as Record).id
                        label = 1
                        fetched = CoroutineBuilders.withContext(
                            MainDispatcherHolder.dispatcher.immediate(),
                            FetchRecordTask(repository, id, null, 3),
                            this
                        )
                        if (fetched === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val record = fetched as Record?
                val previous = holder.element as Record?
                first = record
                label = 2
                val saved = CoroutineBuilders.withContext(
                    MainDispatcherHolder.dispatcher.immediate(),
                    SaveRecordTask(repository, previous, null, 29),
                    this
                )
                // The save's return value is discarded; it only matters whether the call
                // suspended.
                if ((if (saved !== suspended) Unit else saved) === suspended) return suspended
                holder.element = record
                Unit
            }
            // Body for caseIndex 8. It collects the FlowSource in third into the
            // ProducedStateScope passed as the invoke argument. With EmptyContext the flow is
            // collected here through a ForwardingCollector (state 1); any other context runs
            // CollectTask inside withContext (state 2).
            8 -> {
                val flow = third as FlowSource
                val context = second as DispatchContext
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val scope = first as ProducedStateScope
                        if (Equality.areEqual(context, EmptyContext.INSTANCE)) {
                            val collector = ForwardingCollector(scope, 5)
                            label = 1
                            if (flow.collect(collector, this) === suspended) return suspended
                        } else {
                            val task = CollectTask(flow, scope, null, 20)
                            label = 2
                            if (CoroutineBuilders.withContext(context, task, this) === suspended) return suspended
                        }
                    }
                    1, 2 -> ResultChecks.throwOnFailure(value)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            9 -> loadStickerImage(value)
            10 -> loadUriImage(value)
            // Body for caseIndex 11. It renders the editor source with its effect config and style
            // params (state 1), then emits the result to the ResultCollector in second (state 2).
            11 -> {
                val editor = third as EffectEditor
                val collector: ResultCollector
                val rendered: Any?
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    1 -> {
                        collector = first as ResultCollector
                        ResultChecks.throwOnFailure(value)
                        rendered = value
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        collector = second as ResultCollector
                        val renderer = Renderers.DEFAULT
                        val source = editor.source
                        var config: EffectConfig? = editor.effectConfig
                        // A missing config is replaced by a default: zero offsets, disabled,
                        // unspecified color and no selection (index -1).
                        if (config == null) {
                            val color = ColorValues.UNSPECIFIED
                            config = EffectConfig()
                            config.offsetX = 0.0f
                            config.offsetY = 0.0f
                            config.enabled = false
                            config.color = color
                            config.selectedIndex = -1
                        }
                        // A config the editor rejects is cleared on the editor, and rendering then
                        // runs with a null config.
                        if (editor.isValid(config)) {
                            editor.effectConfig = config
                        } else {
                            editor.effectConfig = null
                            config = null
                        }
                        val params = StyleMapper.toParams(editor.style)
                        // The collector moves into first because second is not read on resume.
                        first = collector
                        label = 1
                        rendered = renderer.render(source, config, params, this)
                        if (rendered === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                first = null
                label = 2
                if (collector.emit(rendered as RenderResult?, this) === suspended) return suspended
                Unit
            }
            // Body for caseIndex 12. It waits for the JobHandle in second (state 1), then awaits
            // the block in third (state 2), passing the invoke argument kept in first as the
            // block's first argument.
            12 -> {
                val scope: Any?
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    1 -> {
                        scope = first
                        ResultChecks.throwOnFailure(value)
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        scope = first
                        val job = second as JobHandle
                        label = 1
                        if (job.join(this) === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val block = third as Function2<Any?, Any?, Any?>
                first = null
                label = 2
                if (block.invoke(scope, this) === suspended) return suspended
                Unit
            }
            // Body for caseIndex 13. It awaits task.onStart if set (state 1), then the TaskRunner
            // in third on the task (state 2). task.onComplete then runs whether or not the run
            // failed: in state 3 on success, or in state 4 with the error held in first.
            13 -> {
                val task = second as TaskSpec
                val state = label.toInt()
                when (state) {
                    4 -> {
                        val error = first as Throwable
                        ResultChecks.throwOnFailure(value)
                        // Once onComplete has resumed, the saved failure is rethrown, unless
                        // onComplete failed itself; in that case throwOnFailure throws that error
                        // instead.
                        throw error
                    }
                    3 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    0 -> ResultChecks.throwOnFailure(value)
                    1, 2 -> {}
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                var failure: Throwable? = null
                try {
                    if (state == 2) {
                        ResultChecks.throwOnFailure(value)
                    } else {
                        if (state == 1) {
                            ResultChecks.throwOnFailure(value)
                        } else {
                            val onStart = task.onStart
                            if (onStart != null) {
                                label = 1
                                if (onStart.invoke(this) === suspended) return suspended
                            }
                        }
                        val runner = third as TaskRunner
                        label = 2
                        if (runner.run(task, this) === suspended) return suspended
                    }
                } catch (e: Throwable) {
                    // Catching Throwable also catches cancellation, so onComplete runs before the
                    // error leaves the body.
                    failure = e
                }
                if (failure != null) {
                    val onComplete = task.onComplete
                    if (onComplete != null) {
                        first = failure
                        label = 4
                        if (onComplete.invoke(this) === suspended) return suspended
                    }
                    throw failure
                }
                val onComplete = task.onComplete
                if (onComplete != null) {
                    label = 3
                    if (onComplete.invoke(this) === suspended) return suspended
                }
                Unit
            }
            // Body for caseIndex 14. It maps the StateSource in second through the transform in
            // third and forwards each value to the scope received as the invoke argument. first is
            // cleared before collecting because the collector already holds the scope.
            14 -> {
                val transform = third as Function1<Any?, Any?>
                val source = second as StateSource
                val scope = first as ProducedStateScope?
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val mapped = MappedFlow(source, transform, 1)
                        val collector = ForwardingCollector(scope, 7)
                        first = null
                        label = 1
                        if (mapped.collect(collector, this) === suspended) return suspended
                    }
                    1, 2 -> ResultChecks.throwOnFailure(value)
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                Unit
            }
            15 -> collectWithLock(value)
            // Body for caseIndex 16. It fetches the remote config with a 5-second timeout (state
            // 1) and sets the result on the scope from the invoke argument, which is kept in
            // second and copied to first across the fetch.
            16 -> {
                val target: ProducedStateScope
                val fetched: Any?
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    1 -> {
                        target = first as ProducedStateScope
                        ResultChecks.throwOnFailure(value)
                        fetched = value
                    }
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val config = RemoteConfig.Companion.instance()
                        val timeout = DurationUtils.of(5, TimeUnits.SECONDS)
                        target = second as ProducedStateScope
                        first = target
                        label = 1
                        fetched = config.fetch(timeout, this)
                        if (fetched === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                val stateScope = second as ProducedStateScope
                target.setValue(fetched)
                LogUtils.log(stateScope.state.value)
                // If the scope's state still reads null after setValue, a MainThreadTask for the
                // ConfigCallbacks in third runs on the main dispatcher (state 2). The slots are
                // cleared first so the suspension does not hold them.
                if (stateScope.state.value == null) {
                    val callbacks = third as ConfigCallbacks
                    val task = MainThreadTask(callbacks, null, 12)
                    second = null
                    first = null
                    label = 2
                    if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            // Body for caseIndex 17. It waits 6000 ms (6 seconds). If the LoadingSession in first
            // has not finished by then, it shows the timeout toast using the ComposeView's
            // context, hides loading and runs the TimeoutHandler task on the main dispatcher.
            17 -> {
                val session = first as LoadingSession
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        return Unit
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        label = 1
                        if (CoroutineDelay.delay(6000L, this) === suspended) return suspended
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                if (!session.finished) {
                    Toasts.show((second as ComposeView).context, R.string.time_out, 0)
                    session.hideLoading()
                    val handler = third as TimeoutHandler
                    val task = MainThreadTask(handler, null, 14)
                    label = 2
                    if (CoroutineBuilders.withContext(MainDispatcherHolder.dispatcher, task, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            }
            else -> {
                // Body for every other caseIndex. It runs the WorkerTask in second for the
                // WorkerRunner in first. For expedited work below API 31, ForegroundTask first
                // runs on the runner's main executor (state 1); startWork is then called and its
                // result awaited (state 2).
                val worker = second as WorkerTask
                val runner = first as WorkerRunner
                val workSpec = runner.workSpec
                when (label.toInt()) {
                    2 -> {
                        ResultChecks.throwOnFailure(value)
                        // On resume the awaited work result itself is returned, not Unit.
                        return value
                    }
                    1 -> ResultChecks.throwOnFailure(value)
                    0 -> {
                        ResultChecks.throwOnFailure(value)
                        val appContext = runner.appContext
                        val notifier = third as ForegroundNotifier
                        val taskExecutor = runner.taskExecutor
                        label = 1
                        var outcome: Any? = Unit
                        // Expedited work runs in the foreground on API levels below 31
                        if (workSpec.expedited && Build.VERSION.SDK_INT < 31) {
                            val mainExecutor = taskExecutor.mainExecutor
                            val foregroundResult = CoroutineBuilders.withContext(
                                ExecutorDispatchers.from(mainExecutor),
                                ForegroundTask(worker, workSpec, notifier, appContext, null, 8),
                                this
                            )
                            // Only the suspended marker is kept. A foreground task that completed
                            // without suspending is discarded, and execution continues to start
                            // the work.
                            if (foregroundResult === suspended) {
                                outcome = foregroundResult
                            }
                        }
                        if (outcome === suspended) {
                            return suspended
                        }
                    }
                    else -> {
                        Preconditions.fail("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                WorkLogger.get().debug(WorkerRunners.TAG, "Starting work for " + workSpec.workerClassName)
                val future = worker.startWork()
                label = 2
                // The future from startWork is awaited through awaitResult; a result that arrives
                // without suspension is returned at once.
                val workResult = WorkerRunners.awaitResult(future, worker, this)
                if (workResult !== suspended) {
                    return workResult
                }
                suspended
            }
        }
    }
}
