/*
 * Runs one of several suspendable jobs for the photo-eraser and related editing screens, choosing
 * the body by the `variant` byte set at construction. `invoke` calls `create` to copy the captured
 * inputs into a fresh instance, stores its first argument in a variant-specific field, and starts
 * that copy through `invokeSuspend` with Unit. Each body is a state machine: `label` records where
 * to resume, and the four object fields plus `spill` hold values that must survive a suspension. A
 * body suspends by setting `label` and returning COROUTINE_SUSPENDED. It is later re-entered
 * through `invokeSuspend` with the resumed value or failure.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.RectF
import android.net.Uri
import android.os.Parcelable
import android.util.Size
import android.view.View
import com.ralbenex.account.activity.OpenVipActivity
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import com.ralbenex.commont.adapter.navigation.ControllerNavigationView
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.commont.source.FileSource
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.photoeraser.PhotoEraserActivity
import com.ralbenex.photoeraser.databinding.FragmentPhotoEraserBinding
import com.tencent.mmkv.MMKV
import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.CompletableFuture
import com.ralbenex.photoeraser.viewmodel.PhotoEraserViewModel
import com.telsatec.search.document.FunctionItem
import com.telsatec.video.VideoEditFragment
import androidx.media3.common.MimeTypes
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/**
 * Implements both a suspend block and a two-argument call, so one object can be handed to
 * coroutine builders. The instance built by a constructor acts as a template: `invoke` always runs
 * a copy made by `create`, so the template's own `label` is never advanced and it can be invoked
 * again.
 */
class EraserCoroutine : SuspendBlock, TwoArgCall {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to the next state before
     * each call that may suspend. An unknown value makes the body raise an illegal-state error and
     * return null.
     */
    @JvmField
    var label: Byte = 0
    /**
     * Holds one local across a suspension, such as the loaded bitmap in variant 9 or the mask job
     * in variant 10. Bodies set it back to null before later suspensions once the value is no
     * longer needed, so it is not kept alive longer than its step.
     */
    @JvmField
    var spill: Any? = null
    /**
     * Selects which body `create`, `invoke` and `invokeSuspend` run. The constructor fixes it, and
     * `create` passes the same value to each new instance.
     */
    @JvmField
    val variant: Byte
    /**
     * Mutable slot whose meaning depends on the variant. It can be a constructor input (the source
     * Uri in variant 9, the transition in 11), the `invoke` argument (the progress channel in 2,
     * the scope in 10), or a saved local.
     */
    @JvmField
    var secondary: Any? = null
    /**
     * Constructor input that is never reassigned. Its type depends on the variant: the extra image
     * Uri in 9, the mask bitmap in 10, the read target in 13 and the transition controller in 11.
     */
    @JvmField
    val captured: Any?
    @JvmField
    var tertiary: Any? = null
    /**
     * Mutable slot used like `secondary`. It holds the fragment in variant 9 and the album passed
     * to `invoke` in variant 8. In several bodies it keeps a value across a suspension, such as
     * the mutex owner in 11.
     */
    @JvmField
    var primary: Any? = null

    /**
     * Four-input form used by variants 0, 3, 9 and the last branch of `create`. The inputs land in
     * primary, secondary, tertiary and captured, in that order.
     */
    constructor(
        first: Any?, second: Any?, third: Any?, fourth: Any?,
        completion: CoroutineContinuation<Any?>?, kind: Byte
    ) : super(2, completion) {
        variant = kind
        primary = first
        secondary = second
        tertiary = third
        captured = fourth
    }

    /**
     * Single-input form used by variants 6, 7 and 13. Only `captured` is set here; `create` may
     * add the invoke argument afterwards.
     */
    constructor(value: Any?, completion: CoroutineContinuation<Any?>?, kind: Byte) : super(2, completion) {
        variant = kind
        captured = value
    }

    /**
     * Two-input form used by variants 2 and 10. It fills tertiary and then captured, leaving
     * primary and secondary free for the body.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation<Any?>?, kind: Byte) : super(2, completion) {
        variant = kind
        tertiary = first
        captured = second
    }

    /**
     * Three-input form used by variants 4 and 8. It fills secondary, tertiary and captured in that
     * order.
     */
    constructor(
        first: Any?, second: Any?, third: Any?,
        completion: CoroutineContinuation<Any?>?, kind: Byte
    ) : super(2, completion) {
        variant = kind
        secondary = first
        tertiary = second
        captured = third
    }

    /**
     * Typed form that always sets variant 1. The edit document goes to `captured` and the editor
     * to `tertiary`, which is where the variant-1 body reads them.
     */
    constructor(
        document: LayerDocument?, editDocument: EditDocument?, editor: LayerEditor?,
        completion: CoroutineContinuation<Any?>?
    ) : super(2, completion) {
        variant = 1
        secondary = document
        captured = editDocument
        tertiary = editor
    }

    /**
     * Suspends until the view has a layout size, returning either a Size at once or
     * COROUTINE_SUSPENDED. The callers in initEraser only compare the result with the suspend
     * marker and ignore the size. Both width and height must be nonzero to skip waiting, so a view
     * 0 wide and 100 high still waits.
     */
    private fun awaitLayoutSize(v: View): Any? {
        // 如果已经有宽高，直接返回
        if (v.width != 0 && v.height != 0) {
            val width = v.width
            val height = v.height
            return Size(width, height)
        }
        // The waiter resumes this coroutine through its intercepted continuation, so the later
        // resume goes through the coroutine's dispatcher.
        val waiter = CancellableWaiter(1, ContinuationKit.intercepted(this))
        // Enables cancellation on the waiter before any task can resume it or register a handler
        // on it.
        waiter.initCancellability()
        val task = LayoutSizeTask(waiter, v, 9.toByte())
        // 如果 post 失败，直接 run
        if (!v.post(task)) {
            task.run()
        } else {
            // Only a queued task gets a cancel handler. Cancelling the waiter then removes the
            // pending callback from the view, so it does not fire after the coroutine is gone.
            waiter.onCancel(RemoveCallbackTask(v, task, 3.toByte()))
        }
        // Returns the suspend marker while the task is pending, or the value already delivered if
        // the task ran synchronously above.
        return waiter.getResult()
    }

    /**
     * Variant 9 body. It loads the image, waits for both proxy views to be laid out, installs the
     * image in the zoomable view, and optionally loads an extra Uri. It then restores and routes
     * the selected function. State 1 follows the IO load, states 2 and 3 follow each layout wait
     * (the bitmap is kept in `spill`), and state 5 follows the extra load.
     */
    private fun initEraser(result: Any?): Any? {
        var outcome = result
        val suspended = COROUTINE_SUSPENDED
        run l1@{
            run l2@{
                // Declared outside the nested runs so that states 2 and 3 can restore it from
                // `spill` and jump straight to the step that uses it.
                lateinit var bitmap: Bitmap
                run l3@{
                    run l4@{
                        when (label.toInt()) {
                            0 -> {
                                ResultChecks.throwOnFailure(outcome)
                                val uri = secondary as Uri?
                                val block = LoadBitmapBlock(uri, null, 3.toByte())
                                label = 1
                                // Loads the bitmap for `secondary` on the IO dispatcher. A direct
                                // result falls through to the null check below; after a
                                // suspension, state 1 resumes with the bitmap as the outcome.
                                outcome = CoroutineBuilders.withContext(Dispatchers.IO, block, this)
                                if (outcome === suspended) return suspended
                            }
                            1 -> ResultChecks.throwOnFailure(outcome)
                            2 -> {
                                bitmap = spill as Bitmap
                                ResultChecks.throwOnFailure(outcome)
                                // Leaving l4 resumes right after the header layout wait, skipping
                                // the load and the failure check.
                                return@l4
                            }
                            3 -> {
                                bitmap = spill as Bitmap
                                ResultChecks.throwOnFailure(outcome)
                                // Leaving l3 resumes after the bottom layout wait and goes
                                // straight to the seek bar setup.
                                return@l3
                            }
                            4 -> {
                                ResultChecks.throwOnFailure(outcome)
                                return@l2
                            }
                            5 -> {
                                ResultChecks.throwOnFailure(outcome)
                                // State 5 resumes after loadExtraUri and continues with the shared
                                // finishing steps.
                                return@l1
                            }
                            else -> {
                                // An unknown state means the body was resumed without being
                                // started. The error is raised and null is returned; every body in
                                // this class ends the same way.
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // A null bitmap, or a fragment whose binding is already gone, ends the
                        // screen. The failure is logged with both Uris and the host activity is
                        // finished.
                        val src = outcome as Bitmap?
                        val fragment = primary as PhotoEraserFragment2
                        if (src == null || fragment.binding == null) {
                            val uri = secondary as Uri?
                            val bitmapUri = captured as Uri?
                            // 临时按当前设置输出日志，结束后还原
                            val frameOffset = LogUtils.settings().frameOffset
                            val frameCount = LogUtils.settings().frameCount
                            if (LogUtils.settings().enabled) {
                                var savedOffset = frameOffset
                                var savedCount = frameCount
                                synchronized(LogUtils.settings()) {
                                    savedOffset = LogUtils.settings().frameOffset
                                    savedCount = LogUtils.settings().frameCount
                                }
                                LogUtils.settings().frameOffset = frameOffset
                                LogUtils.settings().frameCount = frameCount
                                try {
                                    LogUtils.debug("load bitmap failed, bitmap is null or dataBinding is null", uri, bitmapUri)
                                } catch (e: Throwable) {
                                    synchronized(LogUtils.settings()) {
                                        if (LogUtils.settings().frameOffset == frameOffset && LogUtils.settings().frameCount == frameCount) {
                                            LogUtils.settings().frameOffset = savedOffset
                                            LogUtils.settings().frameCount = savedCount
                                        }
                                    }
                                    throw e
                                }
                                synchronized(LogUtils.settings()) {
                                    if (LogUtils.settings().frameOffset == frameOffset && LogUtils.settings().frameCount == frameCount) {
                                        LogUtils.settings().frameOffset = savedOffset
                                        LogUtils.settings().frameCount = savedCount
                                    }
                                }
                            }
                            // Returns Unit without dismissing the loading indicator, restoring or
                            // routing, since the host activity is being finished.
                            fragment.hostActivity.finish()
                            return Unit
                        }
                        bitmap = src
                        // Records the opened Uri in the shared image session before the layout
                        // waits.
                        ImageSession.Companion.getInstance().currentUri = secondary as Uri?
                        val top = (fragment.requireBinding() as FragmentPhotoEraserBinding).headBinding.proxyView
                        spill = bitmap
                        label = 2
                        // Waits for the header proxy view. The returned Size is discarded; only
                        // whether the call suspended matters.
                        if (awaitLayoutSize(top) === suspended) return suspended
                    }
                    val fragment = primary as PhotoEraserFragment2
                    val bottom = (fragment.requireBinding() as FragmentPhotoEraserBinding).proxyView
                    spill = bitmap
                    label = 3
                    // Waits for the bottom proxy view as well, because the seek bar bounds below
                    // read positions from both views.
                    if (awaitLayoutSize(bottom) === suspended) return suspended
                }
                // Bounds the seek bar between the header proxy's bottom edge and the space below
                // the bottom proxy's top. For example, a header bottom of 120, a root height of
                // 2000 and a bottom proxy top of 1700 pass 120 and 300.
                val fragment = primary as PhotoEraserFragment2
                (fragment.requireBinding() as FragmentPhotoEraserBinding).rightSeekBar.set(
                    (fragment.requireBinding() as FragmentPhotoEraserBinding).headBinding.proxyView.bottom,
                    (fragment.requireBinding() as FragmentPhotoEraserBinding).rootLayout.height
                            - (fragment.requireBinding() as FragmentPhotoEraserBinding).proxyView.top
                )
                (fragment.requireBinding() as FragmentPhotoEraserBinding).rightSeekBar.setProxy(tertiary as ZoomableImageView?)
                // The zoomable view gets a new bitmap layer, which is stored on the view and also
                // shown through setImage.
                val rk = tertiary as ZoomableImageView
                val layer: Layer = BitmapLayer()
                layer.bitmap = bitmap
                rk.layer = layer
                rk.setImage(layer)
                ImageSession.Companion.getInstance()
                // Drops the bitmap from `spill` once the view holds it.
                spill = null
                label = 4
            }
            // The extra Uri in `captured` is optional. When it is null, the extra load and state 5
            // are skipped.
            val bitmapUri = captured as Uri?
            if (bitmapUri != null) {
                val fragment = primary as PhotoEraserFragment2
                spill = null
                label = 5
                if (fragment.loadExtraUri(bitmapUri, this) === suspended) return suspended
            }
        }
        // Runs after all loading has finished. It restores the cached selection before applying
        // any function type from the arguments, and only then hides the loading indicator.
        openFromSourceCache()
        //功能选择
        routeFunction()
        (primary as PhotoEraserFragment2).dismissLoading()
        return Unit
    }

    /**
     * 从缓存恢复时，还原上次选中的功能
     */
    private fun openFromSourceCache() {
        // Each check returns early: the fromSourceCache argument flag, a ContainerActivity with
        // restore enabled, the stored restoreTwo flag, and a bound controller list. The stored
        // Routing value defaults to -1, which only matches an item whose type is -1.
        val fragment = primary as PhotoEraserFragment2
        val args = fragment.arguments
        if (args == null || !args.getBoolean("fromSourceCache", false)) return

        val activity = fragment.hostActivity as? ContainerActivity
        if (activity == null || !activity.isRestoreEnabled()) return

        LogUtils.debug(MMKV.defaultMMKV().getBoolean("restoreTwo", false))
        if (!MMKV.defaultMMKV().getBoolean("restoreTwo", false)) return
        val routing = MMKV.defaultMMKV().getInt("Routing", -1)
        LogUtils.debug(routing)
        val binding = fragment.binding as FragmentPhotoEraserBinding? ?: return
        val controller: ControllerNavigationView? = binding.controllerList
        if (controller == null) return
        val dataHelper = controller.dataHelper
        var found: Any? = null
        // Checks the helper's current item first, then scans the stored items that pass the
        // restore filter and takes the first whose type equals the stored routing. A null helper
        // leaves nothing found, and the method returns.
        run search@{
            if (dataHelper != null) {
                val current = dataHelper.current()
                if (current is FunctionItem && current.type == routing) {
                    found = current
                    return@search
                }
                val iterator = FilteringIterator(
                    SequenceKit.filter(
                        CollectionKit.asSequence(dataHelper.store().items() as Iterable<*>),
                        TypeFilters.RESTORE_FILTER
                    )
                )
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as FunctionItem).type == routing) {
                        found = next
                        return@search
                    }
                }
            }
        }
        val item = found as FunctionItem? ?: return
        LogUtils.debug(item)
        // Only view models that also implement RestorableViewModel restore their state; any other
        // view model is left as it is.
        val value = item.viewModelLazy.value as PhotoEraserViewModel?
        val restorable = if (value is RestorableViewModel) value else null
        if (restorable != null) {
            LogUtils.debug(restorable)
            restorable.restoreState(true)
        }
    }

    /**
     * Selects the function named by the FUNCTION_TYPE argument; missing arguments or -1 mean no
     * function is selected. The matching item is found as in the restore step, but with the route
     * filter and requireBinding. Its view model is then prepared, connected to the seek bar, and a
     * selection of the item is posted to the controller list.
     */
    private fun routeFunction() {
        val fragment = primary as PhotoEraserFragment2
        val args = fragment.arguments ?: return
        val index = args.getInt("FUNCTION_TYPE", -1)
        if (index == -1) return
        val dataHelper = (fragment.requireBinding() as FragmentPhotoEraserBinding).controllerList.dataHelper
        var found: Any? = null
        run search@{
            if (dataHelper != null) {
                val current = dataHelper.current()
                if (current is FunctionItem && current.type == index) {
                    found = current
                    return@search
                }
                val iterator = FilteringIterator(
                    SequenceKit.filter(
                        CollectionKit.asSequence(dataHelper.store().items() as Iterable<*>),
                        TypeFilters.ROUTE_FILTER
                    )
                )
                while (iterator.hasNext()) {
                    val next = iterator.next()
                    if ((next as FunctionItem).type == index) {
                        found = next
                        return@search
                    }
                }
            }
        }
        val item = found as FunctionItem? ?: return
        val vm = item.viewModelLazy.value as PhotoEraserViewModel? ?: return
        val vmType = vm.getTitle()
        // The tracking fields and the current function are set before onReady. They are set again
        // with the same title just before the bus post below.
        TrackParams.source = 2
        TrackParams.page = "\u7167\u7247\u64e6\u9664"
        TrackParams.extra = null
        FeatureContext.currentFunction = vmType
        // Copies the optional Search_Material parcelable from the arguments; an absent key gives
        // null.
        vm.searchMaterial = BundleKit.getParcelable(args, "Search_Material", Parcelable::class.java) as Parcelable?

        // 目标页初始化
        vm.onReady()

        // 设置代理视图并回调列表
        (fragment.requireBinding() as FragmentPhotoEraserBinding).rightSeekBar.setProxy(vm)
        (fragment.requireBinding() as FragmentPhotoEraserBinding).controllerList.post(SelectItemTask(fragment, item, 26.toByte()))

        // 事件
        val bus = EventBusHolder.bus
        // Posts the view model's title on the event bus with a null second argument. This happens
        // after the selection task has been queued on the controller list.
        val title = vm.getTitle()
        TrackParams.source = 2
        TrackParams.page = "\u7167\u7247\u64e6\u9664"
        TrackParams.extra = null
        FeatureContext.currentFunction = title
        bus.post(title, null)
    }

    /**
     * Variant 10 body. It writes the image (`tertiary`) and the mask (`captured`) to files in
     * parallel on IO, inside the scope passed to invoke. It then posts both files as a multipart
     * form to the erase API and returns the API's response as the coroutine result. State 1
     * follows the image file, state 2 the mask file, and state 3 the request.
     */
    private fun uploadImageAndMask(result: Any?): Any? {
        var outcome = result
        val scope = secondary as ScopeHandle?
        val suspended = COROUTINE_SUSPENDED
        lateinit var imageFile: File
        run l1@{
            lateinit var maskJob: AwaitHandle
            when (label.toInt()) {
                0 -> {
                    ResultChecks.throwOnFailure(outcome)
                    // Both saves are started before either is awaited, so they run at the same
                    // time. The image result is awaited first, while the mask job waits in
                    // `spill`.
                    val imageJob = CoroutineBuilders.async(
                        scope, Dispatchers.IO, null,
                        SaveBitmapBlock(tertiary as Bitmap?, null, 9.toByte()), 2
                    )
                    maskJob = CoroutineBuilders.async(
                        scope, Dispatchers.IO, null,
                        SaveBitmapBlock(captured as Bitmap?, null, 8.toByte()), 2
                    )
                    // The scope is not needed once both jobs are launched, so it is cleared before
                    // suspending.
                    secondary = null
                    spill = maskJob
                    label = 1
                    outcome = imageJob.awaitValue(this)
                    if (outcome === suspended) return suspended
                }
                1 -> {
                    maskJob = spill as AwaitJob
                    ResultChecks.throwOnFailure(outcome)
                }
                2 -> {
                    imageFile = primary as File
                    ResultChecks.throwOnFailure(outcome)
                    return@l1
                }
                3 -> {
                    ResultChecks.throwOnFailure(outcome)
                    return outcome
                }
                else -> {
                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
            }
            // The image file moves to `primary` so that state 2 can recover it after the mask
            // wait.
            imageFile = outcome as File
            secondary = null
            spill = null
            primary = imageFile
            label = 2
            val maskResult = maskJob.await(this)
            if (maskResult === suspended) return suspended
            outcome = maskResult
        }
        val maskFile = outcome as File
        val api = EraseApi.INSTANCE
        // Both parts use the image/png media type and keep each file's own name. The form field
        // names are img and img_mask.
        val pngType = MimeTypes.of("image/png")
        val builder = MultipartFormBuilder()
        builder.setType(MultipartForm.FORM)
        val name = imageFile.name
        builder.addFormDataPart("img", name, FileBody(pngType, imageFile))
        builder.addFormDataPart("img_mask", maskFile.name, FileBody(pngType, maskFile))
        val form = builder.build()
        // All saved slots are cleared before the network call, so the files and jobs are not
        // retained while the call suspends.
        secondary = null
        spill = null
        primary = null
        label = 3
        // A direct response is returned as is. After a suspension, state 3 returns the resumed
        // outcome.
        val response = api.erase(form, this)
        if (response !== suspended) {
            return response
        }
        return suspended
    }

    /**
     * Variant 11 body: drives a seekable transition toward `tertiary`. It resets the transition
     * when the target changed and reads the composed target under the transition mutex. If that
     * target differs, it waits a frame and runs animations. Unless the target state already equals
     * the target, it then animates the remaining fraction to the end, commits the target and
     * resets the fraction.
     */
    private fun animateToTarget(result: Any?): Any? {
        val controller = captured as TransitionController
        val target = tertiary
        val transition = secondary as SeekableTransition
        val currentState = transition.currentStateHolder
        val fraction = transition.fractionState
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        run l1@{
            run l2@{
                run l3@{
                    lateinit var owner: SeekableTransition
                    lateinit var mutex: SuspendMutex
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val value = currentState.value
                            // Only a new target resets state. Running animations end, fraction and
                            // play time go to 0, the state is updated from the old value, and the
                            // current-state holder takes the target.
                            if (!Checks.areEqual(target, value)) {
                                transition.endAllAnimations()
                                transition.setFraction(0.0f)
                                controller.setTarget(target)
                                controller.setPlayTime(0L)
                                transition.updateState(value)
                                currentState.value = target
                            }
                            mutex = transition.mutex
                            spill = mutex
                            primary = transition
                            label = 1
                            // The mutex is kept in `spill` and its owner in `primary`, so state 1
                            // can continue with the same mutex after resuming.
                            if (mutex.lock(this) === suspended) return suspended
                            owner = transition
                        }
                        1 -> {
                            owner = primary as SeekableTransition
                            mutex = spill as SuspendMutex
                            ResultChecks.throwOnFailure(result)
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@l3
                        }
                        3 -> {
                            ResultChecks.throwOnFailure(result)
                            return@l2
                        }
                        4 -> {
                            ResultChecks.throwOnFailure(result)
                            return@l1
                        }
                        5 -> {
                            ResultChecks.throwOnFailure(result)
                            return unit
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    // The unlock sits in finally, so an exception while reading the composed
                    // target still releases the lock.
                    val composed = try {
                        owner.composedTarget
                    } finally {
                        mutex.unlock(null)
                    }
                    // When the composed target already matches, the frame wait and runAnimations
                    // are skipped.
                    if (Checks.areEqual(target, composed)) return@l2
                    spill = null
                    primary = null
                    label = 2
                    // A total duration of Long.MIN_VALUE uses the context frame clock with the
                    // transition's frame listener; otherwise the transition waits for its own next
                    // frame. Any result that is not the suspend marker is normalised to Unit.
                    var step: Any?
                    if (transition.totalDuration == Long.MIN_VALUE) {
                        val listener = transition.frameListener
                        step = FrameClocks.of(context).withFrame(listener, this)
                        if (step !== suspended) step = unit
                    } else {
                        step = transition.awaitNextFrame(this)
                        if (step !== suspended) step = unit
                    }
                    if (step === suspended) return suspended
                }
                label = 3
                if (transition.runAnimations(this) === suspended) return suspended
            }
            // If the target state already equals the target, no end animation runs and Unit is
            // returned, so the commit steps below are skipped.
            if (Checks.areEqual(transition.targetStateHolder.value, target)) return unit
            // An end animation is set up only when the fraction is below 1, and only when there is
            // no animation yet or the current one has a spec.
            if (fraction.floatValue < 1.0f) {
                var animation = transition.animation
                if (animation == null || !Checks.areEqual(null, animation.spec)) {
                    val spec = if (animation != null) animation.spec else null
                    // The starting velocity defaults to DEFAULT_VELOCITY. With a spec, it is the
                    // spec's velocity at the current progress toward END_VALUE, starting from the
                    // animation's initial velocity or the default.
                    var velocity = SeekableTransition.DEFAULT_VELOCITY
                    if (spec != null) {
                        val progress = animation!!.progressNanos
                        val current = animation.value
                        val initial = animation.initialVelocity
                        val start = if (initial == null) velocity else initial
                        velocity = spec.velocityAt(progress, current, SeekableTransition.END_VALUE, start) as FloatVector1
                    } else if (animation != null && animation.progressNanos != 0L) {
                        val duration = animation.durationNanos
                        // 纳秒换算为秒
                        val seconds = (if (duration == Long.MIN_VALUE) transition.durationNanos else duration) / 1E09f
                        if (!(seconds <= 0.0f)) {
                            velocity = FloatVector1(1.0f / seconds)
                        }
                    }
                    if (animation == null) {
                        animation = SeekAnimation()
                    }
                    val value = animation.value
                    // Reuses or creates the animation and restarts it from the current fraction,
                    // with no spec, zero progress and the chosen velocity.
                    animation.spec = null
                    animation.finished = false
                    animation.startFraction = fraction.floatValue
                    value.set(fraction.floatValue, 0)
                    val duration = transition.durationNanos
                    animation.durationNanos = duration
                    animation.progressNanos = 0L
                    animation.initialVelocity = velocity
                    // The remaining time scales with the unfinished fraction. A fraction of 0.25
                    // with a 400000000 ns duration leaves 300000000 ns.
                    animation.remainingNanos = MathKit.roundToLong((1.0 - fraction.floatValue) * duration)
                    transition.animation = animation
                }
            }
            spill = null
            primary = null
            label = 4
            if (transition.animateToEnd(this) === suspended) return suspended
        }
        // After the end animation, the target becomes the settled state, the fraction returns to
        // 0, and the controller is told it finished. finishTransition then runs as state 5.
        transition.updateState(target)
        transition.setFraction(0.0f)
        controller.onFinished()
        label = 5
        if (transition.finishTransition(this) !== suspended) {
            return unit
        }
        return suspended
    }

    // variant 12 (applySkinTone, the skin-tone page's apply) stands in SkinToneApplyTask.kt.

    private fun collectDistinct(result: Any?): Any? {
        // Variant 13 body. It emits the reader's value for `captured` to the sink passed to
        // invoke. On every signal from the channel it re-reads, and it emits only values that
        // differ from the last one emitted. The loop has no normal exit and ends only by an
        // exception, including cancellation. The reader's manager is then unregistered from the
        // channel, disposed and cleared, and the error is rethrown.
        val target = captured as ReadTarget?
        val suspended = COROUTINE_SUSPENDED
        lateinit var channel: SignalChannel
        lateinit var reader: ManagedReader
        var error: Throwable? = null
        run l1@{
            var last: Any? = null
            lateinit var sink: FlowSink
            run l2@{
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        sink = tertiary as FlowSink
                        // A fresh reader gets its own ChangeTracker as manager; that same manager
                        // is the one unregistered and disposed when the flow ends.
                        reader = ManagedReader(10.toByte())
                        reader.manager = ChangeTracker()
                        channel = Channels.create(1, null, null, 6)
                        try {
                            // The first read is always emitted, even when it is null.
                            last = reader.read(channel, target)
                            tertiary = sink
                            spill = reader
                            primary = channel
                            secondary = last
                            label = 1
                            if (sink.emit(last, this) === suspended) return suspended
                        } catch (e2: Throwable) {
                            error = e2
                            return@l1
                        }
                    }
                    1, 3 -> {
                        // States 1 and 3 follow an emit and continue by waiting for the next
                        // signal. State 2 follows a receive and goes straight to re-reading.
                        last = secondary
                        channel = primary as SignalChannel
                        reader = spill as ManagedReader
                        sink = tertiary as FlowSink
                        try {
                            ResultChecks.throwOnFailure(result)
                        } catch (e2: Throwable) {
                            error = e2
                            return@l1
                        }
                    }
                    2 -> {
                        last = secondary
                        channel = primary as SignalChannel
                        reader = spill as ManagedReader
                        sink = tertiary as FlowSink
                        try {
                            ResultChecks.throwOnFailure(result)
                            return@l2
                        } catch (e2: Throwable) {
                            error = e2
                            return@l1
                        }
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                try {
                    tertiary = sink
                    spill = reader
                    primary = channel
                    secondary = last
                    label = 2
                    if (channel.receive(this) === suspended) return suspended
                } catch (e2: Throwable) {
                    error = e2
                    return@l1
                }
            }
            try {
                // 每次收到信号重新读取，只在值变化时发射
                do {
                    // For example, if 5 was emitted, a signal that reads 5 emits nothing. A later
                    // signal that reads 7 emits 7 and makes 7 the value to compare against.
                    val next = reader.read(channel, target)
                    if (!Checks.areEqual(next, last)) {
                        tertiary = sink
                        spill = reader
                        primary = channel
                        secondary = next
                        label = 3
                        if (sink.emit(next, this) === suspended) return suspended
                        last = next
                    }
                    tertiary = sink
                    spill = reader
                    primary = channel
                    secondary = last
                    // All locals are written back to fields before each receive, because a
                    // suspension there resumes in state 2 and restores them from the fields.
                    label = 2
                } while (channel.receive(this) !== suspended)
                return suspended
            } catch (e2: Throwable) {
                error = e2
            }
        }
        val registered = reader.manager as ChangeRegistry?
        if (registered != null) {
            registered.unregister(channel)
        }
        val current = reader.manager as ChangeRegistry?
        if (current == null) {
            // The manager must still be present at this point; a missing one raises the
            // dispose-after-dispose error.
            StateErrors.fail("Called dispose on a manager that has been disposed of")
        }
        current!!.dispose()
        reader.manager = null
        throw error!!
    }

    /**
     * Builds the instance that actually runs, copying this template's inputs. The invoke argument
     * is stored in the field the variant's body reads: `secondary` for 2 and 10, `spill` for 3 and
     * the last branch, `tertiary` for 7 and 13, and `primary` for 8. Variants 0, 1, 4, 6, 9 and 11
     * ignore the argument.
     */
    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<Unit> {
        @Suppress("UNCHECKED_CAST")
        val continuation = completion as CoroutineContinuation<Any?>
        when (variant.toInt()) {
            0 -> return EraserCoroutine(
                primary as CutoutEditor?, secondary as List<*>?, tertiary as CutoutListener?,
                captured as EditDocument?, continuation, 0.toByte()
            )
            1 -> return EraserCoroutine(
                secondary as LayerDocument?, captured as EditDocument?, tertiary as LayerEditor?, continuation
            )
            2 -> {
                val s = EraserCoroutine(tertiary as EraseSession?, captured as EraseProcessor?, continuation, 2.toByte())
                s.secondary = value
                return s
            }
            3 -> {
                val s = EraserCoroutine(
                    primary as TaskRunner?, secondary as Bitmap?, tertiary as Effect?,
                    captured as EffectProcessor?, continuation, 3.toByte()
                )
                s.spill = value
                return s
            }
            4 -> return EraserCoroutine(
                secondary as VideoEditFragment?, tertiary as VideoInfo?, captured as Array<String>?,
                continuation, 4.toByte()
            )
            // 5 stands in OneKeyApplyTask.kt (the one-key apply).
            6 -> return EraserCoroutine(captured as OpenVipActivity?, continuation, 6.toByte())
            7 -> {
                val s = EraserCoroutine(captured as PagingSession?, continuation, 7.toByte())
                s.tertiary = value
                return s
            }
            8 -> {
                val s = EraserCoroutine(
                    secondary as AlbumConsumer?, tertiary as AlbumProcessor?, captured as Array<AlbumTransform>?,
                    continuation, 8.toByte()
                )
                s.primary = value
                return s
            }
            9 -> return EraserCoroutine(
                primary as PhotoEraserFragment2?, secondary as Uri?, tertiary as ZoomableImageView?,
                captured as Uri?, continuation, 9.toByte()
            )
            10 -> {
                val s = EraserCoroutine(tertiary as Bitmap?, captured as Bitmap?, continuation, 10.toByte())
                s.secondary = value
                return s
            }
            11 -> return EraserCoroutine(
                secondary as SeekableTransition?, tertiary, captured as TransitionController?,
                continuation, 11.toByte()
            )
            // 12 stands in SkinToneApplyTask.kt (applySkinTone).
            13 -> {
                val s = EraserCoroutine(captured as ReadTarget?, continuation, 13.toByte())
                s.tertiary = value
                return s
            }
            else -> {
                val s = EraserCoroutine(
                    primary as Holder?, secondary as RotationState?, tertiary as Holder?,
                    captured as TransformTarget?, continuation, 14.toByte()
                )
                s.spill = value
                return s
            }
        }
    }

    /**
     * Casts the two arguments to the types the variant expects and starts a new instance with
     * Unit, returning the body's result or the suspend marker. Because each call runs a fresh
     * copy, the same template can be invoked more than once. Variant 13 reports
     * COROUTINE_SUSPENDED to the caller whatever its body returned.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        when (variant.toInt()) {
            0 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            1 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            2 -> return (create(p1 as ProgressChannel?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            3 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            4 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            // 5 stands in OneKeyApplyTask.kt (the one-key apply).
            6 -> return (create(p1 as ActivityScope?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            7 -> return (create(p1 as ProducerHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            8 -> return (create(p1 as PhotoAlbum?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            9 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            10 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            11 -> return (create(p1 as ScopeHandle?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
            // 12 stands in SkinToneApplyTask.kt (applySkinTone).
            13 -> {
                (create(p1 as FlowSink?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            else -> return (create(p1 as Transform?, p2 as CoroutineContinuation<*>) as EraserCoroutine).invokeSuspend(unit)
        }
    }

    /**
     * Entry point on every start and every resume. It dispatches on `variant` to the matching
     * body; variants 9, 10, 11 and 13 are handled by the helper methods above.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (variant.toInt()) {
            // Variant 0 submits a cutout request for the editor's image to its result store, then
            // applies the result on the main dispatcher. If there is no editable image, the body
            // returns Unit before submitting, but only after any cache key has already been
            // assigned.
            0 -> {
                val unit = Unit
                val editor = primary as CutoutEditor
                val suspended = COROUTINE_SUSPENDED
                var image: EditableImage? = null
                run l1@{
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val source = editor.sourceImage
                            val key: String?
                            if (source != null) {
                                // A source without a cache key gets one: its bitmap is stored in
                                // the session cache under a newly generated key, and that key is
                                // kept on the source. With no bitmap, the key stays null.
                                var cacheKey = source.getCacheKey()
                                if (cacheKey == null) {
                                    val session = ImageSession.Companion.getInstance()
                                    val bitmap = source.bitmap
                                    if (bitmap == null) {
                                        cacheKey = null
                                    } else {
                                        val newKey = KeyGenerator.next()
                                        session.bitmapCache().put(newKey, bitmap)
                                        cacheKey = newKey
                                    }
                                    source.setCacheKey(cacheKey)
                                }
                                key = cacheKey
                            } else {
                                key = null
                            }
                            image = editor.getEditableImage()
                            if (image == null) return@l1
                            val store = editor.getResultStore()
                            val items = secondary as List<*>?
                            val mode = (editor.settingsLazy.value as CutoutSettings).mode
                            val selection = editor.selection
                            val center: Long
                            if (selection != null) {
                                val bounds = selection.bounds as RectF
                                val points = floatArrayOf(bounds.centerX(), bounds.centerY())
                                // The selection's center is mapped through the editor's current
                                // matrix before it is packed.
                                editor.matrixHolder.update().mapPoints(points)
                                val x = points[0]
                                val y = points[1]
                                // Packs the mapped center into a long, with the bits of x in the
                                // high 32 bits and the bits of y in the low 32. The mask stops a
                                // negative y bit pattern from sign-extending into the high half.
                                // For example, x 1.0f (0x3F800000) and y 2.0f (0x40000000) give
                                // 0x3F80000040000000.
                                val high = x.toRawBits().toLong()
                                // 两个 float 打包为一个 long
                                center = (y.toRawBits().toLong() and 0xffffffffL) or (high shl 32)
                            } else {
                                // 未指定位置
                                center = 9205357640488583168L
                            }
                            // An optional request mapper may replace the request before it is
                            // submitted.
                            val request = CutoutRequest(key, items, mode, center)
                            val mapper = editor.requestMapper
                            val finalRequest = if (mapper != null) mapper.invoke(request) as CutoutRequest else request
                            val callback = CutoutResultHandler.INSTANCE
                            spill = image
                            label = 1
                            // `image` goes to `spill` so that state 1 can pass it on to the apply
                            // step.
                            if (StateUpdates.submit(store, finalRequest, callback, this) === suspended) return suspended
                        }
                        1 -> {
                            image = spill as EditableImage?
                            ResultChecks.throwOnFailure(result)
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@l1
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val listener = tertiary as CutoutListener?
                    val document = captured as EditDocument?
                    val block = ApplyCutoutBlock(image, editor, listener, document, null, 2.toByte())
                    spill = null
                    label = 2
                    // The cutout is applied on the main dispatcher. State 2 resumes here only to
                    // return Unit.
                    if (CoroutineBuilders.withContext(MainDispatchers.MAIN, block, this) === suspended) return suspended
                }
                return unit
            }
            // Variant 1 renders a snapshot of the layer document and records it for the edit
            // session tracker when a pending record exists. It then shows the rendered layer on
            // the main dispatcher.
            1 -> {
                val editor: ImageEditorBase = tertiary as LayerEditor
                val suspended = COROUTINE_SUSPENDED
                var layer: Layer? = null
                run l2@{
                    when (label.toInt()) {
                        0 -> {
                            ResultChecks.throwOnFailure(result)
                            val snapshot = (secondary as LayerDocument).createSnapshot()
                            layer = snapshot.renderLayer(captured as EditDocument?)
                            val session = EditSession.Companion
                            // The tracker is attached to the editor's image view before its
                            // pending record is read.
                            session.getTracker().attach(editor.imageView)
                            val pending = session.getTracker().pendingRecord
                            if (pending != null) {
                                val recorder = SnapshotRecorder()
                                spill = layer
                                primary = pending
                                label = 1
                                val recorded = recorder.record(snapshot, this)
                                if (recorded === suspended) return suspended
                                // A direct result is stored now. After a suspension, state 1
                                // stores the resumed value in the same pending record.
                                pending.record = recorded as EditRecord?
                            }
                        }
                        1 -> {
                            val pending = primary as PendingRecord
                            layer = spill as Layer?
                            ResultChecks.throwOnFailure(result)
                            pending.record = result as EditRecord?
                        }
                        2 -> {
                            ResultChecks.throwOnFailure(result)
                            return@l2
                        }
                        else -> {
                            Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                            return null
                        }
                    }
                    val block = ShowLayerBlock(editor, layer, null, 27.toByte())
                    spill = null
                    primary = null
                    label = 2
                    if (CoroutineBuilders.withContext(MainDispatchers.MAIN, block, this) === suspended) return suspended
                }
                return Unit
            }
            // Variant 2 runs the erase processor on the session's source bitmap and reports
            // progress through the channel passed to invoke. A previous result is reset first on
            // IO. A listener is attached to the channel while processing and removed on success or
            // failure; on failure the error is rethrown.
            2 -> {
                val unit = Unit
                val processor = captured as EraseProcessor
                val session = tertiary as EraseSession
                val gate = session.loadingGate
                var channel = secondary as ProgressChannel?
                val suspended = COROUTINE_SUSPENDED
                run l3@{
                    run l4@{
                        var error: Throwable? = null
                        lateinit var listener: ProgressListener
                        run l5@{
                            lateinit var attached: ProgressListener
                            run l6@{
                                var processed: Any? = null
                                var owner: ProgressChannel? = null
                                run l7@{
                                    run l8@{
                                        when (label.toInt()) {
                                            0 -> {
                                                ResultChecks.throwOnFailure(result)
                                                secondary = channel
                                                label = 1
                                                // The session is prepared first, and the channel is
                                                // kept in `secondary` so resumes can recover it.
                                                if (session.prepare(this) === suspended) return suspended
                                            }
                                            1 -> ResultChecks.throwOnFailure(result)
                                            2 -> {
                                                ResultChecks.throwOnFailure(result)
                                                return@l8
                                            }
                                            3 -> {
                                                listener = primary as ProgressListener
                                                owner = spill as ProgressChannel?
                                                try {
                                                    ResultChecks.throwOnFailure(result)
                                                    attached = listener
                                                    processed = result
                                                    return@l7
                                                } catch (e2: Throwable) {
                                                    error = e2
                                                    channel = owner
                                                    return@l5
                                                }
                                            }
                                            4 -> {
                                                ResultChecks.throwOnFailure(result)
                                                return@l4
                                            }
                                            else -> {
                                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                return null
                                            }
                                        }
                                        // A leftover result is cleared in memory and by a reset
                                        // block on IO before new processing starts.
                                        if (session.resultBitmap != null) {
                                            session.resetResult()
                                            val block = ResetBlock(session, null, 1.toByte())
                                            secondary = channel
                                            label = 2
                                            if (CoroutineBuilders.withContext(Dispatchers.IO, block, this) === suspended) return suspended
                                        }
                                    }
                                    val source = session.sourceBitmap
                                    // With no source bitmap, the channel is closed and the body
                                    // returns Unit without touching the gate or the status.
                                    if (source == null) {
                                        channel!!.close()
                                        return@l3
                                    }
                                    attached = ProgressListener(session, 2.toByte())
                                    channel!!.addListener(attached)
                                    try {
                                        secondary = channel
                                        spill = channel
                                        primary = attached
                                        label = 3
                                        // The channel is saved in both `secondary` and `spill`,
                                        // and the listener in `primary`, so state 3 can remove the
                                        // listener from the right channel.
                                        processed = processor.process(source, channel, this)
                                    } catch (e2: Throwable) {
                                        error = e2
                                        return@l6
                                    }
                                    if (processed === suspended) return suspended
                                    owner = channel
                                }
                                var bitmap: Bitmap? = null
                                try {
                                    bitmap = processed as Bitmap?
                                } catch (e2: Throwable) {
                                    error = e2
                                    channel = owner
                                    return@l6
                                }
                                owner!!.removeListener(attached)
                                val message = processor.getMessage()
                                // The processor's message is shown only when it is non-null and
                                // non-empty.
                                if (message != null && message.length != 0) {
                                    Notices.show(message, 2000, PhotoEraserActivity::class.java)
                                }
                                session.getPathState().getPaths().clear()
                                gate.release()
                                // A non-null bitmap becomes the session result and is applied as
                                // state 4, after which the status becomes 1. A null bitmap closes
                                // the channel and returns Unit instead.
                                if (bitmap != null) {
                                    session.resultBitmap = bitmap
                                    secondary = null
                                    spill = null
                                    primary = null
                                    label = 4
                                    if (EraseSession.applyResult(session, this) === suspended) return suspended
                                    return@l4
                                }
                                channel!!.close()
                                return@l3
                            }
                            listener = attached
                        }
                        // On the failure path, the listener attached before processing is removed,
                        // then the captured error is rethrown.
                        channel!!.removeListener(listener)
                        throw error!!
                    }
                    processor.statusState.intValue = 1
                    gate.release()
                }
                return unit
            }
            // Variant 3 processes the input bitmap with the effect, either through the task runner
            // with a timeout or directly on the processor. The outcome is not returned: a failure
            // other than cancellation is logged, and the body returns Unit.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                var outcome: Any? = null
                run l9@{
                    var error: Throwable? = null
                    run l10@{
                        var processed: Any? = null
                        when (label.toInt()) {
                            0 -> {
                                ResultChecks.throwOnFailure(result)
                                val input = secondary as Bitmap?
                                val effect = tertiary as Effect?
                                val processor = captured as EffectProcessor?
                                // 临时按当前设置输出日志，结束后还原
                                val frameOffset = LogUtils.settings().frameOffset
                                val frameCount = LogUtils.settings().frameCount
                                if (LogUtils.settings().enabled) {
                                    var savedOffset = frameOffset
                                    var savedCount = frameCount
                                    synchronized(LogUtils.settings()) {
                                        savedOffset = LogUtils.settings().frameOffset
                                        savedCount = LogUtils.settings().frameCount
                                    }
                                    LogUtils.settings().frameOffset = frameOffset
                                    LogUtils.settings().frameCount = frameCount
                                    try {
                                        // Logs the input, the effect and the render context's
                                        // texture count; reading the count needs a non-null
                                        // processor.
                                        val size = processor!!.getRenderContext().getTextures().items.size
                                        LogUtils.info(
                                            *arrayOf<Any?>(
                                                "test_",
                                                "process input: $input, effect: $effect, context: $size",
                                                input
                                            )
                                        )
                                    } catch (e1: Throwable) {
                                        synchronized(LogUtils.settings()) {
                                            if (LogUtils.settings().frameOffset == frameOffset && LogUtils.settings().frameCount == frameCount) {
                                                LogUtils.settings().frameOffset = savedOffset
                                                LogUtils.settings().frameCount = savedCount
                                            }
                                        }
                                        throw e1
                                    }
                                    synchronized(LogUtils.settings()) {
                                        if (LogUtils.settings().frameOffset == frameOffset && LogUtils.settings().frameCount == frameCount) {
                                            LogUtils.settings().frameOffset = savedOffset
                                            LogUtils.settings().frameCount = savedCount
                                        }
                                    }
                                }
                                val runner = primary as TaskRunner?
                                if (runner != null) {
                                    // With a runner, the processing block runs under a 30-second
                                    // timeout, and state 1 unwraps the ResultBox it resumes with.
                                    val timeout = TimeKit.toDuration(30, DurationUnits.SECONDS)
                                    val block = ProcessEffectBlock(processor, input, effect, null, 5.toByte())
                                    spill = null
                                    label = 1
                                    outcome = runner.runWithTimeout(true, timeout, block, this)
                                    if (outcome !== suspended) {
                                        return@l9
                                    }
                                    return suspended
                                }
                                try {
                                    spill = null
                                    label = 2
                                    // Without a runner, the processor is called directly. An
                                    // exception here or on resume is wrapped as a ResultFailure
                                    // below.
                                    processed = processor!!.process(input, effect, this)
                                    if (processed === suspended) return suspended
                                } catch (e2: Throwable) {
                                    error = e2
                                    return@l10
                                }
                            }
                            1 -> {
                                ResultChecks.throwOnFailure(result)
                                outcome = (result as ResultBox).value
                                return@l9
                            }
                            2 -> {
                                try {
                                    ResultChecks.throwOnFailure(result)
                                    processed = result
                                } catch (e1: Throwable) {
                                    error = e1
                                    return@l10
                                }
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        try {
                            outcome = processed as Bitmap?
                            return@l9
                        } catch (e1: Throwable) {
                            error = e1
                        }
                    }
                    outcome = ResultFailure(error!!)
                }
                // Only the failure is used here, and a CancellationException is not logged.
                val failure = ResultBox.exceptionOrNull(outcome)
                if (failure != null && failure !is CancellationException) {
                    LogUtils.debug("test_", "process failed", failure)
                }
                return Unit
            }
            // Variant 4 pauses playback, lets the user pick a file, and runs a media command that
            // writes a new file. It then loads that file as the video and updates the fragment's
            // state and source. Finally it hides loading and, after a 1000 delay, requests a
            // re-render. Any Exception along the way is logged and ends the same way; a missing
            // pick hides loading and returns without the delay.
            4 -> {
                val command = captured as Array<String>
                val unit = Unit
                val fragment = secondary as VideoEditFragment
                val suspended = COROUTINE_SUSPENDED
                run l11@{
                    run l12@{
                        run l13@{
                            var error: Exception? = null
                            run l14@{
                                lateinit var info: VideoInfo
                                run l15@{
                                    run l16@{
                                        var loaded: Any? = null
                                        run l17@{
                                            var outputPath: String? = null
                                            var commandResult: Any? = null
                                            run l18@{
                                                var picked: Any? = null
                                                when (label.toInt()) {
                                                    0 -> {
                                                        ResultChecks.throwOnFailure(result)
                                                        try {
                                                            (fragment.getPlayerView() as GlVideoView).pause()
                                                            val exporter = tertiary as VideoInfo
                                                            label = 1
                                                            picked = exporter.pickFile(this)
                                                            if (picked === suspended) return suspended
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    1 -> {
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            picked = result
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    2 -> {
                                                        val savedPath = spill as String?
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            outputPath = savedPath
                                                            commandResult = result
                                                            return@l18
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    3 -> {
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            loaded = result
                                                            return@l17
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    4 -> {
                                                        info = primary as VideoInfo
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            return@l16
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    5 -> {
                                                        info = primary as VideoInfo
                                                        try {
                                                            ResultChecks.throwOnFailure(result)
                                                            return@l15
                                                        } catch (e2: Exception) {
                                                            error = e2
                                                            return@l14
                                                        }
                                                    }
                                                    6 -> {
                                                        ResultChecks.throwOnFailure(result)
                                                        return@l12
                                                    }
                                                    else -> {
                                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                        return null
                                                    }
                                                }
                                                try {
                                                    val source = picked as FileSource?
                                                    val path: String?
                                                    if (source != null) {
                                                        path = source.path
                                                    } else {
                                                        path = null
                                                    }
                                                    LogUtils.debug("test_", path)
                                                    if (path == null) {
                                                        fragment.hideLoading()
                                                        return@l11
                                                    }
                                                    val context = MediaCommands.context
                                                    val newPath = context.files().newPath(2)
                                                    outputPath = newPath
                                                    // The command array must have at least three
                                                    // entries. Index 2 receives the picked input path
                                                    // and the last entry the new output path,
                                                    // overwriting what was there.
                                                    command[2] = path
                                                    command[command.size - 1] = newPath
                                                    context.files()
                                                    val job = MediaCommands.execute(command)
                                                    // The output path is kept in `spill` so that state 2
                                                    // can recover it.
                                                    spill = newPath
                                                    label = 2
                                                    commandResult = job.awaitValue(this)
                                                    if (commandResult === suspended) return suspended
                                                } catch (e2: Exception) {
                                                    error = e2
                                                    return@l14
                                                }
                                            }
                                            try {
                                                // Only status 0 counts as success. A null status or
                                                // any other value skips loading and goes to hide
                                                // loading and the delayed re-render.
                                                val status = (commandResult as CommandResult).status
                                                // 返回码为 0 才算成功
                                                if (status == null || status.value != 0) {
                                                    return@l13
                                                }
                                                val context = fragment.context
                                                // The output file is loaded as a video on IO, using
                                                // the fragment's context.
                                                val source = VideoSources.from(SourcePaths.create(2, outputPath))
                                                spill = null
                                                label = 3
                                                loaded = CoroutineBuilders.withContext(
                                                    Dispatchers.IO,
                                                    LoadVideoBlock(source, context, null, 0.toByte()),
                                                    this
                                                )
                                                if (loaded === suspended) return suspended
                                            } catch (e2: Exception) {
                                                error = e2
                                                return@l14
                                            }
                                        }
                                        try {
                                            info = loaded as VideoInfo
                                            val renderer = fragment.getPlayerView()
                                            spill = null
                                            // `primary` keeps the loaded info across setVideo and
                                            // the state update, so states 4 and 5 can still read
                                            // its source.
                                            primary = info
                                            label = 4
                                            if ((renderer as GlVideoView).setVideo(info, this) === suspended) return suspended
                                        } catch (e2: Exception) {
                                            error = e2
                                            return@l14
                                        }
                                    }
                                    try {
                                        val state = fragment.getVideoState()
                                        val current = fragment.videoSource
                                        spill = null
                                        primary = info
                                        label = 5
                                        // Submits the fragment's current source to its video
                                        // state, with a callback bound to the fragment.
                                        if (StateUpdates.submit(state, current, VideoStateCallback(fragment, 18.toByte()), this) === suspended) {
                                            return suspended
                                        }
                                    } catch (e2: Exception) {
                                        error = e2
                                        return@l14
                                    }
                                }
                                try {
                                    fragment.videoSource = info.source
                                    return@l13
                                } catch (e2: Exception) {
                                    error = e2
                                }
                            }
                            LogUtils.debug("test_", error)
                        }
                        fragment.hideLoading()
                        spill = null
                        primary = null
                        label = 6
                        if (Delays.delay(1000L, this) === suspended) return suspended
                    }
                    (fragment.getPlayerView() as GlVideoView).surface.requestRender()
                }
                return unit
            }
            // 5 (the one-key apply) stands in OneKeyApplyTask.kt.
            6 -> {
                // Variant 6 waits for the VIP product list and binds it to the back-retain helper.
                // It then completes the special-offer future with the first matching product, or
                // with an IllegalArgumentException when none match. A failed or null product
                // result ends the body with Unit and leaves both helpers untouched.
                var activity = captured as OpenVipActivity
                val suspended = COROUTINE_SUSPENDED
                run l25@{
                    lateinit var products: List<*>
                    run l26@{
                        var fetched: Any? = null
                        when (label.toInt()) {
                            0 -> {
                                ResultChecks.throwOnFailure(result)
                                val future = (activity.vipViewModelLazy.value as VipViewModel).productsState.value as CompletableFuture<*>?
                                spill = activity
                                label = 1
                                fetched = activity.awaitProducts(future, this)
                                if (fetched === suspended) return suspended
                            }
                            1 -> {
                                ResultChecks.throwOnFailure(result)
                                fetched = (result as ResultBox).value
                            }
                            2 -> {
                                val saved = secondary as List<*>
                                val savedActivity = tertiary as OpenVipActivity
                                ResultChecks.throwOnFailure(result)
                                products = saved
                                activity = savedActivity
                                return@l26
                            }
                            else -> {
                                Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                return null
                            }
                        }
                        // Normalises the fetched value: an exception stays a failure, and a null
                        // value becomes a NullPointerException failure.
                        val failure = ResultBox.exceptionOrNull(fetched)
                        if (failure == null) {
                            if (fetched == null) {
                                fetched = ResultFailure(NullPointerException("Result value is null"))
                            }
                        } else {
                            fetched = ResultFailure(failure)
                        }
                        if (fetched is ResultFailure) {
                            return@l25
                        }
                        products = fetched as List<*>
                        // Both retain helpers must be set before this point; an unset one raises
                        // the uninitialised-property error.
                        val googleRetain = activity.googleBackRetain
                        if (googleRetain == null) {
                            Checks.uninitialized("googleBackRetain")
                            throw NullPointerException()
                        }
                        spill = null
                        primary = fetched
                        tertiary = activity
                        secondary = products
                        label = 2
                        if (googleRetain.bind(products, this) === suspended) return suspended
                    }
                    val offerRetain = activity.specialOfferRetain
                    if (offerRetain == null) {
                        Checks.uninitialized("specialOfferRetain")
                        throw NullPointerException()
                    }
                    var match: Any? = null
                    // Scans the products in list order and stops at the first one the offer helper
                    // accepts.
                    for (item in products) {
                        if (offerRetain.matches(item as ProductItem)) {
                            match = item
                            break
                        }
                    }
                    val product = match as ProductItem?
                    val future = offerRetain.future
                    if (product != null) {
                        future.complete(product)
                    } else {
                        future.completeExceptionally(IllegalArgumentException("No match"))
                    }
                }
                return Unit
            }
            // Variant 7 starts page-event collection for a paging session. It may run only once
            // per session and launches three blocks in the producer scope. It prepares remote
            // loading when a remote loader exists and performs the initial load. It then starts
            // remote loading unless the REFRESH load state is an error.
            7 -> {
                val paging = captured as PagingSession
                val suspended = COROUTINE_SUSPENDED
                lateinit var scope: ProducerHandle
                lateinit var holder: PagingStateHolder
                lateinit var lock: SuspendLock
                run l28@{
                    run l29@{
                        lateinit var producer: ProducerHandle
                        run l30@{
                            lateinit var loader: RemoteLoader
                            var state: PagingStateValue? = null
                            run l31@{
                                lateinit var stateHolder: PagingStateHolder
                                lateinit var mutex: SuspendMutex
                                when (label.toInt()) {
                                    0 -> {
                                        ResultChecks.throwOnFailure(result)
                                        producer = tertiary as ProducerHandle
                                        // The flag flips from false to true only once; a second
                                        // collection raises the illegal-state error and returns
                                        // null.
                                        if (!paging.collected.compareAndSet(false, true)) {
                                            Failures.illegalState("Attempt to collect twice from pageEventFlow, which is an illegal operation. Did you forget to call Flow<PagingData<*>>.cachedIn(coroutineScope)?")
                                            return null
                                        }
                                        CoroutineBuilders.launch(producer, null, null, PagingBlock(paging, producer, null, 2.toByte()), 3)
                                        // The channel created here is shared by the second
                                        // PagingBlock and the PageEventBlock; the first block gets
                                        // the producer instead.
                                        val channel = Channels.create(0, null, null, 6)
                                        CoroutineBuilders.launch(producer, null, null, PagingBlock(paging, channel, null, 3.toByte()), 3)
                                        CoroutineBuilders.launch(producer, null, null, PageEventBlock(channel, paging, null, 5.toByte()), 3)
                                        val remote = paging.remoteLoader
                                        if (remote == null) {
                                            return@l30
                                        }
                                        loader = remote
                                        // A cached state is used directly. Otherwise, the current
                                        // state is read from the state holder under its mutex.
                                        state = paging.cachedState
                                        if (state != null) {
                                            return@l31
                                        }
                                        stateHolder = paging.stateHolder
                                        mutex = stateHolder.mutex
                                        tertiary = producer
                                        spill = loader
                                        primary = stateHolder
                                        secondary = mutex
                                        label = 1
                                        if (mutex.lock(this) === suspended) return suspended
                                    }
                                    1 -> {
                                        mutex = secondary as SuspendMutex
                                        stateHolder = primary as PagingStateHolder
                                        loader = spill as RemoteLoader
                                        producer = tertiary as ProducerHandle
                                        ResultChecks.throwOnFailure(result)
                                    }
                                    2 -> {
                                        val saved = tertiary as ProducerHandle
                                        ResultChecks.throwOnFailure(result)
                                        scope = saved
                                        return@l29
                                    }
                                    3 -> {
                                        lock = primary as SuspendLock
                                        holder = spill as PagingStateHolder
                                        scope = tertiary as ProducerHandle
                                        ResultChecks.throwOnFailure(result)
                                        return@l28
                                    }
                                    else -> {
                                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                        return null
                                    }
                                }
                                // The unlock runs in finally, so the mutex is released even if
                                // reading the state fails.
                                val current = try {
                                    stateHolder.inner.currentState(null)
                                } finally {
                                    mutex.unlock(null)
                                }
                                state = current
                            }
                            val accessorState = loader.accessorState
                            // Under the accessor lock, a pending refresh is consumed once and
                            // launched as a REFRESH load with the state found above. The accessor
                            // flow is seeded with a snapshot only when it is still null.
                            synchronized(accessorState.lock as StateLock) {
                                val snapshot = accessorState.state as AccessorSnapshot
                                if (snapshot.refreshPending) {
                                    snapshot.refreshPending = false
                                    loader.launchLoad(loader.accessorState, LoadKind.REFRESH, state)
                                }
                                (accessorState.flow as StateFlowHolder).compareAndSet(
                                    null, (accessorState.state as AccessorSnapshot).snapshot()
                                )
                            }
                        }
                        tertiary = producer
                        spill = null
                        primary = null
                        secondary = null
                        label = 2
                        // The initial load runs even without a remote loader. The producer is kept
                        // in `tertiary` for the resume.
                        if (paging.doInitialLoad(this) === suspended) return suspended
                        scope = producer
                    }
                    holder = paging.stateHolder
                    val refreshMutex = holder.mutex
                    tertiary = scope
                    spill = holder
                    primary = refreshMutex
                    label = 3
                    if (refreshMutex.lock(this) === suspended) return suspended
                    lock = refreshMutex
                }
                // The REFRESH load state is read under the holder's mutex; an ErrorLoadState
                // blocks the remote load.
                val loadState = try {
                    holder.inner.sourceLoadStates.get(LoadKind.REFRESH)
                } finally {
                    lock.unlock(null)
                }
                if (loadState !is ErrorLoadState) {
                    paging.startRemoteLoad(scope)
                }
                return Unit
            }
            // Variant 8 applies the captured transforms to the album passed to invoke, in the
            // processor's work context, then hands the result to the consumer. The transform array
            // is copied first. With no transforms, the album is passed on unchanged without
            // switching context.
            8 -> {
                val album = primary as PhotoAlbum?
                val suspended = COROUTINE_SUSPENDED
                lateinit var consumer: TwoArgCall
                var transformed: Any? = null
                when (label.toInt()) {
                    0 -> {
                        ResultChecks.throwOnFailure(result)
                        consumer = secondary as AlbumConsumer
                        val processor = tertiary as AlbumProcessor
                        val transforms = captured as Array<AlbumTransform>
                        val copies = transforms.copyOf()
                        primary = null
                        spill = consumer
                        label = 1
                        if (copies.size == 0) {
                            transformed = album
                        } else {
                            transformed = ContextRunner.runIn(
                                processor.getWorkContext(),
                                AlbumTransformBlock(album, copies, processor, null, 3.toByte()),
                                this
                            )
                        }
                        if (transformed === suspended) return suspended
                    }
                    1 -> {
                        consumer = spill as AlbumConsumer
                        ResultChecks.throwOnFailure(result)
                        transformed = result
                    }
                    2 -> {
                        ResultChecks.throwOnFailure(result)
                        return result
                    }
                    else -> {
                        Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                }
                primary = null
                spill = null
                label = 2
                // The consumer's result becomes this coroutine's result. If the consumer suspends,
                // state 2 returns the resumed value.
                return consumer.invoke(transformed, this)
            }
            9 -> return initEraser(result)
            10 -> return uploadImageAndMask(result)
            11 -> return animateToTarget(result)
            // 12 stands in SkinToneApplyTask.kt (applySkinTone).
            13 -> return collectDistinct(result)
            else -> {
                // Last branch: moves a transform from its previous value (or the target when there
                // is none) to the target's rotation. It normalises the start angle, picks the
                // target angle closest to it, and then either animates there or snaps directly. A
                // cancelled rotation counts as a normal end without marking it settled; other
                // errors clear the animating flag and are rethrown.
                val unit = Unit
                val startRef = primary as Holder
                val animRef = tertiary as Holder
                val rotation = secondary as RotationState
                val target = spill as Transform?
                val suspended = COROUTINE_SUSPENDED
                run l32@{
                    run l33@{
                        run l34@{
                            var error: Throwable? = null
                            run l35@{
                                run l36@{
                                    run l37@{
                                        run l38@{
                                            if (label.toInt() == 0) {
                                                ResultChecks.throwOnFailure(result)
                                                val previous = startRef.value as Transform?
                                                val start = previous ?: target!!
                                                val startRotation = start.rotation
                                                // 将角度规整到 [0, 360)
                                                val wrapped = startRotation % 360.0f
                                                // Brings the start angle into [0, 360): -90 becomes
                                                // 270 and 450 becomes 90. Only a changed angle
                                                // produces a copied transform.
                                                val normalized = if (wrapped < 0.0f) wrapped + 360.0f else wrapped
                                                val from = if (normalized != startRotation) {
                                                    Transform.copyWith(start, 0L, 0.0f, normalized, 3)
                                                } else {
                                                    start
                                                }
                                                val targetRotation = target!!.rotation
                                                // The target angle is replaced by the equivalent
                                                // angle closest to the start, and the target is
                                                // copied only when that angle differs.
                                                val closest = from.closestRotation(targetRotation)
                                                val to = if (closest != targetRotation) {
                                                    Transform.copyWith(target, 0L, 0.0f, closest, 3)
                                                } else {
                                                    target
                                                }
                                                // Animation runs only when it is enabled and the two
                                                // transforms are not already close. Otherwise snapTo
                                                // moves the target directly, and the body returns
                                                // Unit without the cleanup below.
                                                if (rotation.animationEnabled && !from.isCloseTo(to)) {
                                                    val converter = Transform.CONVERTER
                                                    // The new animation starts from the normalised start
                                                    // and inherits the velocity of any holder still in
                                                    // animRef.
                                                    val running = animRef.value as AnimationStateHolder?
                                                    val velocity = if (running != null) running.velocity as AnimationVector? else null
                                                    val animation = AnimationStateHolder(converter, from, velocity, 56)
                                                    // Whether the previous holder's last frame time
                                                    // equals Long.MIN_VALUE is passed to animateTo as
                                                    // its fourth argument.
                                                    val last = animRef.value as AnimationStateHolder?
                                                    val sequential = last != null && last.lastFrameTimeNanos == Long.MIN_VALUE
                                                    animRef.value = animation
                                                    try {
                                                        lateinit var spec: AnimationSpecRef
                                                        try {
                                                            // If this setup is cancelled, the animation is
                                                            // skipped, but the animating flag and animRef are
                                                            // still cleared.
                                                            rotation.setAnimating(true)
                                                            rotation.settled = false
                                                            spec = rotation.spec
                                                        } catch (cancelled: RotationCancelled) {
                                                            return@l38
                                                        }
                                                        try {
                                                            val transformTarget = captured as TransformTarget?
                                                            val frameBlock = RotationFrameBlock(rotation, transformTarget, startRef, 29.toByte())
                                                            spill = null
                                                            label = 2
                                                            // Each frame is handled by the frame block. A direct
                                                            // finish goes on to mark the rotation settled.
                                                            if (AnimationRunner.animateTo(animation, to, spec, sequential, frameBlock, this) !== suspended) {
                                                                return@l37
                                                            }
                                                        } catch (cancelled: RotationCancelled) {
                                                            return@l34
                                                        }
                                                    } catch (e4: Throwable) {
                                                        error = e4
                                                        return@l36
                                                    }
                                                } else {
                                                    val transformTarget = captured as TransformTarget?
                                                    spill = null
                                                    label = 1
                                                    if (TransformSnap.snapTo(transformTarget, startRef, animRef, rotation, to, this) !== suspended) {
                                                        return@l32
                                                    }
                                                }
                                                return suspended
                                            } else {
                                                if (label.toInt() == 1) {
                                                    ResultChecks.throwOnFailure(result)
                                                    return@l32
                                                }
                                                if (label.toInt() != 2) {
                                                    Failures.illegalState("call to 'resume' before 'invoke' with coroutine")
                                                    return null
                                                }
                                                try {
                                                    try {
                                                        // On resume in state 2, a successful result marks
                                                        // the rotation settled. A cancellation skips that
                                                        // and goes to the normal cleanup.
                                                        ResultChecks.throwOnFailure(result)
                                                        return@l37
                                                    } catch (cancelled: RotationCancelled) {
                                                        // 被取消时按正常结束处理
                                                    }
                                                } catch (e2: Throwable) {
                                                    error = e2
                                                    return@l35
                                                }
                                            }
                                        }
                                        return@l33
                                    }
                                    try {
                                        try {
                                            // `settled` is set only after an animation that
                                            // finished without cancellation.
                                            rotation.settled = true
                                            return@l33
                                        } catch (cancelled: RotationCancelled) {
                                            return@l34
                                        }
                                    } catch (e2: Throwable) {
                                        error = e2
                                    }
                                }
                            }
                            // The error path clears the animating flag but leaves animRef holding
                            // the animation holder.
                            rotation.setAnimating(false)
                            throw error!!
                        }
                    }
                    // Normal and cancelled ends both clear the animating flag and drop the
                    // animation holder.
                    rotation.setAnimating(false)
                    animRef.value = null
                }
                return unit
            }
        }
    }
}
