/*
 * Runs one of many small suspendable bodies for the editing screens, chosen by the kind byte:
 * dispatching events, hiding an ad banner, undoing an adjustment step, exporting a PNG, loading
 * and caching backgrounds, keeping a popup on its anchor each frame, queuing callers at a gate,
 * and closing a camera screen. A caller gets a fresh task from create, which copies the kind and
 * the captured objects and attaches a completion, and invoke then runs the body once with Unit.
 * Every body follows one pattern. On first entry it checks the incoming result, sets resumed and
 * calls a suspending function with this task as continuation, returning COROUTINE_SUSPENDED if
 * that call does. The next invokeSuspend call then takes the resumed branch with the callee's
 * outcome, and state carries any receiver or value needed across that gap.
 */
package unnamed

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Parcelable
import com.belroro.ads.AdBannerView
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import com.ralbenex.database.bean.BackgroundBean
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.database.bean.collection.CollectionBean
import com.telsatec.aiextension.AiExtensionActivity
import com.zalnero.removal.R
import java.util.concurrent.CancellationException
import androidx.compose.animation.core.AnimationSpec
import androidx.compose.ui.input.InputMode
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspend block shared by several screens; [kind] selects the body that runs.
 */
class RetouchSuspendTask : SuspendBlock, PairFunction {
    /** Set once the body has started, so the next call resumes it. */
    @JvmField
    var resumed = false

    /**
     * Chooses the body in create, invoke and invokeSuspend and never changes after construction.
     * Copies made by create keep it, except that a kind with no branch of its own comes out as 29.
     */
    @JvmField
    val kind: Byte

    /** Receiver of the block, or a value kept across a suspension. */
    @JvmField
    var state: Any?

    @JvmField
    val target: Any?

    constructor(state: Any?, target: Any?, completion: TaskContinuation, kind: Byte) : super(2, completion) {
        // Used when both objects are known at build time. create passes this instance's state and
        // target, so the copy works on the same receiver and argument.
        this.kind = kind
        this.state = state
        this.target = target
    }

    /**
     * Starts with state null. Kinds 6, 14 and 18 also use this form, and their bodies fill state
     * themselves only when they must keep something across a suspension.
     */
    constructor(target: Any?, completion: TaskContinuation, kind: Byte) : super(2, completion) {
        this.kind = kind
        this.state = null
        this.target = target
    }

    /**
     * Kind 18 body. It returns at once whatever non-null value tryAcquire gives. Otherwise it
     * queues this task as the gate's waiter, keeps the previously queued waiter in a WaitRecord,
     * and suspends until it is resumed with a Permit. When a permit is cast successfully, the
     * gate's waiter is cleared, so a later acquire does not find this served waiter still
     * registered.
     */
    private fun acquireExclusive(result: Any?): Any? {
        val gate = target as ExclusiveGate

        // Wakes the previous waiter on failure and always clears the gate before the error is rethrown.
        fun release(record: WaitRecord, error: Throwable): Throwable {
            // Starts as the original error and is replaced only when waking the earlier waiter
            // throws.
            var thrown = error
            // Only an Exception wakes the earlier waiter. An Error skips that step and only clears
            // the gate.
            if (error is Exception) {
                try {
                    val previous = record.previous as CancellableHandle?
                    if (error is CancellationException) {
                        // Cancellation is passed on as cancellation, so the earlier waiter is
                        // cancelled rather than failed with an ordinary error.
                        previous?.cancel(error)
                    } else {
                        // Any other exception resumes the earlier waiter with a failure result
                        // that carries the same error.
                        previous?.resumeWith(FailureResult(error))
                    }
                } catch (inner: Throwable) {
                    // If waking the earlier waiter throws, that new error is the one rethrown
                    // instead of the original.
                    thrown = inner
                }
            }
            // Cleared on every failure path, so a failed acquire does not leave this task
            // registered on the gate.
            gate.waiter = null
            return thrown
        }

        val record: WaitRecord
        var outcome = result
        // On re-entry the record saved in state is reloaded, so that release can still reach the
        // earlier waiter if the resumed result is a failure.
        if (resumed) {
            record = state as WaitRecord
            try {
                ResultChecks.throwOnFailure(outcome)
            } catch (e: Throwable) {
                throw release(record, e)
            }
        } else {
            ResultChecks.throwOnFailure(outcome)
            // Fast path: no waiter is created and state is left untouched.
            val ready = gate.tryAcquire()
            if (ready != null) {
                return ready
            }
            record = WaitRecord()
            val pending: Any?
            try {
                // Stored before registering, so the next invokeSuspend call takes the resumed
                // branch and finds the record.
                state = record
                resumed = true
                // Completing this waiter is what resumes this task later, through the intercepted
                // continuation.
                val waiter = CancellableWaiter(1, ContinuationTools.intercepted(this))
                waiter.prepare()
                // The gate holds only the newest waiter. The one it replaces is kept in the
                // record, so a failure can still wake it.
                record.previous = gate.waiter as CancellableWaiter?
                gate.waiter = waiter
                // Gives COROUTINE_SUSPENDED while no permit is ready, or the value itself if the
                // waiter was completed already; both cases are handled below.
                pending = waiter.awaitResult()
            } catch (e: Throwable) {
                throw release(record, e)
            }
            val suspended: Any = COROUTINE_SUSPENDED
            if (pending === suspended) {
                return suspended
            }
            outcome = pending
        }
        val permit: Permit
        try {
            // A value that is not a Permit fails this cast, and that failure goes through release
            // like any other error.
            permit = outcome as Permit
        } catch (e: Throwable) {
            throw release(record, e)
        }
        // The success path clears the gate's waiter as well, matching the cleanup done by release
        // on failure.
        gate.waiter = null
        return permit
    }

    /**
     * Kind 21 body. It loads the picked Uri as an ARGB_8888 image through the image loader. On
     * success it shows the image as the panel's background, with a UriSource recording where it
     * came from, and clears the preset selection. Any other response returns Unit without changing
     * the screen and without a message.
     */
    private fun loadUriBackground(result: Any?): Any? {
        val uri = target as Uri
        val panel = state as BackgroundPanelModel
        val response: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            response = result
        } else {
            ResultChecks.throwOnFailure(result)
            // The request and the loader are both built from the host's application context rather
            // than from an activity.
            val builder = ImageRequestBuilder(panel.host.application)
            builder.data = uri
            builder.applyPolicy(CachePolicies.defaultPolicy)
            builder.precision = SizeMode.INEXACT
            val config = Bitmap.Config.ARGB_8888
            builder.extras().put(ImageOptions.bitmapConfigKey, config)
            ImageOptions.applyDefaults(builder)
            val request = builder.build()
            val loader = ImageLoaders.get(panel.host.application)
            // Set before execute, so a load that suspends re-enters through the resumed branch
            // carrying the response.
            resumed = true
            response = loader.execute(request, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (response === suspended) {
                return suspended
            }
        }
        val outcome = response as LoadResponse
        // Only LoadSuccess changes the screen. Any other response type ends the body silently.
        if (outcome is LoadSuccess) {
            panel.resetSelection()
            val host = panel.host
            val image = outcome.image
            val resources = AppContext.get().resources
            // The loaded image becomes a Drawable using the application's resources, and the
            // UriSource travels with it so the host knows its origin.
            host.showBackground(DrawableTools.toDrawable(image, resources), UriSource(uri))
            // Clearing the selected entry marks that no preset is chosen while a custom image is
            // shown.
            panel.selected.value = null
        }
        return Unit
    }

    /**
     * Kind 22 body. It loads the chosen preset's drawable and applies it only if that entry is
     * still the panel's pending choice. A null drawable instead shows a no-network toast when the
     * network is down, and a load-failure toast otherwise.
     */
    private fun applyBackground(result: Any?): Any? {
        val entry = state as BackgroundEntry
        val panel = target as BackgroundPanelModel
        val loaded: Any?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
            loaded = result
        } else {
            ResultChecks.throwOnFailure(result)
            val background = entry as DrawableBackground
            val application = panel.host.application
            resumed = true
            loaded = background.loadDrawable(application, true, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (loaded === suspended) {
                return suspended
            }
        }
        // A null value here means the drawable could not be loaded.
        val drawable = loaded as Drawable?
        if (drawable != null) {
            // Checked after the load, because the user may have picked another entry meanwhile. A
            // stale result is then dropped with no message, and selection and background stay as
            // the newer pick left them.
            if (entry == panel.pending) {
                panel.selected.value = entry
                panel.resetSelection()
                panel.host.showBackground(drawable, entry as DrawableBackground)
            }
        } else if (!NetworkState.isAvailable()) {
            UiTools.toast(R.string.not_network)
        } else {
            UiTools.toast(R.string.load_fail)
        }
        return Unit
    }

    /**
     * Kind 23 body. It builds the one-click colour panel model and emits it once to the flow
     * collector held in state. The list starts with two tool swatches, palette and picker,
     * followed by one ColorSwatch per entry of the colour array. For example, an array of 10
     * colours gives 12 items.
     */
    private fun emitColorPanel(result: Any?): Any? {
        val collector = state as FlowSink?
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val source = target as ColorPanelSource
            // Order matters: the two tools always come first, and colours follow in array order.
            val list = ArrayList<Any?>()
            list.add(ToolSwatch(R.drawable.ic_one_palette))
            list.add(ToolSwatch(R.drawable.ic_one_color_picker))
            // An entry that getColor cannot read as a colour falls back to the default 0.
            val array = source.context.resources.obtainTypedArray(R.array.one_click_color_array)
            val length = array.length()
            for (i in 0 until length) {
                val color = ColorTools.toColorLong(array.getColor(i, 0))
                list.add(ColorSwatch(color))
            }
            // Recycled as soon as the colours are read, before the emit that may suspend.
            array.recycle()
            val swatches = SwatchSource(list)
            val keys = SwatchKeys(swatches, 5.toByte())
            val content = SwatchContent(list, 15.toByte())
            val layout = ColorPanelModel.defaultLayout
            val style = ColorPanelModel.defaultStyle
            val model = ColorPanelModel(keys, layout, style, content)
            // Cleared before emit, so the collector is not referenced from state while this task
            // is suspended.
            state = null
            resumed = true
            // Throws if invoke was given a null collector.
            val emitted = collector!!.emit(model, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (emitted === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 25 body. It wraps the fragment in an AdjustJob and hands it to the view model's
     * SerialRunner. The body finishes with Unit when the runner returns, or when it resumes this
     * task.
     */
    private fun runAdjustJob(result: Any?): Any? {
        val viewModel = state as EditorViewModel
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            // Fails with a ClassCastException if jobRunner holds anything other than a
            // SerialRunner.
            val runner = viewModel.jobRunner.value as SerialRunner
            val job = AdjustJob(viewModel, target as EditorFragment, null, 0.toByte())
            resumed = true
            val outcome = SerialRunner.run(runner, job, this)
            val suspended: Any = COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 26 body. It registers a ConditionListener on the controller's tracker and sends the
     * current blocked-or-clear status into the producer channel. It then waits in awaitClose with
     * a ListenerRemoval built from the same controller and listener. The body finishes with Unit
     * when that wait completes.
     */
    private fun trackCondition(result: Any?): Any? {
        val suspended: Any = COROUTINE_SUSPENDED
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val scope = state as ProducerChannelScope
            val controller = target as ConditionController
            val listener = ConditionListener(controller, scope)
            val tracker = controller.tracker
            // The lock makes adding the listener, starting tracking for the first listener and
            // reading currentState one step. Two collectors therefore cannot both start tracking
            // or see a half-set state.
            synchronized(tracker.lock) {
                // A listener already in the set is not added again and does not get an initial
                // status.
                if ((tracker.listeners as LinkedHashSet<Any?>).add(listener)) {
                    // Only the first listener triggers readState and startTracking. Later
                    // listeners reuse the currentState that is already tracked.
                    if ((tracker.listeners as LinkedHashSet<*>).size == 1) {
                        tracker.currentState = tracker.readState()
                        LogFacade.get().debug(StateTracking.TAG, tracker.javaClass.simpleName + ": initial state = " + tracker.currentState)
                        tracker.startTracking()
                    }
                    // When isConstrained is true, the channel gets ConditionBlocked with the
                    // controller's reason; otherwise it gets the shared ConditionClear instance.
                    val status = if (controller.isConstrained(tracker.currentState)) ConditionBlocked(controller.reason()) else ConditionClear.instance
                    scope.channel.deliver(status)
                }
            }
            val owner = target as ConditionController
            // Built after registration, so it refers to the exact listener that was added.
            val removal = ListenerRemoval(owner, listener, 1.toByte())
            resumed = true
            if (ChannelClose.awaitClose(scope, removal, this) === suspended) {
                return suspended
            }
        }
        return Unit
    }

    /**
     * Kind 28 body. While loading is in progress it shows the dialog in PreventUserInput mode and
     * waits for show. Afterwards, or at once when not loading, it dismisses the dialog if it is
     * visible and loading has ended.
     */
    private fun updateLoadingDialog(result: Any?): Any? {
        val loading = state as LoadingState
        val dialog = target as LoadingDialog
        if (resumed) {
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            if (loading.isLoading()) {
                resumed = true
                val shown = dialog.show(InputMode.PreventUserInput, this)
                val suspended: Any = COROUTINE_SUSPENDED
                if (shown === suspended) {
                    return suspended
                }
            }
        }
        // Loading is checked again here because it may have finished while show was suspended. A
        // dialog that is still needed stays up.
        if (dialog.isVisible && !loading.isLoading()) {
            dialog.dismiss()
        }
        return Unit
    }

    /**
     * Builds a new task bound to the given completion. Receiver objects come from this instance,
     * so one instance can act as a factory for many runs. The value becomes state only for the
     * kinds named below.
     */
    override fun create(value: Any?, completion: TaskContinuation): TaskContinuation {
        val kind = this.kind
        val target = this.target
        // Each copy keeps this kind, so it runs the same body. Kinds 3, 8, 9, 19, 23 and 26
        // use the two-argument constructor and take the invoke argument as state. Any kind outside
        // 0..28 builds kind 29.
        return when (kind.toInt()) {
            0 -> RetouchSuspendTask(state as EventDispatcher?, target as DispatchRequest?, completion, 0.toByte())
            1 -> RetouchSuspendTask(state as EventDispatcher?, target as DispatchUpdate?, completion, 1.toByte())
            2 -> RetouchSuspendTask(state as AdGate?, target as AdBannerView?, completion, 2.toByte())
            3 -> {
                val task = RetouchSuspendTask(target as AdjustController?, completion, 3.toByte())
                task.state = value
                task
            }
            6 -> RetouchSuspendTask(target as AiExtensionViewModel?, completion, 6.toByte())
            7 -> RetouchSuspendTask(state as AlbumRepository?, target as PhotoAlbum?, completion, 7.toByte())
            8 -> {
                val task = RetouchSuspendTask(target as EventWatcher?, completion, 8.toByte())
                task.state = value
                task
            }
            9 -> {
                val task = RetouchSuspendTask(target as AnchoredPopupView?, completion, 9.toByte())
                task.state = value
                task
            }
            10 -> RetouchSuspendTask(state as SharedSource?, target as SharedEvent?, completion, 10.toByte())
            // Here state is a PairFunction that the kind 11 body later calls with the holder's
            // payload.
            11 -> RetouchSuspendTask(state as PairFunction?, target as ResultHolder?, completion, 11.toByte())
            12 -> RetouchSuspendTask(state as LazyAdapterHost?, target as Int?, completion, 12.toByte())
            13 -> RetouchSuspendTask(state as SegmentEngine?, target as Bitmap?, completion, 13.toByte())
            14 -> RetouchSuspendTask(target as ValueState?, completion, 14.toByte())
            15 -> RetouchSuspendTask(state as ExportRepository?, target as ArrayList<*>?, completion, 15.toByte())
            16 -> RetouchSuspendTask(state as ZoomController?, target as ZoomTarget?, completion, 16.toByte())
            17 -> RetouchSuspendTask(state as AnimationHost?, target as AnimationSpec?, completion, 17.toByte())
            18 -> RetouchSuspendTask(target as ExclusiveGate?, completion, 18.toByte())
            19 -> {
                val task = RetouchSuspendTask(target as BackgroundCollectionModel?, completion, 19.toByte())
                task.state = value
                task
            }
            20 -> RetouchSuspendTask(state as AccessGate?, target as EditorFragment?, completion, 20.toByte())
            21 -> RetouchSuspendTask(state as BackgroundPanelModel?, target as Uri?, completion, 21.toByte())
            22 -> RetouchSuspendTask(state as BackgroundEntry?, target as BackgroundPanelModel?, completion, 22.toByte())
            23 -> {
                val task = RetouchSuspendTask(target as ColorPanelSource?, completion, 23.toByte())
                task.state = value
                task
            }
            25 -> RetouchSuspendTask(state as EditorViewModel?, target as EditorFragment?, completion, 25.toByte())
            26 -> {
                val task = RetouchSuspendTask(target as ConditionController?, completion, 26.toByte())
                task.state = value
                task
            }
            28 -> RetouchSuspendTask(state as LoadingState?, target as LoadingDialog?, completion, 28.toByte())
            else -> RetouchSuspendTask(state as BeautyCameraXView?, target as Activity?, completion, 29.toByte())
        }
    }

    /**
     * Starts one run. It creates a task with p1 as the argument and p2 as the completion, then
     * runs its body once with Unit as the first result. It returns the body's value, or
     * COROUTINE_SUSPENDED.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val kind = this.kind
        val suspended: Any = COROUTINE_SUSPENDED
        val done = Unit
        return when (kind.toInt()) {
            0 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            1 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            2 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            3 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            6 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            7 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            // Kind 8 returns the marker whatever its body gives, because that body only ends
            // through cancellation.
            8 -> {
                (create(p1 as EmitScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
                suspended
            }
            9 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            // Kind 10 also always returns the marker. Its body returns the marker on first entry
            // and throws on any re-entry.
            10 -> {
                (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
                suspended
            }
            11 -> (create(p1 as StateScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            12 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            13 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            14 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            15 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            16 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            17 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            18 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            // For kind 19 the argument is the CollectionBean to look up, not a scope.
            19 -> (create(p1 as CollectionBean?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            20 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            21 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            22 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            // The collector passed here is stored in state by create and emitted to by the kind 23
            // body.
            23 -> (create(p1 as FlowSink?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            25 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            // The producer scope passed here becomes state, and the kind 26 body delivers status
            // through its channel.
            26 -> (create(p1 as ProducerChannelScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            28 -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
            else -> (create(p1 as TaskScope?, p2 as TaskContinuation) as RetouchSuspendTask).invokeSuspend(done)
        }
    }

    /**
     * result is Unit on the first entry from invoke, and the callee's outcome on later entries.
     * Each body first passes it through throwOnFailure, so a failed callee's exception surfaces
     * here. Bodies return Unit or a computed value when done, and COROUTINE_SUSPENDED while
     * waiting.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val kind = this.kind
        val suspended: Any = COROUTINE_SUSPENDED
        when (kind.toInt()) {
            // Kinds 0 and 1 forward a request or an update to the dispatcher and finish with Unit
            // once dispatch completes.
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = state as EventDispatcher
                    val request = target as DispatchRequest
                    // Set before the call in every body, because a suspended call re-enters this
                    // method and must land in the resumed branch.
                    resumed = true
                    if (dispatcher.dispatch(request, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            1 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = state as EventDispatcher
                    val update = target as DispatchUpdate
                    resumed = true
                    if (dispatcher.dispatch(update, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 2 body. It hides the ad banner for VIP users. No suspending call is made, so
            // the resumed branch is reached only if this task is resumed from elsewhere.
            2 -> {
                val banner = target as AdBannerView
                val showAd: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    showAd = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    resumed = true
                    // True for non-VIP users and false for VIP users. It is computed directly,
                    // never waited for.
                    showAd = !AccountCenter.shared.currentUser().isVip
                    if (showAd === suspended) {
                        return suspended
                    }
                }
                // For a VIP user showAd is false. The banner is then hidden by a posted
                // HideBannerAction and its visibility set to 8, View.GONE, so it takes no layout
                // space.
                if (!(showAd as Boolean)) {
                    banner.adsBannerViewListener
                    banner.post(HideBannerAction(banner, 0.toByte()))
                    banner.setVisibility(8)
                }
                return Unit
            }
            // Kind 3 body, an undo. After Pauses.sleep(100L) it moves the current step, or a
            // snapshot when there is none, onto the redo stack and pops the previous step from the
            // undo stack. It then reapplies that step's params and updates the preview, local
            // adjustment, button flags and views, logging before and after.
            3 -> {
                var note: Any? = null
                val controller = target as AdjustController
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    Pauses.sleep(100L)
                    // Each logging block reads frameOffset and frameDepth, saves them again under
                    // the settings lock, writes the first pair back and logs. It then restores the
                    // saved pair under the lock only if the settings still hold what this block
                    // wrote, so a change made by another caller in between is kept.
                    val beforeOffset = LogUtils.settings().frameOffset
                    val beforeDepth = LogUtils.settings().frameDepth
                    if (LogUtils.settings().enabled) {
                        val savedOffset: Byte
                        val savedDepth: Byte
                        synchronized(LogUtils.settings()) {
                            savedOffset = LogUtils.settings().frameOffset
                            savedDepth = LogUtils.settings().frameDepth
                        }
                        LogUtils.settings().frameOffset = beforeOffset
                        LogUtils.settings().frameDepth = beforeDepth
                        try {
                            LogUtils.log("AdjustController",
                                    "undo: before undo, undoState=" + controller.undoState() + ", redoState=" + controller.redoState()
                                    + ", compareState=" + controller.compareState(), controller.currentStep)
                        } catch (e: Throwable) {
                            synchronized(LogUtils.settings()) {
                                if (LogUtils.settings().frameOffset == beforeOffset && LogUtils.settings().frameDepth == beforeDepth) {
                                    LogUtils.settings().frameOffset = savedOffset
                                    LogUtils.settings().frameDepth = savedDepth
                                }
                            }
                            // The restore also runs on failure, before rethrowing, so a failing
                            // log call leaves the frame settings as it found them.
                            throw e
                        }
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().frameOffset == beforeOffset && LogUtils.settings().frameDepth == beforeDepth) {
                                LogUtils.settings().frameOffset = savedOffset
                                LogUtils.settings().frameDepth = savedDepth
                            }
                        }
                    }
                    // Move the current step to the redo stack and restore the previous one.
                    val current = controller.currentStep
                    // Without a current step, a snapshot of the present state is pushed instead,
                    // so the undo can still be redone.
                    if (current != null) {
                        controller.redoStack.add(current)
                        controller.currentStep = controller.undoStack.pop() as AdjustStep?
                    } else {
                        val snapshot = controller.snapshot()
                        controller.redoStack.add(snapshot)
                        controller.currentStep = controller.undoStack.pop() as AdjustStep?
                    }
                    val afterOffset = LogUtils.settings().frameOffset
                    val afterDepth = LogUtils.settings().frameDepth
                    if (LogUtils.settings().enabled) {
                        val savedOffset: Byte
                        val savedDepth: Byte
                        synchronized(LogUtils.settings()) {
                            savedOffset = LogUtils.settings().frameOffset
                            savedDepth = LogUtils.settings().frameDepth
                        }
                        LogUtils.settings().frameOffset = afterOffset
                        LogUtils.settings().frameDepth = afterDepth
                        try {
                            LogUtils.log("AdjustController",
                                    "undo: after undo, undoState=" + controller.undoState() + ", redoState=" + controller.redoState()
                                    + ", compareState=" + controller.compareState(), controller.currentStep)
                        } catch (e: Throwable) {
                            synchronized(LogUtils.settings()) {
                                if (LogUtils.settings().frameOffset == afterOffset && LogUtils.settings().frameDepth == afterDepth) {
                                    LogUtils.settings().frameOffset = savedOffset
                                    LogUtils.settings().frameDepth = savedDepth
                                }
                            }
                            throw e
                        }
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().frameOffset == afterOffset && LogUtils.settings().frameDepth == afterDepth) {
                                LogUtils.settings().frameOffset = savedOffset
                                LogUtils.settings().frameDepth = savedDepth
                            }
                        }
                    }
                    val step = controller.currentStep
                    // Applies the restored step to the adjust target. A null step passes null
                    // params.
                    controller.applyStep(controller.adjustTarget, step?.params)
                    val preview = controller.preview
                    if (preview != null) {
                        preview.update(controller.currentStep)
                    }
                    val localAdjust = controller.localAdjust
                    if (localAdjust != null) {
                        val restoredStep = controller.currentStep
                        // Not needed after restore, so it is cleared before the call that may
                        // suspend.
                        state = null
                        resumed = true
                        if (localAdjust.restore(restoredStep, this) === suspended) {
                            return suspended
                        }
                    }
                }
                // Runs on both entries: after restore resumes, and directly when there is no local
                // adjustment. It publishes whether localized adjustment is active to the UI state,
                // if a UI state exists.
                val localAdjust = controller.localAdjust
                if (localAdjust != null) {
                    val uiState = controller.uiState
                    if (uiState != null) {
                        val active = localAdjust.isActive()
                        uiState.localActive.value = active
                    }
                }
                val stateOffset = LogUtils.settings().frameOffset
                val stateDepth = LogUtils.settings().frameDepth
                if (LogUtils.settings().enabled) {
                    val savedOffset: Byte
                    val savedDepth: Byte
                    synchronized(LogUtils.settings()) {
                        savedOffset = LogUtils.settings().frameOffset
                        savedDepth = LogUtils.settings().frameDepth
                    }
                    LogUtils.settings().frameOffset = stateOffset
                    LogUtils.settings().frameDepth = stateDepth
                    try {
                        val adjust = controller.localAdjust
                        LogUtils.log("localizedAdjustmentState:"
                                + (if (adjust != null) adjust.isActive() else null).toString(), controller.snapshot())
                    } catch (e: Throwable) {
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().frameOffset == stateOffset && LogUtils.settings().frameDepth == stateDepth) {
                                LogUtils.settings().frameOffset = savedOffset
                                LogUtils.settings().frameDepth = savedDepth
                            }
                        }
                        throw e
                    }
                    synchronized(LogUtils.settings()) {
                        if (LogUtils.settings().frameOffset == stateOffset && LogUtils.settings().frameDepth == stateDepth) {
                            LogUtils.settings().frameOffset = savedOffset
                            LogUtils.settings().frameDepth = savedDepth
                        }
                    }
                }
                // Recomputed from the stacks after the undo: redo depends on a non-empty redo
                // stack, undo on canUndo, and history on either undoState or redoState.
                controller.setChanged(controller.hasChanges())
                controller.setRedoEnabled(!controller.redoStack.isEmpty())
                controller.setUndoEnabled(controller.canUndo())
                controller.setHistoryEnabled(controller.undoState() || controller.redoState())
                val finalOffset = LogUtils.settings().frameOffset
                val finalDepth = LogUtils.settings().frameDepth
                if (LogUtils.settings().enabled) {
                    val savedOffset: Byte
                    val savedDepth: Byte
                    synchronized(LogUtils.settings()) {
                        savedOffset = LogUtils.settings().frameOffset
                        savedDepth = LogUtils.settings().frameDepth
                    }
                    LogUtils.settings().frameOffset = finalOffset
                    LogUtils.settings().frameDepth = finalDepth
                    try {
                        val message = "undo: undoState=" + controller.undoState() + ", redoState=" + controller.redoState() + ", compareState=" + controller.compareState()
                        val step = controller.currentStep
                        if (step != null) {
                            // The step's note is read only for this last log line and stays null
                            // when there is no current step.
                            note = step.note
                        }
                        LogUtils.log("AdjustController", message, step, note)
                    } catch (e: Throwable) {
                        synchronized(LogUtils.settings()) {
                            if (LogUtils.settings().frameOffset == finalOffset && LogUtils.settings().frameDepth == finalDepth) {
                                LogUtils.settings().frameOffset = savedOffset
                                LogUtils.settings().frameDepth = savedDepth
                            }
                        }
                        throw e
                    }
                    synchronized(LogUtils.settings()) {
                        if (LogUtils.settings().frameOffset == finalOffset && LogUtils.settings().frameDepth == finalDepth) {
                            LogUtils.settings().frameOffset = savedOffset
                            LogUtils.settings().frameDepth = savedDepth
                        }
                    }
                }
                // Views are refreshed and listeners notified last, after every flag above is set.
                controller.refreshViews()
                controller.notifyStateChanged()
                return Unit
            }
            // Kind 6 body. It takes the selected ImageSource, or the first of the view model's
            // sources, and loads it as an ARGB_8888 bitmap. It writes the bitmap as PNG to a new
            // cache file and returns an ImageResult with the file's Uri and the source's name.
            6 -> {
                val viewModel = target as AiExtensionViewModel
                val source: ImageSource
                val loaded: Any?
                if (!resumed) {
                    ResultChecks.throwOnFailure(result)
                    val value = viewModel.selection.value
                    var candidate: ImageSource? = if (value is ImageSource) value else null
                    if (candidate == null) {
                        candidate = ListTools.firstOrNull(viewModel.sources) as ImageSource?
                    }
                    // With no source at all, it returns the current item's Uri with no name, or
                    // null when that item has no Uri. Nothing is loaded in that case.
                    if (candidate == null) {
                        val uri = viewModel.currentItem().uri ?: return null
                        return ImageResult(uri, null)
                    }
                    source = candidate
                    val application = viewModel.application
                    // The flag passed to loadBitmap is the inverse of preview mode.
                    val scaled = !viewModel.isPreviewMode()
                    val config = Bitmap.Config.ARGB_8888
                    // Kept in state because the source's name is still needed after the load
                    // resumes.
                    state = source
                    resumed = true
                    loaded = source.loadBitmap(application, scaled, config, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                } else {
                    source = state as ImageSource
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                }
                var output: Any? = null
                // Any result other than LoadSuccess leaves output null.
                val success = if (loaded is LoadSuccess) loaded else null
                if (success != null) {
                    val bitmap = BitmapTools.toBitmap(success, 3)
                    val file = CacheFiles.create(null, ".png")
                    val fileSink = FileSinks.sink(file)
                    val sink = BufferedFileSink(fileSink)
                    try {
                        bitmap.compress(Bitmap.CompressFormat.PNG, 100, SinkOutputStream(sink, 1.toByte()))
                        sink.flush()
                    } catch (e: Throwable) {
                        try {
                            // On a write failure, the sink is closed with the error attached and
                            // the error is rethrown. On success it is flushed and closed below.
                            throw e
                        } finally {
                            CloseTools.closeFinally(sink, e)
                        }
                    }
                    sink.close()
                    // If no Uri comes back, the body returns null even though the file was
                    // written.
                    val uri = FileUris.fromFile(file, true)
                    val name = source.name
                    if (uri != null) {
                        output = ImageResult(uri, name)
                    }
                }
                return output
            }
            // Kind 7 body. It returns updateAlbum's result, or the marker while that call is
            // suspended. output starts as the marker, so only a non-suspended value replaces it.
            7 -> {
                var output: Any? = suspended
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    output = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = state as AlbumRepository
                    val album = target as PhotoAlbum
                    resumed = true
                    val updated = repository.updateAlbum(album, this)
                    if (updated !== output) {
                        output = updated
                    }
                }
                return output
            }
            // Kind 8 body. It starts the slot's listener and records it as the slot's current
            // ActiveWatch, then waits on a waiter that nothing in this body completes.
            // Cancellation runs CleanupAction with the scope and the watcher.
            8 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val scope = state as EmitScope
                    val watcher = target as EventWatcher
                    state = scope
                    resumed = true
                    // Built around this task before the listener starts, so it is ready to
                    // register the cancel action below.
                    val waiter = CancellableWaiter(1, ContinuationTools.intercepted(this))
                    waiter.prepare()
                    val slot = watcher.slot
                    val listener = slot.listener
                    listener.start()
                    val active = ActiveWatch(slot, listener)
                    slot.current.set(active)
                    waiter.onCancel(CleanupAction(scope, watcher, 15.toByte()))
                    if (waiter.awaitResult() === suspended) {
                        return suspended
                    }
                }
                // Reached only if the wait returns normally. Unreachable.fail is called here
                // because this body has no normal result.
                Unreachable.fail()
                return null
            }
            // Kind 9 body. On each frame while the scope stays active, it reads the anchor's
            // screen position into the popup's location array. It calls updatePosition only when x
            // or y changed, and ends with Unit once the scope stops.
            9 -> {
                var output: Any? = null
                val scope: TaskScope
                // On resume from a frame wait, the position check that the loop skipped by
                // suspending is done here first.
                if (resumed) {
                    scope = state as TaskScope
                    ResultChecks.throwOnFailure(result)
                    val popup = target as AnchoredPopupView
                    val location = popup.screenLocation
                    if (popup.isAttachedToWindow()) {
                        val x = location[0]
                        val y = location[1]
                        // getLocationOnScreen overwrites location in place, so the old x and y are
                        // copied first. For example, (100, 40) followed by (100, 52) triggers
                        // updatePosition.
                        popup.anchorView.getLocationOnScreen(location)
                        if (x != location[0] || y != location[1]) {
                            popup.updatePosition()
                        }
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    scope = state as TaskScope
                }
                // Re-check the anchor position on every frame while the scope is active.
                while (true) {
                    // This is the only exit that completes with Unit.
                    if (!ScopeTools.isActive(scope)) {
                        output = Unit
                        break
                    }
                    val action = FrameAction(17.toByte())
                    state = scope
                    resumed = true
                    // When the context holds the paused-clock key, FrameErrors.fail runs instead
                    // of waiting for a frame.
                    if (context.get(ContextKeys.pausedClockKey) != null) {
                        FrameErrors.fail()
                        break
                    }
                    if (FrameClocks.of(context).awaitFrame(action, this) === suspended) {
                        output = suspended
                        break
                    }
                    val popup = target as AnchoredPopupView
                    val location = popup.screenLocation
                    // A detached popup is skipped, but the loop keeps waiting for frames until the
                    // scope ends.
                    if (!popup.isAttachedToWindow()) {
                        continue
                    }
                    val x = location[0]
                    val y = location[1]
                    popup.anchorView.getLocationOnScreen(location)
                    if (x == location[0] && y == location[1]) {
                        continue
                    }
                    popup.updatePosition()
                }
                return output
            }
            // Kind 10 body. It subscribes a handler for the shared event and always returns the
            // marker. Re-entry throws through ErrorTools.unexpected, so this body never completes
            // normally.
            10 -> {
                if (resumed) {
                    throw ErrorTools.unexpected(result)
                }
                ResultChecks.throwOnFailure(result)
                val source = state as SharedSource
                val event = target as SharedEvent
                val handler = SharedEventHandler(event)
                resumed = true
                // The subscribe call's return value is not used.
                source.subscribe(handler, this)
                return suspended
            }
            // Kind 11 body. It calls the captured PairFunction with the holder's payload and this
            // task as continuation, and finishes with Unit.
            11 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val function = state as PairFunction
                    val payload = (target as ResultHolder).payload
                    resumed = true
                    if (function.invoke(payload, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 12 body. It scrolls the adapter's lazy list, or else its grid, to the item
            // index. With LazyDebug enabled and neither state in use, it reports a diagnostic and
            // returns null.
            12 -> {
                val done = Unit
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val lazyState = (state as LazyAdapterHost).lazyState
                    val index = target as Int
                    resumed = true
                    val hasState = if (lazyState.usesListState() || lazyState.usesGridState()) 1 else 0
                    if (LazyDebug.enabled && hasState == 0) {
                        Diagnostics.report("AdapterLazyState: animateScrollAndStartItem \u65f6\uff0c\u65e2\u6ca1\u6709\u4f7f\u7528 LazyListState\uff0c\u4e5f\u6ca1\u6709\u4f7f\u7528 LazyGridState\u3002")
                        return null
                    }
                    var scrolled: Any?
                    if (lazyState.usesListState()) {
                        scrolled = UiTools.scrollListTo(lazyState.listState(), index, this)
                        if (scrolled !== suspended) {
                            scrolled = done
                        }
                    } else if (lazyState.usesGridState()) {
                        scrolled = GridScrolling.scrollTo(lazyState.gridState(), index, this)
                        if (scrolled !== suspended) {
                            scrolled = done
                        }
                    } else {
                        // With debug off and neither state in use, nothing scrolls and the body
                        // finishes with Unit.
                        scrolled = done
                    }
                    if (scrolled === suspended) {
                        return suspended
                    }
                }
                return done
            }
            // Kind 13 body. It runs the segmenter on the bitmap and waits until the task's success
            // or failure listener resumes the waiter. It returns the waiter's value.
            13 -> {
                var output: Any? = suspended
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    output = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val engine = state as SegmentEngine
                    val bitmap = target as Bitmap
                    resumed = true
                    val waiter = CancellableWaiter(1, ContinuationTools.intercepted(this))
                    waiter.prepare()
                    val segmenter = engine.segmenter.value as SegmenterApi
                    val input = ImageInput.of(bitmap)
                    val task = (segmenter as SegmenterImpl).process(input)
                    val onSuccess = ResumeOnSuccess(waiter, 0.toByte())
                    val listener = SuccessAdapter(onSuccess, 4.toByte())
                    // The success listener runs on ImmediateExecutor. The failure listener is
                    // added without an executor argument.
                    task.addSuccessListener(ImmediateExecutor.instance, listener)
                    task.addFailureListener(ResumeOnFailure(waiter))
                    // Gives the marker while segmentation is running, otherwise the value the
                    // waiter was already completed with.
                    val awaited = waiter.awaitResult()
                    if (awaited !== output) {
                        output = awaited
                    }
                }
                return output
            }
            // Kind 14 body. It logs, sets AppFlags.userLevel to 20, asks VipChecker for a
            // refreshed value and stores that value in the ValueState holder.
            14 -> {
                val holder: ValueState
                val value: Any?
                if (resumed) {
                    holder = state as ValueState
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    LogUtils.log("============becomeVIP============")
                    // The level is written before refresh is called, so refresh runs with the new
                    // level already set.
                    AppFlags.userLevel = 20
                    holder = target as ValueState
                    val checker = VipChecker.instance
                    // A null instance is reported as uninitialized and then ends the body with a
                    // NullPointerException.
                    if (checker == null) {
                        Checks.failUninitialized("instance")
                        throw NullPointerException()
                    }
                    // The holder is kept in state so the refreshed value can be stored after
                    // resuming.
                    state = holder
                    resumed = true
                    value = checker.refresh(this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                holder.value = value
                return Unit
            }
            // Kind 15 body. It returns saveAll's result for the items, or the marker while saving
            // is suspended.
            15 -> {
                var output: Any? = suspended
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    output = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = state as ExportRepository
                    val items = target as ArrayList<*>
                    resumed = true
                    val saved = repository.saveAll(items, this)
                    if (saved !== output) {
                        output = saved
                    }
                }
                return output
            }
            // Kind 16 body. It animates the zoom controller to the target's value and finishes
            // with Unit.
            16 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val zoom = state as ZoomController
                    val value = (target as ZoomTarget).value
                    resumed = true
                    if (zoom.animateTo(value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            // Kind 17 body. It runs Animations.run for the host with the spec and the arguments
            // given here.
            17 -> {
                var output: Any? = null
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    output = Unit
                } else {
                    ResultChecks.throwOnFailure(result)
                    val host = state as AnimationHost
                    val spec = target as AnimationSpec
                    resumed = true
                    val ran = Animations.run(host, spec, 0.5f, 8L, this)
                    // The first entry returns the marker only when Animations.run suspended. The
                    // body then completes when this continuation is resumed, and returns Unit.
                    output = if (ran === suspended) suspended else Unit
                }
                return output
            }
            18 -> return acquireExclusive(result)
            // Kind 19 body. It looks up the BackgroundEntry for a collection, first in the model's
            // cache by collection key and otherwise by a database query. A returned BackgroundBean
            // becomes a preloaded BackgroundItem cached by id. With no row, the model's
            // defaultEntry is returned.
            19 -> {
                val model = target as BackgroundCollectionModel
                val cache = model.cache
                val collection = state as CollectionBean?
                val loaded: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    loaded = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Throws when invoke was given a null collection.
                    val collectionKey = collection!!.collectionKey
                    // A cache hit returns immediately, with no query and no suspension.
                    val cached = cache.get(collectionKey) as BackgroundEntry?
                    if (cached != null) {
                        return cached
                    }
                    val dao = model.database()
                    val showAll = model.showAll
                    val queryKey = collection.collectionKey
                    // The collection is not read after the query, so state is cleared first.
                    state = null
                    resumed = true
                    loaded = QueryRunner.run(this, dao.db, true, false, BackgroundQuery(queryKey, showAll, 1.toByte()))
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val bean = loaded as BackgroundBean?
                val output: Any?
                if (bean != null) {
                    val application = model.application
                    val id = bean.id
                    // An entry already cached under the bean's id is reused, so repeated lookups
                    // share one item and preload runs once per id.
                    var entry = cache.get(id)
                    if (entry == null) {
                        val item = BackgroundItem(bean.id, bean.small, bean.big, bean.viewNum,
                                bean.isLock, bean.type, model)
                        entry = item
                        item.preload(application)
                        cache.put(id, entry)
                    }
                    output = entry as BackgroundEntry
                } else {
                    // Returned when the query finds no row. It is not stored in the cache.
                    output = model.defaultEntry
                }
                return output
            }
            // Kind 20 body. It requests access through the gate. When granted is true, the
            // fragment handles the grant; a denial just finishes with Unit.
            20 -> {
                val granted: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    granted = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val gate = state as AccessGate
                    resumed = true
                    granted = gate.request(null, this)
                    if (granted === suspended) {
                        return suspended
                    }
                }
                // Throws a ClassCastException if the gate completes with a non-Boolean value.
                if (granted as Boolean) {
                    EditorFragment.handleGranted(target as EditorFragment)
                }
                return Unit
            }
            21 -> return loadUriBackground(result)
            22 -> return applyBackground(result)
            23 -> return emitColorPanel(result)
            25 -> return runAdjustJob(result)
            26 -> return trackCondition(result)
            28 -> return updateLoadingDialog(result)
            else -> {
                // Kind 29 and any kind without its own branch. It stops the camera preview and
                // then finishes the activity. An Exception from throwOnFailure on resume, or from
                // the cast or stopPreview on first entry, returns Unit and leaves the activity
                // open.
                val done: Any = Unit
                if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Exception) {
                        return done
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    try {
                        val cameraView = state as BeautyCameraXView
                        resumed = true
                        // stopPreview is called directly, not waited on, so the first entry goes
                        // straight on to finish.
                        cameraView.stopPreview()
                        if (done === suspended) {
                            return suspended
                        }
                    } catch (e: Exception) {
                        return done
                    }
                }
                // Any Exception from finish is ignored, and the body still returns Unit.
                try {
                    (target as Activity).finish()
                } catch (ignored: Exception) {
                }
                return done
            }
        }
    }
}
