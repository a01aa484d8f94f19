/*
 * Bundles many unrelated suspend lambda bodies into one coroutine class, and the byte state
 * chooses which body runs each time invokeSuspend is entered. A caller invokes the object with an
 * argument and a completion. invoke asks create for a fresh copy bound to that completion, then
 * starts the copy with a successful Unit result. Each body reads its inputs from receiver and
 * captured and passes itself as the continuation to at most one call. It sets hasProcess before
 * that call, so that on resumption invokeSuspend re-enters the same branch and takes the resume
 * path instead of repeating the work.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.view.Surface

import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import com.ralbenex.bodybeautify.controller.onekey.data.StyleParameter
import com.ralbenex.commont.databinding.DialogLoadingBinding
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.UriSource
import com.telsatec.oneclickcutout.OneClickCutoutActivity

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.CancellationException

import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper
import jp.co.cyberagent.android.gpuimage.compat.GPUImageFilterGroupCompat

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.snapshots.tooling.SnapshotObserver
import com.telsatec.search.document.MaterialItem

/**
 * Several suspend lambda bodies sharing one class; [state] selects the body that runs.
 */
class SuspendAction2 : SuspendLambda, Function2<Any?, Any?, Any?> {

    /**
     * False on every fresh copy and set true just before a body hands itself to a suspending call,
     * so a later invokeSuspend call is treated as a resumption that only unwraps result.
     */
    @JvmField
    var hasProcess: Boolean = false

    /**
     * Fixed per instance and copied unchanged by create, except that values outside 0..28 become
     * 29 there.
     */
    @JvmField
    val state: Byte

    /**
     * Mutable per-body input: create fills it from the invocation argument for some states, and
     * several bodies later clear it or store a value that the resume path needs.
     */
    @JvmField
    var receiver: Any? = null

    /**
     * Value fixed at construction and shared by every copy made through create; each body casts it
     * to the type that branch expects.
     */
    @JvmField
    val captured: Any?

    constructor(receiver: Any?, captured: Any?, completion: Continuation<Any?>?, state: Byte) : super(2, completion) {
        // Copies both inputs, so create uses this form for states whose receiver is fixed when the
        // lambda is built rather than passed at invocation.
        this.state = state
        this.receiver = receiver
        this.captured = captured
    }

    /**
     * Leaves receiver null; create fills it right after for the states that take their receiver
     * from the invocation argument.
     */
    constructor(captured: Any?, completion: Continuation<Any?>?, state: Byte) : super(2, completion) {
        this.state = state
        this.captured = captured
    }

    /**
     * Builds the instance that actually runs, so the object handed to callers is only a template
     * and its hasProcess is never consulted.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val continuation = completion as Continuation<Any?>
        return when (state.toInt()) {
            // These bodies receive the invocation argument as their receiver.
            1, 3, 7, 11, 14, 16, 19, 21, 28 -> {
                // The template's receiver is ignored here: for example, with state 7, invoking
                // with a MagicStateStore-typed argument x yields a copy whose receiver is x.
                val copy = SuspendAction2(captured, continuation, state)
                copy.receiver = value
                copy
            }

            in 0..28 -> SuspendAction2(receiver, captured, continuation, state)
            else -> SuspendAction2(receiver, captured, continuation, 29)
        }
    }

    /**
     * p2 must be the completion continuation; p1 becomes the receiver only for the states listed
     * in create.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (state.toInt()) {
            // These bodies never complete normally.
            0, 13 -> {
                (create(p1, p2 as Continuation<*>) as SuspendAction2).invokeSuspend(Result.success(Unit))
                // Whatever invokeSuspend returned is discarded, so callers of these two states
                // always see a suspended result.
                return COROUTINE_SUSPENDED
            }

            else -> return (create(p1, p2 as Continuation<*>) as SuspendAction2).invokeSuspend(Result.success(Unit))
        }
    }

    /**
     * Runs the body selected by state. On first entry result is the start value, and on later
     * entries it holds the value or failure passed to resume. getOrThrow rethrows a failure before
     * any work, except where a branch deliberately catches it.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Read on every entry, although only states 8 and 18 use it.
        val component = AppGraph.instance
        when (state.toInt()) {
            // Hands collection to UpdateFlows.collectUpdates and never produces a value: a
            // successful resumption ends in KotlinNothingValueException.
            0 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    throw KotlinNothingValueException()
                }
                result.getOrThrow()
                // Both casts run before hasProcess is set, so a wrong argument type fails the
                // coroutine without suspending.
                val source = receiver as UpdateSource
                val collector = captured as UpdateCollector
                hasProcess = true
                UpdateFlows.collectUpdates(source, collector, this)
                return COROUTINE_SUSPENDED
            }

            // Returns whatever repository.download yields, either a value directly or
            // COROUTINE_SUSPENDED, after which the resumed result becomes the lambda's value.
            1 -> {
                if (hasProcess) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val item = receiver as MaterialItem
                val repository = (captured as MaterialLoader).repository
                val material: MakeupRemoteMaterial = item.material
                // Cleared before suspending because the resume path never reads receiver, so the
                // item is not held while the download is pending.
                receiver = null
                hasProcess = true
                val downloaded: Serializable? = repository.download(MaterialCategory.LENSES, material, this)
                return downloaded
            }

            // Collects the flow that eel.l builds from the snapshot source with a
            // SnapshotObserver-backed collector, and returns Unit once collection finishes.
            2 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val source = receiver as SnapshotSource
                val flow = eel.l(SnapshotReaders(source, 6))
                val collector = FlowCollectors(captured as SnapshotObserver, 20)
                hasProcess = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // The whole body sits inside the try, so a failed resumption is also printed and
            // turned into Unit instead of failing the coroutine.
            3 -> {
                val dialog = captured as LoadingDialog
                // Read before the hasProcess check, so receiver must still hold the scope on
                // resumption.
                val scope = receiver as CoroutineScope
                try {
                    if (hasProcess) {
                        result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        val delayMillis = dialog.showDelayMillis
                        // Keeps the scope in receiver so the resume path can recover it at the top
                        // of this branch.
                        receiver = scope
                        hasProcess = true
                        if (eel.d(delayMillis, this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    // Runs only after the call with showDelayMillis has finished, whether directly
                    // or through resumption; then the loading content's alpha is animated to 1.
                    e7l.i(scope)
                    dialog.prepare()
                    (dialog.binding() as DialogLoadingBinding).loadingContent.animate().alpha(1.0f)
                    return Unit
                } catch (e: Exception) {
                    e.printStackTrace()
                    return Unit
                }
            }

            // Waits through eel.e with the request's delayMillis, then logs and shows the dialog.
            // receiver is never cleared because the resume path reads the request at the top.
            4 -> {
                val request = receiver as LoadingRequest
                if (hasProcess) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val delayMillis = request.delayMillis
                    hasProcess = true
                    if (eel.e(delayMillis, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                LogUtils.log("test", "show loading", request)
                (captured as LoadingDialog).show(cancelable = true, delayMillis = 0L)
                return Unit
            }

            // Passes the holder's cacheState and a handler built around the CacheStateListener to
            // dtl.d, and returns Unit when that call completes.
            5 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val cacheState = (receiver as CachedImageHolder).cacheState
                val handler = CacheStateBlocks(captured as CacheStateListener, null, 1)
                hasProcess = true
                if (dtl.d(cacheState, handler, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // The prompt text is set before commit so that commit runs with the new value, with
            // i7a.Default as its first argument.
            6 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val prompt = (receiver as MagicStateStore).prompt
                val text = captured as String
                hasProcess = true
                (prompt.text as z6a).setValue(text)
                if (prompt.commit(i7a.Default, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Unlike most branches, a failure from resumption is caught into outcome, so the
            // lambda reports errors through the logger instead of throwing.
            7 -> {
                val store = captured as MagicStateStore
                val logger = store.logger
                val outcome: Result<Unit>
                if (hasProcess) {
                    outcome = try {
                        result.getOrThrow()
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                } else {
                    // This getOrThrow is outside the try, so only failures from cli.g or its
                    // resumption are turned into outcome.
                    result.getOrThrow()
                    outcome = try {
                        receiver = null
                        hasProcess = true
                        if (cli.g(tu3.b, BackgroundBlocks(store, null, 23), this) === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                        Result.success(Unit)
                    } catch (e: Throwable) {
                        Result.failure(e)
                    }
                }
                // Logs only when the sink's minLevel, defaulting to Debug if the sink or its level
                // is null, compares at or below Debug; with no sink the safe call writes nothing.
                if (outcome.isSuccess) {
                    val sink = logger.sink
                    val debug = LogLevel.Debug
                    val level = (sink?.minLevel as LogLevel?) ?: debug
                    if (level <= debug) {
                        val message = "Undo pushed successfully, current success response: " + store.successResponse
                        logger.sink?.write("MagicState", debug, message, null)
                    }
                }
                // A failure is written at Error level with the throwable attached, whatever the
                // sink's minLevel is.
                val error = outcome.exceptionOrNull()
                if (error != null) {
                    logger.sink?.write("MagicState", LogLevel.Error, "Failed to push undo", error)
                }
                return Unit
            }

            // Records the session's tracking tag before execution, so the tag is tracked even if
            // execute suspends or fails.
            8 -> {
                if (hasProcess) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                component.tracker().track((receiver as StyleSession).trackingTag)
                val task = captured as StyleTask
                hasProcess = true
                // Tail call: a direct value becomes the lambda's result, and after suspension the
                // resumed value is returned by the hasProcess path.
                return task.execute(this)
            }

            // Collects the i16 receiver into a collector wrapping the ListObserver and returns
            // Unit when collection ends.
            9 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val flow = receiver as i16
                val collector = FlowCollectors(captured as ListObserver, 21)
                hasProcess = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // The collect result is ignored and COROUTINE_SUSPENDED is returned on first entry in
            // every case; only a later resumption yields Unit.
            10 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val session = receiver as EditSession
                val events = session.eventBus.events
                val collector = EventCollectors(captured as EditEventHandler, session, 4)
                hasProcess = true
                events.collect(collector, this)
                return COROUTINE_SUSPENDED
            }

            // The session is taken from the view model before suspending, and receiver is cleared
            // because the resume path does not read it.
            11 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val handler = receiver as SessionHandler
                val session = (captured as EditViewModel).session()
                receiver = null
                hasProcess = true
                if (handler.handle(session, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Wraps the EditAction in an ActionBlocks block and has the view model run it,
            // returning Unit once runAction completes.
            12 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val viewModel = receiver as EditViewModel
                val block = ActionBlocks(captured as EditAction, null, 16)
                hasProcess = true
                if (viewModel.runAction(block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Either completion path, direct or resumed, ends in KotlinNothingValueException, so
            // this body has no normal result.
            13 -> {
                if (hasProcess) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val flow: i16 = receiver as rpe
                    val collector = FlowCollectors(captured as StateObserver, 23)
                    hasProcess = true
                    if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                throw KotlinNothingValueException()
            }

            // The LaunchedTasks block is started through cli.f on the receiver scope before
            // reload, so it runs alongside the reload rather than after it.
            14 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val album = captured as AlbumViewModel
                val scope = receiver as CoroutineScope
                cli.f(scope, null, null, LaunchedTasks(album, null, 15), 3)
                receiver = null
                hasProcess = true
                if (album.loader.reload(this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Builds a flow from the album and key, wraps it in FlowTransforms, and returns
            // dtl.c's result, so its value or resumed value is the lambda's result.
            15 -> {
                if (hasProcess) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val album = receiver as AlbumViewModel
                val key = captured as String
                val flow = eel.l(AlbumFlowBlocks(album, key, 15))
                val mapped = FlowTransforms(flow, 10)
                hasProcess = true
                return dtl.c(mapped, this)
            }

            // Both inputs are read at the top, so the resume path depends on receiver still
            // holding the response.
            16 -> {
                val fetcher = captured as wda
                val response = receiver as dea
                val fetched: Any?
                if (hasProcess) {
                    fetched = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    // A response whose body e is null fails immediately with IllegalStateException
                    // before any suspension.
                    val responseBody = response.e ?: throw IllegalStateException("body == null")
                    receiver = response
                    hasProcess = true
                    fetched = fetcher.h(responseBody, this)
                    if (fetched === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // Reached after fetcher.h finishes, directly or through resumption; the mime type
                // is computed from the fetcher and response only at this point.
                val source = fetched as vg7
                val mimeType = wda.d(fetcher.a, response.d.a())
                return uje(source, mimeType, rp3.NETWORK)
            }

            // Passes 1000 to eel.d, then logs the message and sends f73(7) to the captured v6c;
            // the message text matches that value.
            17 -> {
                if (hasProcess) {
                    result.getOrThrow()
                } else {
                    result.getOrThrow()
                    hasProcess = true
                    if (eel.d(1000L, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                hc6.g().a(
                    r2h.a,
                    "NetworkRequestConstraintController didn't receive neither onCapabilitiesChanged/onLost callback, sending `ConstraintsNotMet` after 1000 ms"
                )
                (captured as v6c).j(f73(7))
                return Unit
            }

            // Tracks the processor's tag before processing and returns process's result, which is
            // either the value or COROUTINE_SUSPENDED.
            18 -> {
                if (hasProcess) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val processor = receiver as StyleProcessor
                component.tracker().track(processor.trackingTag)
                val parameter = captured as StyleParameter
                hasProcess = true
                return processor.process(parameter, this)
            }

            19 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // The handle is wrapped in an adapter before receiver is cleared, so the block
                // keeps access to it while the reference is dropped here.
                val handle = receiver as ProducerHandle
                val block = captured as ProducerBlock
                val adapter = ProducerAdapters(handle, 16)
                receiver = null
                hasProcess = true
                if (block.invoke(adapter, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // Passes i7a.UserInput and the captured block to the mutator taken from the dia
            // receiver, and returns Unit when g completes.
            20 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val mutator = (receiver as dia).a
                val block = captured as Function2<*, *, *>
                hasProcess = true
                if (mutator.g(i7a.UserInput, block, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // A job is started first, and job.a(null) is called on every completed path: after a
            // value arrives, or before rethrowing a failure from either channel.g or its
            // resumption.
            21 -> {
                val job: py7
                val value: Any?
                if (hasProcess) {
                    job = receiver as py7
                    value = try {
                        result.getOrThrow()
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                } else {
                    result.getOrThrow()
                    job = cli.f(receiver as CoroutineScope, null, null, ScopeBlocks(2, null, 5), 3)
                    value = try {
                        val channel = captured as qt1
                        // The job replaces the scope in receiver so the resume path can reach it
                        // for the a(null) call.
                        receiver = job
                        hasProcess = true
                        channel.g(this)
                    } catch (e: Throwable) {
                        job.a(null)
                        throw e
                    }
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                job.a(null)
                return value
            }

            // Turns the qt1 channel into a flow with qsl.c and collects it with a collector
            // wrapping the ChannelObserver.
            22 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val flow = qsl.c(receiver as qt1)
                val collector = FlowCollectors(captured as ChannelObserver, 24)
                hasProcess = true
                if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            // runWithLoading yields a Result. A CancellationException leaves the activity open.
            // Otherwise a non-true value finishes it: success(true) keeps it, while success(false)
            // or any other failure finishes it because getOrDefault then returns false.
            24 -> {
                val activity = receiver as OneClickCutoutActivity
                val outcome: Result<Any?>
                if (hasProcess) {
                    outcome = result.getOrThrow() as Result<Any?>
                } else {
                    result.getOrThrow()
                    val dialog = activity.loadingDialog()
                    val block = CutoutBlocks(activity, captured as ImageSource, null, 29)
                    hasProcess = true
                    val value = dialog.runWithLoading(true, false, block, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    outcome = value as Result<Any?>
                }
                if (outcome.exceptionOrNull() !is CancellationException) {
                    if (!(outcome.getOrDefault(false) as Boolean)) {
                        activity.finish()
                    }
                }
                return Unit
            }

            // Renders the source bitmap through the filter group off screen and remembers the
            // parameter together with the output, so a repeat call with an equal parameter returns
            // the stored bitmap without rendering.
            25 -> {
                val parameter = captured as StyleParameter
                val renderer = receiver as StylePreviewRenderer
                val rendered: Any?
                if (hasProcess) {
                    rendered = result.getOrThrow()
                } else {
                    result.getOrThrow()
                    val cached = renderer.cachedResult
                    // Reuse the last result while the parameter is unchanged.
                    if (cached != null && cached.parameter == parameter) {
                        return cached.bitmap
                    }
                    // A null source bitmap returns null without touching the cache.
                    val bitmap = renderer.sourceProvider.invoke() as Bitmap? ?: return null
                    val glHelper = renderer.glHelper.value as OffScreenGLSurfaceHelper
                    val filterGroup = renderer.filterGroup.value as GPUImageFilterGroupCompat
                    // The FirstFrameBlock is passed only when nothing has been cached yet, i.e.,
                    // on the first render of this renderer.
                    val firstFrame = if (renderer.cachedResult == null) FirstFrameBlock(renderer, null) else null
                    hasProcess = true
                    rendered = glHelper.getSafetyResultBitmapWithPreOnGl(
                        bitmap, filterGroup, null, 1, firstFrame,
                        StyleBlocks(renderer, parameter, null, 17), this
                    )
                    if (rendered === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val bitmap = rendered as Bitmap?
                renderer.cachedResult = StyledBitmap(parameter, bitmap)
                return bitmap
            }

            // The try covers the resume path too, so any Exception, including a failed surface
            // result, is logged and ends the body with Unit.
            26 -> {
                val clip = captured as VideoClip
                val controller = receiver as VideoPreviewController
                try {
                    var surfaceResult: Any? = null
                    var attachSurface = true
                    if (hasProcess) {
                        surfaceResult = result.getOrThrow()
                    } else {
                        result.getOrThrow()
                        // A null currentClip marks the first clip. Later clips set playingState to
                        // false, reuse the attached surface, and go through switchClip instead of
                        // waiting for a new surface.
                        val firstClip = controller.currentClip == null
                        if (!firstClip) {
                            (controller.viewState().playingState.value as y5a).setValue(false)
                        } else {
                            controller.player().m.a(controller)
                        }
                        controller.currentClip = clip
                        controller.latestClip = clip
                        val source: UriSource = Sources.toUriSource(clip.media.base)
                        val factory = controller.mediaSourceFactory.value as kv3
                        val uri = source.uri
                        val clipping = ey5()
                        val list: List<*> = Collections.EMPTY_LIST
                        val tracks = puc.e
                        val live = nm9()
                        val requestMetadata = qm9.a
                        // A null uri leaves localConfiguration null in the media item passed to
                        // the factory.
                        val localConfiguration = if (uri != null) {
                            pm9(uri, null, null, list, null, tracks, -9223372036854775807L)
                        } else {
                            null
                        }
                        val mediaSource = factory.b(
                            sm9("", mm9(clipping), localConfiguration, om9(live), vm9.C, requestMetadata)
                        )
                        controller.mediaSource = mediaSource
                        val player = controller.player()
                        player.A(controller.mediaSource)
                        if (!firstClip) {
                            controller.switchClip(clip)
                            attachSurface = false
                        } else {
                            // The surface is created on the GL thread.
                            val deferred: dz7 = av2()
                            controller.surfaceView.queueEvent(SurfaceTasks(controller, deferred, 25))
                            hasProcess = true
                            surfaceResult = deferred.D(this)
                            if (surfaceResult === COROUTINE_SUSPENDED) {
                                return COROUTINE_SUSPENDED
                            }
                        }
                    }
                    // True for the first clip, both when the surface arrived directly and after
                    // resumption, where surfaceResult holds the resumed value.
                    if (attachSurface) {
                        val surface = surfaceResult as Surface?
                        val player = controller.player()
                        player.J()
                        player.y()
                        player.D(surface)
                        // A non-null surface passes -1 for both arguments to u, and a null surface
                        // passes 0.
                        val size = if (surface != null) -1 else 0
                        player.u(size, size)
                    }
                    controller.player().v()
                    controller.player()
                    val player = controller.player()
                    val seekParameters = gqd(100000L, 100000L)
                    player.J()
                    // The new parameters are assigned and sent through player.l.g only when they
                    // differ from the current M, so a repeat call with equal values sends nothing.
                    if (player.M != seekParameters) {
                        player.M = seekParameters
                        player.l.g.b(5, seekParameters).b()
                    }
                    return Unit
                } catch (e: Exception) {
                    LogUtils.log("test_", "====", e)
                    return Unit
                }
            }

            // The bitmap is stored in the shared cache under a fresh key before submit, so the
            // edit refers to a key that already has an entry.
            27 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                val editor: BitmapEditor = receiver as ImageEditor
                val key = editor.newBitmapKey()
                BitmapEditor.bitmapCache().put(key, captured as Bitmap)
                val edit = BitmapEdit()
                edit.key = key
                hasProcess = true
                if (BitmapEditor.submit(editor, edit, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            28 -> {
                if (hasProcess) {
                    result.getOrThrow()
                    return Unit
                }
                result.getOrThrow()
                // Combines the selection with the preview flow through FilterCombiner and collects
                // the result into the panel, with receiver cleared before the possibly
                // long-running collect.
                val panel = captured as FilterPanel
                val scope = receiver as CoroutineScope
                val selection = panel.selection
                val previews = panel.previews.value as i16
                val combiner = FilterCombiner(scope, panel, null)
                val combined: i16 = usl.b(CombinedFlows(selection, previews, combiner, 1), xe4.a)
                val collector = FilterCollectors(panel, 1)
                receiver = null
                hasProcess = true
                if (combined.collect(collector, this) === COROUTINE_SUSPENDED) {
                    return COROUTINE_SUSPENDED
                }
                return Unit
            }

            else -> {
                if (hasProcess) {
                    return result.getOrThrow()
                }
                result.getOrThrow()
                val fragment = receiver as ExportFragment
                val task = fragment.exportTask.value as ExportTask
                val options = captured as ExportOptions
                hasProcess = true
                return task.run(options, this)
            }
        }
    }
}
