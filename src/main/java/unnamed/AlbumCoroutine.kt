/*
 * Implements one suspend lambda with up to sixteen bodies: a byte kind picks the body, owner holds
 * the screen, controller or model it acts on, and argument carries one integer such as a position,
 * page, channel index or sort type. A caller invokes it with a scope (or, for kind 14, a number)
 * and a continuation, and invoke builds a fresh copy through create and runs invokeSuspendRaw on
 * that copy. Each body is a small state machine. On first entry resumed is false, so the body sets
 * it before its suspending call and returns the suspension marker if the callee suspended. On
 * re-entry the body only checks the delivered result. Kind 7 loops and reuses argument to remember
 * whether it holds the renderer's running flag across suspensions.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import kotlin.coroutines.Continuation

import androidx.recyclerview.widget.GridLayoutManager

import com.ralbenex.album.databinding.FragmentPhotoAlbumBinding
import com.ralbenex.database.bean.PhotoAlbum
import com.ralbenex.exporter.fragment.export.request.ImageExportRequest
import com.ralbenex.photoeraser.controller.deleteobject.DeleteObjectController

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import androidx.camera.view.PreviewView
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/** Suspend block shared by several screens; [kind] selects which body runs. */
class AlbumCoroutine : ContinuationLambda, Function2<Any?, Any?, Any?> {
    /**
     * False until a body has started its suspending call. Once true, the next invokeSuspendRaw
     * treats its input as that call's result instead of starting the body over.
     */
    var resumed: Boolean = false
    /**
     * Fixed at construction. create passes it on so a fresh copy runs the same body, and the
     * controller constructor always sets it to 4.
     */
    val kind: Byte
    /**
     * Mutable because create for kind 14 overwrites it with the invoke number, and kind 7 stores 1
     * or 0 here before suspending to remember whether it held the running flag.
     */
    var argument: Int
    /**
     * Each branch casts this to the type that matches kind, so an owner of the wrong type fails
     * with a ClassCastException when the body runs.
     */
    val owner: Any

    /**
     * Used only for kind 4. The controller becomes owner, and argument is the id later handed to
     * tasks().start.
     */
    constructor(controller: ControllerBase, continuation: Continuation<*>?, argument: Int) : super(2, continuation) {
        this.kind = 4
        this.owner = controller
        this.argument = argument
    }

    /**
     * Argument-first form, used by create for kinds 0, 8 and 10. It differs from the next
     * constructor only in parameter order.
     */
    constructor(requestId: Int, exportRequest: Any, continuation: Continuation<*>?, typeArgument: Byte) : super(2, continuation) {
        this.kind = typeArgument
        this.argument = requestId
        this.owner = exportRequest
    }

    /**
     * Owner-first form, used by create for kinds 1 to 3, 5, 6, 9, 11 to 13 and the default kind
     * 15.
     */
    constructor(exportRequest: Any, requestId: Int, continuation: Continuation<*>?, typeArgument: Byte) : super(2, continuation) {
        this.kind = typeArgument
        this.owner = exportRequest
        this.argument = requestId
    }

    /**
     * Form without an integer, so argument starts at 0. Kinds 7 and 14 use it, and kind 14 fills
     * argument afterwards.
     */
    constructor(exportRequest: Any, continuation: Continuation<*>?, typeArgument: Byte) : super(2, continuation) {
        this.kind = typeArgument
        this.owner = exportRequest
        this.argument = 0
    }

    /**
     * Builds a new instance with resumed false, copying kind, owner and argument and binding it to
     * completion. Only kind 14 reads value.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return when (kind.toInt()) {
            0 -> AlbumCoroutine(argument, owner as SelectionTracker, completion, 0.toByte())
            1 -> AlbumCoroutine(owner as ItemListScreen, argument, completion, 1.toByte())
            2 -> AlbumCoroutine(owner as ListPanel, argument, completion, 2.toByte())
            3 -> AlbumCoroutine(owner as PageFlow, argument, completion, 3.toByte())
            4 -> AlbumCoroutine(owner as ControllerBase, completion, argument)
            5 -> AlbumCoroutine(owner as DeleteObjectController, argument, completion, 5.toByte())
            6 -> AlbumCoroutine(owner as PagerModel, argument, completion, 6.toByte())
            // The copy starts with argument 0, which kind 7 reads as not holding, but only after a
            // resume has stored a real value there.
            7 -> AlbumCoroutine(owner as PreviewRenderer, completion, 7.toByte())
            8 -> AlbumCoroutine(argument, owner as ExportController, completion, 8.toByte())
            9 -> AlbumCoroutine(owner as ThumbnailScreen, argument, completion, 9.toByte())
            10 -> AlbumCoroutine(argument, owner as Callback, completion, 10.toByte())
            11 -> AlbumCoroutine(owner as OptionScreen, argument, completion, 11.toByte())
            12 -> AlbumCoroutine(owner as MediaSource, argument, completion, 12.toByte())
            13 -> AlbumCoroutine(owner as PhotoAlbumFragment, argument, completion, 13.toByte())
            14 -> {
                val continuation = AlbumCoroutine(owner as StepHost, completion, 14.toByte())
                // Kind 14 takes its integer from the invoke input rather than from this instance.
                // For example, invoke(-1, cont) gives argument -1, which the body accepts because
                // abs(-1) is 1.
                continuation.argument = (value as Number).toInt()
                continuation
            }
            else -> AlbumCoroutine(owner as ToolActions, argument, completion, 15.toByte())
        }
    }

    /**
     * Kind 14 expects a Number as the first argument. Every other kind expects a CoroutineScope,
     * which the bodies never read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return when (kind.toInt()) {
            14 -> {
                // A p1 that is not a Number fails here with a cast error before any body runs.
                val intValue = (p1 as Number).toInt()
                val continuation = p2 as Continuation<Any?>
                (create(intValue, continuation) as AlbumCoroutine).invokeSuspendRaw(unit)
            }
            else -> (create(p1 as CoroutineScope, p2 as Continuation<Any?>) as AlbumCoroutine).invokeSuspendRaw(unit)
        }
    }

    /**
     * Adapts a Kotlin Result to the raw form the bodies read. A failure becomes
     * ContinuationLambda.failure(it), which the bodies pass to ResultChecks.throwOnFailure, and a
     * success passes its value unchanged.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Runs the body chosen by kind. result is Unit on first entry from invoke, or the value
     * delivered on resumption. The return is COROUTINE_SUSPENDED when a callee suspended,
     * otherwise the body's final value, which is Unit except for kinds 4 and 12.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        // Default share channel name. Only kind 8 reads or replaces it.
        var channel = "album"
        // Stays Unit unless a body replaces it with the suspension marker.
        var outcome: Any? = Unit
        var value = result
        val suspended = COROUTINE_SUSPENDED

        return when (kind.toInt()) {
            0 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val newIndex = argument
                    val tracker = owner as SelectionTracker
                    resumed = true
                    SelectionDefaults.instance
                    // The index is swapped in only when it really changed, and onChange runs only
                    // if neither side is -1. For example, 3 to 5 calls onChange(3, 5), while 3 to
                    // -1 or -1 to 5 only stores the new index.
                    val oldIndex = tracker.lastIndex
                    var changeResult: Any?
                    if (oldIndex != newIndex) {
                        tracker.lastIndex = newIndex
                        if (oldIndex != -1 && newIndex != -1) {
                            changeResult = tracker.onChange.invoke(oldIndex, newIndex, this)
                            // Any result of onChange other than the suspension marker is dropped,
                            // so the body still completes with Unit.
                            if (changeResult !== suspended) {
                                changeResult = outcome
                            }
                        } else {
                            changeResult = outcome
                        }
                    } else {
                        changeResult = outcome
                    }
                    if (changeResult === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            1 -> {
                val screen = owner as ItemListScreen
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scroller = screen.scroller.value
                    // The target is counted past the current items. With 10 items and argument 2,
                    // it jumps to position 12.
                    val position = screen.items.size + argument
                    resumed = true
                    if (scroller.jumpTo(position, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            2 -> {
                if (resumed) {
                    // On resumption a failed scroll is reported to ErrorLog and swallowed, so this
                    // kind ends with Unit.
                    try {
                        ResultChecks.throwOnFailure(value)
                    } catch (e: Exception) {
                        ErrorLog.report(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Exceptions from reading the scroller or starting scrollTo are reported the
                    // same way. Only a failure passed in on first entry, checked just above,
                    // propagates.
                    try {
                        val scroller = (owner as ListPanel).scroller
                        val position = argument
                        resumed = true
                        if (scroller.scrollTo(position, this) === suspended) {
                            outcome = suspended
                        }
                    } catch (e: Exception) {
                        ErrorLog.report(e)
                    }
                }
                outcome
            }

            3 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val flow = owner as PageFlow
                    // Opens the page one past argument, so argument 0 opens page 1.
                    val page = argument + 1
                    resumed = true
                    if (PageFlows.openPage(flow, page, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            4 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val pending = (owner as ControllerBase).tasks().start(argument)
                    resumed = true
                    // Unlike most bodies, kind 4 returns the awaited value itself rather than
                    // Unit. If await suspends, value is the suspension marker and is returned as
                    // such.
                    value = (pending as PendingResultImpl).await(this)
                }
                value
            }

            5 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val remover = ObjectRemover.INSTANCE
                    // Reads the model's current value at call time and asks the shared remover to
                    // delete the entry at argument from it.
                    val model = (owner as DeleteObjectController).objectModel.value
                    val position = argument
                    resumed = true
                    if (remover.remove(model, position, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            6 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val pager = owner as PagerModel
                    val page = argument
                    resumed = true
                    // Passes an offset of 0.0f, so the scroll targets the page itself.
                    if (PagerScroll.scrollToPage(pager, page, 0.0f, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            7 -> {
                val renderer = owner as PreviewRenderer
                // All three flags are read through the renderer. requested marks a pending render,
                // running marks that a render loop is active, and closed means output must stop.
                val closed: AtomicBoolean = renderer.closed
                val requested: AtomicBoolean = renderer.requested
                val running: AtomicBoolean = renderer.running
                // whether this coroutine currently owns the running flag
                var holding: Boolean
                // On first entry there is no frame yet, so the loop goes straight to checking
                // requests. After a resume, the delivered value is the frame that render produced.
                val hasFrameAtStart = resumed
                if (resumed) {
                    // Restores holding from argument, where 1 was stored whenever the running flag
                    // was held at suspension.
                    holding = argument != 0
                } else {
                    ResultChecks.throwOnFailure(value)
                    // First entry assumes running is already held for this coroutine. The body
                    // never acquires it on this path.
                    holding = true
                }
                try {
                    if (hasFrameAtStart) {
                        ResultChecks.throwOnFailure(value)
                    }
                    var frame: Any? = value
                    var hasFrame = hasFrameAtStart
                    while (true) {
                        if (hasFrame) {
                            val preview = frame as PreviewFrame
                            // A close seen after a render discards the frame and releases running
                            // if this coroutine holds it.
                            if (closed.get()) {
                                if (holding) {
                                    running.set(false)
                                }
                                return outcome
                            }
                            // Stores the frame and, when a listener exists, copies its bitmap into
                            // the view overlay if the overlay is enabled and the bitmap is
                            // non-null. The view is invalidated even when no bitmap was set.
                            renderer.lastFrame = preview
                            val listener = renderer.listener
                            if (listener != null) {
                                val view = listener.target as PreviewView
                                val overlay = view.overlay
                                val bitmap = preview.bitmap
                                if (overlay.enabled && bitmap != null) {
                                    overlay.bitmap = bitmap
                                }
                                view.invalidator.invalidate()
                            }
                        }
                        hasFrame = true
                        // render again while new requests keep arriving
                        while (true) {
                            // getAndSet clears the request, so several requests made before a
                            // render collapse into one render.
                            if (requested.getAndSet(false)) {
                                if (closed.get()) {
                                    if (holding) {
                                        running.set(false)
                                    }
                                    return outcome
                                }
                                // holding is saved in argument before suspending, because the
                                // local variable does not survive the suspension.
                                argument = if (holding) 1 else 0
                                resumed = true
                                frame = renderer.render(this)
                                if (frame === suspended) {
                                    return suspended
                                }
                                break
                            }
                            // With no request pending, the loop releases running.
                            running.set(false)
                            holding = false
                            // It then rechecks requested and tries to retake running with
                            // compareAndSet. A request that arrives just after the release is
                            // still served, and if another loop already took the flag, this one
                            // exits and leaves it alone.
                            if (!requested.get() || !running.compareAndSet(false, true)) {
                                return outcome
                            }
                            holding = true
                        }
                    }
                } catch (e: Throwable) {
                    // Any exception releases running when it is held, so a later request can start
                    // a new loop.
                    if (holding) {
                        running.set(false)
                    }
                    throw e
                }
            }

            8 -> {
                val channelIndex = argument
                val exporter = owner as ExportController
                // On resumption, a successful export returns Unit at once, and a failure is caught
                // and falls through to the error handling below.
                val error: Exception = if (resumed) {
                    try {
                        ResultChecks.throwOnFailure(value)
                        return outcome
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    ResultChecks.throwOnFailure(value)
                    val tracker = SaveAnalytics.tracker
                    try {
                        // Index 0 is the save path and sends the save event. Any other index is a
                        // share channel whose name goes into the tracked event, for example 2
                        // becomes facebook and 9 becomes unknown9.
                        if (channelIndex == 0) {
                            val request: ImageExportRequest? = exporter.exportRequest
                            val from = request?.from
                            tracker.track("\u4fdd\u5b58", SaveEventExtra(9.toByte()))
                            val deblurTracker = DeblurAnalytics.tracker
                            // Extra tracking happens only when the request's from is AIFaceDeblur.
                            // DeblurAnalytics.heavyBlur picks which of the two events is sent.
                            if (from == "AIFaceDeblur") {
                                if (DeblurAnalytics.heavyBlur) {
                                    deblurTracker.track("\u91cd\u5ea6\u6a21\u7cca-\u4fdd\u5b58", null)
                                } else {
                                    deblurTracker.track("\u8f7b\u5ea6\u6a21\u7cca-\u4fdd\u5b58", null)
                                }
                            }
                        } else {
                            when (channelIndex) {
                                0 -> {}
                                1 -> channel = "ins"
                                2 -> channel = "facebook"
                                3 -> channel = "weibo"
                                4 -> channel = "email"
                                5 -> channel = "X"
                                6 -> channel = "other"
                                else -> channel = "unknown$channelIndex"
                            }
                            tracker.track("\u5206\u4eab_" + channel, null)
                        }
                        resumed = true
                        // resumed is set before export, so the coroutine, when resumed, takes the
                        // result-checking branch above.
                        if (exporter.export(channelIndex, this) === suspended) {
                            outcome = suspended
                        }
                        return outcome
                    } catch (e: Exception) {
                        e
                    }
                }
                // Every caught failure is printed. Cancellation shows nothing to the user, and
                // other failures show their message, or "error" when the message is null.
                error.printStackTrace()
                if (error !is CancellationException) {
                    val message = error.message
                    ExportFeedback.showError(exporter, message ?: "error")
                }
                outcome
            }

            9 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val scroller = (owner as ThumbnailScreen).scroller.value
                    val position = argument
                    resumed = true
                    if (scroller.scrollTo(position, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            10 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Argument 0 checks code 20, and any other value checks code 21.
                    val code = if (argument == 0) 20 else 21
                    resumed = true
                    value = FeatureGate.instance.check(code, null, true, this)
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Reached both directly and on resumption, where value is the Boolean that check
                // delivered. The callback runs only when the check returns false.
                if (!(value as Boolean)) {
                    (owner as Callback).invoke()
                }
                outcome
            }

            11 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val options = (owner as OptionScreen).options
                    val position = argument
                    resumed = true
                    if (options.select(position, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }

            12 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val source = owner as MediaSource
                    val position = argument
                    // Builds a flow from the source at position argument and returns the first
                    // match it yields. The return is that value rather than Unit, or the
                    // suspension marker if first suspended.
                    val flow = FlowBuilders.create(SourceQuery(source, position, 5.toByte()))
                    val predicate = FirstMatch(2, null, 2.toByte())
                    resumed = true
                    value = FlowTerminals.first(flow, predicate, this)
                }
                value
            }

            13 -> {
                val photoAlbumFragment = owner as PhotoAlbumFragment
                var mGridLayoutManager: GridLayoutManager? = null
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val preferences = SortPreferences.Companion.get()
                    val album: PhotoAlbum = photoAlbumFragment.album
                    val sortType = argument
                    resumed = true
                    // An unchanged sort type sets value to false and skips any reload. Otherwise
                    // SortUpdate runs on the background worker context, and its Boolean result
                    // decides the reload.
                    if (album.sortType == sortType) {
                        value = false
                    } else {
                        DispatcherDefaults.current
                        value = ContextSwitch.run(
                            BackgroundContexts.worker,
                            SortUpdate(album, sortType, preferences, null, 5.toByte()),
                            this
                        )
                    }
                    if (value === suspended) {
                        return suspended
                    }
                }
                // Photos are reloaded only when the update reported true and the grid view's
                // layout manager is a GridLayoutManager. Any other layout manager is skipped
                // without loading.
                if (value as Boolean) {
                    val binding = photoAlbumFragment.requireBinding() as FragmentPhotoAlbumBinding
                    val layoutManager = binding.photosView.layoutManager
                    if (layoutManager is GridLayoutManager) {
                        mGridLayoutManager = layoutManager
                    }
                    if (mGridLayoutManager != null) {
                        photoAlbumFragment.startPhotoLoading(mGridLayoutManager)
                    }
                }
                outcome
            }

            14 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    // Only 1 or -1 runs the step action, and only with a non-null target.
                    // Otherwise the body completes at once with Unit and resumed stays false.
                    if (Math.abs(argument) == 1) {
                        val target = (owner as StepHost).target
                        if (target != null) {
                            resumed = true
                            // StepAction receives the target and runs through ScopeRunner. Only
                            // the suspension marker is kept from its result.
                            val stepResult = ScopeRunner.run(StepAction(target, null, 28.toByte()), this)
                            if (stepResult === suspended) {
                                outcome = suspended
                            }
                        }
                    }
                }
                outcome
            }

            else -> {
                // Default body for kind 15 and any unlisted kind. It asks the owner to select the
                // tool numbered argument.
                if (resumed) {
                    ResultChecks.throwOnFailure(value)
                } else {
                    ResultChecks.throwOnFailure(value)
                    val controller = owner as ToolController
                    val tool = argument
                    resumed = true
                    if (controller.selectTool(tool, this) === suspended) {
                        outcome = suspended
                    }
                }
                outcome
            }
        }
    }
}
