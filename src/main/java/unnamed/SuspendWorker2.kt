/*
 * Bundles many unrelated suspend blocks into one class: caseId picks which body invokeSuspend
 * runs, and three untyped capture fields hold that body's inputs. A caller invokes an instance
 * with an argument and a continuation; invoke copies it through create and starts the copy with
 * Unit. Each body works as a small state machine around one suspending call. The started flag
 * records that the call was issued, so when the continuation later re-enters invokeSuspend with
 * the callee's result, setup is skipped and the body continues after the suspension. Values needed
 * after resuming are parked in the capture fields first, and cases 20 to 28 delegate to private
 * helpers that follow the same pattern.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.os.Build

import androidx.activity.ComponentActivity

import com.android.billingclient.api.BillingResult
import com.ralbenex.album.GalleryActivity
import com.ralbenex.album.datasource.bean.MediaFile
import com.ralbenex.commont.feedback.FeedbackBody
import com.ralbenex.commont.unlockVip.Commodity
import com.ralbenex.database.bean.HairBean

import java.util.concurrent.CancellationException
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlinx.coroutines.Dispatchers

/** Suspend block shared by several call sites; [caseId] selects which body runs. */
class SuspendWorker2 : CoroutineLambda, Lambda2 {
    /**
     * Holds the first input of most cases. Cases 0, 8, 17, 21 and 24 also write it just before
     * suspending, to carry the view model, bitmap, renderer or channel over to the resumed call.
     */
    var firstCapture: Any? = null
    /**
     * Second input; in case 21 it also holds the channel iterator between suspensions.
     */
    var secondCapture: Any? = null
    /**
     * Third input, or the invoke argument for cases whose create copies only two captures. Several
     * bodies set it to null once it has been read and before they suspend.
     */
    var thirdCapture: Any? = null
    /**
     * False until the body has issued its suspending call. When true, the current invokeSuspend
     * call is a resume and `result` carries what the suspended callee produced.
     */
    var started: Boolean = false
    /**
     * Fixed at construction. invokeSuspend handles 0 to 28 except 11; create maps any id it does
     * not list, 11 included, to 29, which runs the else body.
     */
    val caseId: Byte

    /**
     * Typed constructor used by cases 18 and 19: `activity` is the activity passed to the access
     * request, `targetActivity` receives the opened media, and `media` is a single file or an
     * array. The 2 passed to super is the argument count of invoke.
     */
    constructor(
        activity: GalleryActivity,
        completion: CoroutineContinuation,
        targetActivity: GalleryActivity,
        media: Any?,
        caseId: Byte
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstCapture = activity
        this.secondCapture = targetActivity
        this.thirdCapture = media
    }

    /**
     * Builds a fresh instance for each run, so runs never share `started` or overwritten captures.
     * Cases that copy no thirdCapture put `value` there, because that body reads its argument from
     * thirdCapture. Cases 8 and 17 leave firstCapture null because those bodies use it as a
     * slot across suspension.
     */
    override fun create(value: Any?, completion: CoroutineContinuation): CoroutineContinuation {
        // Each branch must rebuild with the same caseId so the copy runs the same body. The
        // constructor chosen decides which captures are copied.
        when (caseId.toInt()) {
            0 -> {
                // Cases 0 and 24 copy only secondCapture, the view model. Their firstCapture stays
                // null until the body stores the view model in it before suspending.
                val worker = SuspendWorker2(secondCapture, completion, 0)
                worker.thirdCapture = value
                return worker
            }
            1 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 1)
            2 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 2)
            3 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 3)
            4 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 4)
                worker.thirdCapture = value
                return worker
            }
            5 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 5)
            6 -> {
                // Uses the typed constructor, which sets caseId 6 itself. A capture of the wrong
                // type makes this cast throw ClassCastException.
                val worker = SuspendWorker2(firstCapture as EventFlow, completion, secondCapture as CollectHandler)
                worker.thirdCapture = value
                return worker
            }
            7 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 7)
                worker.thirdCapture = value
                return worker
            }
            // The Boolean argument only selects this constructor and is not stored.
            8 -> return SuspendWorker2(8, completion, secondCapture, thirdCapture, false)
            9 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 9)
            10 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 10)
            12 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 12)
            13 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 13)
                worker.thirdCapture = value
                return worker
            }
            14 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 14)
                worker.thirdCapture = value
                return worker
            }
            15 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 15)
                worker.thirdCapture = value
                return worker
            }
            16 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 16)
            17 -> return SuspendWorker2(17, completion, secondCapture, thirdCapture, false)
            // The casts here throw ClassCastException if either capture is not a GalleryActivity.
            18 -> return SuspendWorker2(
                firstCapture as GalleryActivity, completion, secondCapture as GalleryActivity, thirdCapture, 18
            )
            19 -> return SuspendWorker2(
                firstCapture as GalleryActivity, completion, secondCapture as GalleryActivity, thirdCapture, 19
            )
            20 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 20)
            // Copies only the channel. The loop body fills firstCapture and secondCapture with the
            // channel and its iterator once iteration starts.
            21 -> return SuspendWorker2(thirdCapture as SignalChannel, completion)
            22 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 22)
            23 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 23)
            24 -> {
                val worker = SuspendWorker2(secondCapture, completion, 24)
                worker.thirdCapture = value
                return worker
            }
            25 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 25)
            26 -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 26)
            27 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 27)
                worker.thirdCapture = value
                return worker
            }
            28 -> {
                val worker = SuspendWorker2(firstCapture, secondCapture, completion, 28)
                worker.thirdCapture = value
                return worker
            }
            else -> return SuspendWorker2(firstCapture, secondCapture, thirdCapture, completion, 29)
        }
    }

    /**
     * p1 reaches the body only for cases whose create stores `value`, and p2 must be the
     * continuation or the cast throws. The receiver is never mutated, so it can be invoked again;
     * the return is either COROUTINE_SUSPENDED or the body's final result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first entry gets no real result, so Unit stands in. throwOnFailure then passes it
        // through.
        return (create(p1, p2 as CoroutineContinuation) as SuspendWorker2).invokeSuspend(Unit)
    }

    /**
     * Entered first with Unit from invoke. After a suspension, the continuation machinery enters
     * it again with the callee's result, which may be a failure wrapper that throwOnFailure
     * rethrows.
     */
    override fun invokeSuspend(result: Any?): Any? {
        when (caseId.toInt()) {
            // Loads install session states and installed module names. It matches them to each
            // feature module, then publishes and logs the new state.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val viewModel: DynamicFeatureManagerViewModel
                var sessions: Any?
                if (started) {
                    viewModel = firstCapture as DynamicFeatureManagerViewModel
                    sessions = try {
                        ResultChecks.throwOnFailure(result)
                        result as List<*>
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    viewModel = secondCapture as DynamicFeatureManagerViewModel
                    sessions = try {
                        val installManager = viewModel.installManager()
                        // The view model is parked in firstCapture before suspending, because the
                        // resume path reads it from there.
                        thirdCapture = null
                        firstCapture = viewModel
                        started = true
                        val fetched = InstallSessions.fetchStates(installManager, this)
                        if (fetched === suspended) {
                            return suspended
                        }
                        fetched as List<*>
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                val outcome: Any? = try {
                    // A failed fetch is logged and replaced by an empty list, so modules are then
                    // matched against no sessions instead of aborting the whole body.
                    val sessionError = Outcome.exceptionOf(sessions)
                    if (sessionError != null) {
                        // The logging pattern used throughout this file works the same way each
                        // time. It reads the stack settings, and only if logging is enabled does
                        // it save them under the config lock, write the read values back and log.
                        // In `finally` it restores the saved values, but only if depth and skip
                        // still equal what this code wrote, so a concurrent change is not
                        // overwritten.
                        val config = LogUtils.config()
                        val depth = config.stackDepth
                        val skip = config.stackSkip
                        if (config.enabled) {
                            val savedDepth: Byte
                            val savedSkip: Byte
                            synchronized(config) {
                                savedDepth = config.stackDepth
                                savedSkip = config.stackSkip
                            }
                            config.stackDepth = depth
                            config.stackSkip = skip
                            try {
                                LogUtils.log("DynamicFeatureManagerViewModel", "Failed to fetch session states", sessionError)
                            } finally {
                                synchronized(config) {
                                    if (config.stackDepth == depth && config.stackSkip == skip) {
                                        config.stackDepth = savedDepth
                                        config.stackSkip = savedSkip
                                    }
                                }
                            }
                        }
                        // Both branches leave `sessions` as a List, which the cast on the next
                        // line requires.
                        sessions = EmptyListValue.INSTANCE
                    }
                    val sessionList = sessions as List<SessionState>
                    var installed: Any? = try {
                        viewModel.installManager().installedModules()
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                    val installError = Outcome.exceptionOf(installed)
                    if (installError != null) {
                        val config = LogUtils.config()
                        val depth = config.stackDepth
                        val skip = config.stackSkip
                        if (config.enabled) {
                            val savedDepth: Byte
                            val savedSkip: Byte
                            synchronized(config) {
                                savedDepth = config.stackDepth
                                savedSkip = config.stackSkip
                            }
                            config.stackDepth = depth
                            config.stackSkip = skip
                            try {
                                LogUtils.log("DynamicFeatureManagerViewModel", "Failed to fetch installed modules", installError)
                            } finally {
                                synchronized(config) {
                                    if (config.stackDepth == depth && config.stackSkip == skip) {
                                        config.stackDepth = savedDepth
                                        config.stackSkip = savedSkip
                                    }
                                }
                            }
                        }
                        // An empty set means no module counts as installed, so every module goes
                        // through session matching.
                        installed = EmptySetValue.INSTANCE
                    }
                    val installedModules = installed as Set<String>
                    for (module in viewModel.modules() as List<FeatureModule>) {
                        val names = ModuleNames.split(module.moduleName)
                        // A module counts as installed only when all of its split names are
                        // present. It then gets a state built from fixed values and its own names,
                        // and sessions are not consulted.
                        if (installedModules.containsAll(names)) {
                            module.updateState(SessionState.create(0, 5, 0, 0L, 0L, names, EmptyListValue.INSTANCE))
                            continue
                        }
                        // First session that covers any of this module's names.
                        val match = sessionList.firstOrNull { state ->
                            state.moduleNames().any { names.contains(it) }
                        }
                        // `match` is null when no session covers any of the names, and updateState
                        // then receives null. Example: names ["a","b"] with installed {"a"} fails
                        // containsAll, and a session naming ["b"] is picked.
                        module.updateState(match)
                    }
                    Unit
                } catch (e: Throwable) {
                    OutcomeFailure(e)
                }
                // Catches anything thrown while reading installed modules or updating modules,
                // under a separate log message.
                val failure = Outcome.exceptionOf(outcome)
                if (failure != null) {
                    val config = LogUtils.config()
                    val depth = config.stackDepth
                    val skip = config.stackSkip
                    if (config.enabled) {
                        val savedDepth: Byte
                        val savedSkip: Byte
                        synchronized(config) {
                            savedDepth = config.stackDepth
                            savedSkip = config.stackSkip
                        }
                        config.stackDepth = depth
                        config.stackSkip = skip
                        try {
                            LogUtils.log("DynamicFeatureManagerViewModel", "initFirstState failed", failure)
                        } finally {
                            synchronized(config) {
                                if (config.stackDepth == depth && config.stackSkip == skip) {
                                    config.stackDepth = savedDepth
                                    config.stackSkip = savedSkip
                                }
                            }
                        }
                    }
                }
                // This is the same object as `viewModel`, since the resume path got it from
                // firstCapture, which was filled from secondCapture.
                val owner = secondCapture as DynamicFeatureManagerViewModel
                // Publishing and the success log run only when the module update did not fail.
                if (outcome !is OutcomeFailure) {
                    owner.publishState()
                    val config = LogUtils.config()
                    val depth = config.stackDepth
                    val skip = config.stackSkip
                    if (config.enabled) {
                        val savedDepth: Byte
                        val savedSkip: Byte
                        synchronized(config) {
                            savedDepth = config.stackDepth
                            savedSkip = config.stackSkip
                        }
                        config.stackDepth = depth
                        config.stackSkip = skip
                        try {
                            LogUtils.info("DynamicFeatureManagerViewModel", "initFirstState success, data: " + owner.modules())
                        } finally {
                            synchronized(config) {
                                if (config.stackDepth == depth && config.stackSkip == skip) {
                                    config.stackDepth = savedDepth
                                    config.stackSkip = savedSkip
                                }
                            }
                        }
                    }
                }
                // A failure is returned wrapped in the Outcome rather than thrown, so the caller
                // receives it as a value.
                return Outcome(outcome)
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val listState = firstCapture as ScrollableListState
                    val base = (secondCapture as IntHolder).value
                    val target = thirdCapture as ItemScrollTarget
                    // Example: base 3 and indexOffset 2 scroll to item 5, positioned at
                    // scrollOffset.
                    val index = base + target.indexOffset
                    val offset = target.scrollOffset
                    // Set before the call, so a resume with scrollToItem's result goes straight to
                    // returning Unit.
                    started = true
                    if (UiHelpers.scrollToItem(listState, index, offset, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            2 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    started = true
                    // The 100 ms wait comes before reading the host's current layer, so the layer
                    // opened is the one current after the delay.
                    if (FlowKit.delay(100L, this) === suspended) {
                        return suspended
                    }
                }
                (firstCapture as LayerOpener).open((secondCapture as LayerHost).currentLayer(), thirdCapture as TaskScope)
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    started = true
                    // Same as case 2, except the opened item is the fixed LayerItem captured at
                    // creation.
                    if (FlowKit.delay(100L, this) === suspended) {
                        return suspended
                    }
                }
                (firstCapture as LayerOpener).open(secondCapture as LayerItem, thirdCapture as TaskScope)
                return Unit
            }
            4 -> {
                val suspended = COROUTINE_SUSPENDED
                val loaded: Any?
                if (started) {
                    // Resume path: the loader's result, or a caught failure.
                    loaded = try {
                        ResultChecks.throwOnFailure(result)
                        result as LoadResult
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                } else {
                    ResultChecks.throwOnFailure(result)
                    val repository = secondCapture as ImageRepository
                    loaded = try {
                        // Reading lazyLoader.value happens inside the try, so any failure it
                        // raises is caught like a load failure.
                        val loader = repository.lazyLoader.value as ModelLoader
                        thirdCapture = null
                        started = true
                        val value = loader.load(true, this)
                        if (value === suspended) {
                            return suspended
                        }
                        value as LoadResult
                    } catch (e: Throwable) {
                        OutcomeFailure(e)
                    }
                }
                // Any failure is replaced by LoadResult(null, 0.0f), so the callback in
                // firstCapture is always invoked, with null data when loading failed.
                val loadResult = (if (Outcome.exceptionOf(loaded) != null) LoadResult(null, 0.0f) else loaded) as LoadResult
                (firstCapture as Lambda1).invoke(loadResult.data)
                return Unit
            }
            5 -> {
                ResultChecks.throwOnFailure(result)
                // Resumed: whatever process produced is this body's result, passed through
                // unchanged.
                if (started) {
                    return result
                }
                val repository = firstCapture as ImageRepository
                val bitmap = secondCapture as Bitmap
                val options = thirdCapture as ProcessOptions
                started = true
                // Returns process's return value directly: either the suspension marker or the
                // finished result.
                return repository.process(bitmap, options, this)
            }
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val collector = thirdCapture as ValueCollector
                    val flow = firstCapture as EventFlow
                    // The collector and handler are wrapped into the downstream lambda that
                    // flow.collect feeds.
                    val handler = CollectorLambda(collector, secondCapture as CollectHandler, 15)
                    thirdCapture = null
                    started = true
                    // collect returns only when the flow completes, and the body then ends with
                    // Unit.
                    if (flow.collect(handler, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            7 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val dragContext = thirdCapture as DragContext
                    val animated = firstCapture as AnimatedValue
                    // The position is read from the animated value's state at the moment the body
                    // starts, not when the animation runs.
                    val position = animated.state.position
                    val spec = secondCapture as MotionSpec
                    thirdCapture = null
                    started = true
                    if (animated.animateTo(dragContext, position, spec, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            8 -> {
                // Read on every entry because thirdCapture is never cleared in this case.
                val dialog = thirdCapture as MaskEditDialog
                val suspended = COROUTINE_SUSPENDED
                val bitmap: Bitmap
                if (started) {
                    bitmap = firstCapture as Bitmap
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val state = secondCapture as GenerateState
                    val generated = state.resultBitmap
                    // With no generated bitmap the failure is logged. A non-debug build closes the
                    // dialog and returns Unit; a debug build shows a toast, returns null and
                    // leaves the dialog open.
                    if (generated == null) {
                        UiHelpers.log(0, "generate image failed!!!")
                        if (!AppEnv.isDebug()) {
                            dialog.close()
                            return Unit
                        }
                        Toasts.show("generate image failed!!!")
                        return null
                    }
                    bitmap = generated
                    val engine = state.lazyEngine
                    // The engine's value is read only if the engine is already initialized;
                    // otherwise the snapshot is null.
                    val snapshot = if (!engine.isInitialized()) null else (engine.value as RenderEngine).renderer.snapshot()
                    val task = BackgroundTaskLambda(dialog, snapshot, null, 25)
                    // Parked for the resume path, which reads the bitmap back from firstCapture.
                    firstCapture = bitmap
                    started = true
                    // The background task's result is ignored; the body only waits for it to
                    // finish before editing.
                    if (ContextSwitch.withDispatcher(Dispatchers.IO, task, this) === suspended) {
                        return suspended
                    }
                }
                // Runs after the IO task: the mask is set, then recorded in history, then the
                // dialog is closed.
                val editor = dialog.editor
                editor.setMaskBitmap(bitmap)
                editor.history().record(1, "maskKey", null)
                dialog.close()
                return Unit
            }
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val source = firstCapture as SourceModel
                    // The collector writes into the holder and state captured at creation, and
                    // collect returns when the observed flow completes.
                    val flow = FlowKit.observe(ModelSourceLambda(source, 0))
                    val collector = StateCollector(secondCapture as ObjectHolder, thirdCapture as StateValue)
                    started = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            10 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val lifecycle = firstCapture as LifecycleHost
                    val state = LifecycleState.RESUMED
                    val task = LifecycleTaskLambda(secondCapture as UiController, thirdCapture as EventSink, null, 21)
                    started = true
                    // The body finishes only when repeatOn returns, and its result is ignored.
                    if (LifecycleRepeat.repeatOn(lifecycle, state, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            12 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    // All three captures are state holders whose current values are read once
                    // here, so later changes do not alter this submission.
                    val submit = (firstCapture as StateValue).value as Lambda2
                    val feedbackText = (secondCapture as StateValue).value as String
                    val contactInfo = (thirdCapture as StateValue).value as String
                    val accounts = Accounts.manager
                    val userId = accounts.user().userId()
                    val vip = accounts.user().isVip()
                    val model = Build.MODEL
                    val release = Build.VERSION.RELEASE
                    // The prefix depends on the channel check, and it is combined with the
                    // configured channel through TextUtil.concat.
                    val prefix = if (AppEnv.isGoogleChannel()) "google_" else "china_"
                    val channel = TextUtil.concat(AppEnv.settings().channel, prefix)
                    val body = FeedbackBody(
                        "telsatec", "android", feedbackText, userId, vip, contactInfo, model, release, channel
                    )
                    started = true
                    // submit is a two-argument suspend lambda; its result is ignored and the body
                    // ends with Unit.
                    if (submit.invoke(body, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            13 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val scope = thirdCapture as ChannelScope
                    val task = ExportTaskLambda(scope, firstCapture as ExportHelper, secondCapture as Context, null, 3)
                    thirdCapture = null
                    started = true
                    // The export task runs on the worker dispatcher, and its result is not used.
                    if (ContextSwitch.withDispatcher(AppDispatchers.worker, task, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            14 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val scope = thirdCapture as TaskScope
                    val block = firstCapture as Lambda3
                    val collector = secondCapture as ValueCollector
                    thirdCapture = null
                    started = true
                    // thirdCapture, the invoke argument, is passed on as the scope; the block's
                    // result is ignored.
                    if (block.invoke(scope, collector, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            15 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val value = thirdCapture
                    val block = firstCapture as Lambda3
                    val host = secondCapture as ResultHost
                    started = true
                    // Unlike case 14, thirdCapture is not cleared before suspending.
                    if (block.invoke(host, value, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
            16 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val session = firstCapture as GestureSession
                    val input = secondCapture as PointerInput
                    started = true
                    if (session.await(input, this) === suspended) {
                        return suspended
                    }
                }
                (thirdCapture as Releasable?)?.dispose()
                return Unit
            }
            17 -> {
                val bitmap = thirdCapture as Bitmap
                val renderer = secondCapture as MaskRenderer
                val suspended = COROUTINE_SUSPENDED
                val owner: MaskRenderer
                val layers: LayerSet
                if (started) {
                    owner = firstCapture as MaskRenderer
                    ResultChecks.throwOnFailure(result)
                    layers = result as LayerSet
                } else {
                    ResultChecks.throwOnFailure(result)
                    // The version is bumped and dirty cleared before choosing a path, so both the
                    // cached and loaded layers belong to the new version.
                    renderer.version++
                    renderer.dirty = false
                    val cached = renderer.source.layers
                    if (cached != null) {
                        // Reuse the cached layers, stamped with the new version.
                        val entries = (cached.items as Iterable<LayerEntry>).map {
                            // Example: if the version was 3, it is now 4, and every copied entry
                            // carries 4 whatever version it had before.
                            LayerEntry(it.id, it.shape, renderer.version)
                        }
                        layers = LayerSet(entries, cached.bitmap)
                        owner = renderer
                    } else {
                        // No cached layers: they are loaded on the worker dispatcher. The renderer
                        // is parked in firstCapture so the resume path can read it.
                        val task = LayerLoadLambda(renderer, bitmap, null, 0)
                        firstCapture = renderer
                        started = true
                        val loaded = ContextSwitch.withDispatcher(AppDispatchers.worker, task, this)
                        if (loaded === suspended) {
                            return suspended
                        }
                        owner = renderer
                        layers = loaded as LayerSet
                    }
                }
                // Runs on all three paths. lastLayers takes source.layers as read at this point,
                // after any load.
                owner.currentLayers = layers
                renderer.bitmap = bitmap
                renderer.generationId = bitmap.generationId
                renderer.lastLayers = renderer.source.layers
                return Unit
            }
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    // The shared request code is set before asking, so it is in place when the
                    // request runs.
                    RequestConfig.requestCode = 16
                    val manager = AccessManager.instance
                    val activity = firstCapture as GalleryActivity
                    started = true
                    // The request's result is ignored; the media are opened whenever the request
                    // finishes without throwing.
                    if (manager.request(activity, this) === suspended) {
                        return suspended
                    }
                }
                (secondCapture as GalleryActivity).openMediaFiles(thirdCapture as Array<MediaFile>)
                return Unit
            }
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    RequestConfig.requestCode = 16
                    val manager = AccessManager.instance
                    val activity = firstCapture as GalleryActivity
                    started = true
                    // Same flow as case 18, but it opens a single MediaFile instead of an array.
                    if (manager.request(activity, this) === suspended) {
                        return suspended
                    }
                }
                (secondCapture as GalleryActivity).openMediaFile(thirdCapture as MediaFile)
                return Unit
            }
            // Cases 20 to 28 run in helpers that read and write the same capture fields and
            // started flag.
            20 -> return collectFlow(p = result)
            21 -> return consumeChannel(p = result)
            22 -> return fetchProductDetails(p = result)
            23 -> return awaitPermission(p = result)
            24 -> return loadAiEffects(p = result)
            25 -> return purchaseCommodity(p = result)
            26 -> return finishColorSelection(p = result)
            27 -> return setDefaultColorBean(p = result)
            28 -> return updateHairBean(p = result)
            else -> {
                // Runs for caseId 29 and for any id without its own branch, 11 included.
                val suspended = COROUTINE_SUSPENDED
                ResultChecks.throwOnFailure(result)
                if (!started) {
                    val panel = firstCapture as HairPanel
                    val viewModel = secondCapture as HairViewModel
                    val action = thirdCapture as EditAction
                    started = true
                    if (panel.applyTo(viewModel, action, this) === suspended) {
                        return suspended
                    }
                }
                return Unit
            }
        }
    }

    /**
     * Works like case 9, but the collector is built from the selection target and the captured
     * list.
     */
    private fun collectFlow(p: Any?): Any? {
        ResultChecks.throwOnFailure(p)
        if (!started) {
            val source = firstCapture as PreviewSource
            val flow = FlowKit.observe(PreviewSourceLambda(source, 2))
            val collector = CollectorLambda(secondCapture as SelectionTarget, thirdCapture as List<*>, 22)
            started = true
            if (flow.collect(collector, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Iterates a signal channel, and for each signal applies pending global snapshot changes. The
     * channel is cancelled when iteration ends or fails.
     */
    private fun consumeChannel(p: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val channel: CancellableChannel
        if (started) {
            // On resume the channel comes from firstCapture, since thirdCapture may hold a
            // different object by then.
            channel = firstCapture as CancellableChannel
        } else {
            ResultChecks.throwOnFailure(p)
            channel = thirdCapture as SignalChannel
        }
        // Any failure during iteration cancels the channel with it and is then rethrown. A
        // CancellationException is passed as-is; anything else is wrapped with a message.
        try {
            val iterator: SignalIterator
            var hasNext: Any?
            if (started) {
                iterator = secondCapture as SignalIterator
                ResultChecks.throwOnFailure(p)
                hasNext = p
            } else {
                // The iterator is created once and parked with the channel before each possible
                // suspension.
                iterator = SignalIterator(channel as SignalChannel)
                firstCapture = channel
                secondCapture = iterator
                started = true
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
            // Each signal applies pending changes of the global snapshot.
            while (hasNext as Boolean) {
                iterator.next()
                // The scheduled flag is cleared for every signal before the modified set is
                // checked.
                SnapshotFlags.applyScheduled.set(false)
                var hasChanges = false
                synchronized(SnapshotRegistry.lock) {
                    val modified = SnapshotRegistry.globalSnapshot.modified
                    // The check runs under the registry lock, while advance runs after the lock is
                    // released and only when the global snapshot has modified entries.
                    if (modified != null && modified.hasEntries()) {
                        hasChanges = true
                    }
                }
                if (hasChanges) {
                    SnapshotRegistry.advance()
                }
                // Re-parked on every iteration because hasNext may suspend, and the resumed call
                // reads both back.
                firstCapture = channel
                secondCapture = iterator
                started = true
                hasNext = iterator.hasNext(this)
                if (hasNext === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            channel.cancel(e as? CancellationException ?: Cancellations.create("Channel was consumed, consumer had failed", e))
            throw e
        }
        // Reached when hasNext returns false; the channel is cancelled with no cause.
        channel.cancel(null)
        return Unit
    }

    /**
     * Forwards the billing result and purchases to the registered purchase listener. A resume
     * simply returns Unit, because the listener's result is not used.
     */
    private fun fetchProductDetails(p: Any?): Any? {
        ResultChecks.throwOnFailure(p)
        if (started) {
            return Unit
        }
        val billing = firstCapture as BillingRepository
        val billingResult = secondCapture as BillingResult
        val purchases = thirdCapture as List<*>
        started = true
        val listener = billing.purchaseListener()
        val suspended = COROUTINE_SUSPENDED
        // With no listener registered, the body returns Unit without suspending.
        if (listener != null && listener.onPurchasesUpdated(billingResult, purchases, this) === suspended) {
            return suspended
        }
        return Unit
    }

    private fun awaitPermission(p: Any?): Any? {
        val dialog = thirdCapture as ConfirmDialog
        ResultChecks.throwOnFailure(p)
        // On the first entry p is Unit, but it is replaced by the request's result before the
        // check below.
        var granted = p
        if (!started) {
            val requester = firstCapture as PermissionRequester
            val activity = secondCapture as ComponentActivity
            started = true
            granted = requester.request(activity, this)
            if (granted === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Only a granted request sets the dialog result to true and cancels it; a denial leaves
        // the dialog as it is.
        if (granted as Boolean) {
            dialog.setResult(true)
            dialog.cancel()
        }
        return Unit
    }

    /**
     * Queries three fixed product IDs through billing and maps them to effect items. It returns
     * that list, or null on any failure.
     */
    private fun loadAiEffects(p: Any?): Any? {
        val viewModel: PurchaseViewModel
        var failure: Throwable? = null
        val products: Any?
        if (started) {
            viewModel = firstCapture as PurchaseViewModel
            // On resume p is an Outcome whose value may itself be a failure; the throwOnFailure
            // below catches that.
            products = try {
                ResultChecks.throwOnFailure(p)
                (p as Outcome).value
            } catch (e: Throwable) {
                failure = e
                null
            }
        } else {
            ResultChecks.throwOnFailure(p)
            viewModel = secondCapture as PurchaseViewModel
            products = try {
                val productIds = arrayOf(
                    "telsatec.t1.ai_effect_one", "telsatec.t1.ai_effect_two",
                    "telsatec.t1.ai_effect_three"
                )
                val billing = viewModel.billing as BillingRepository
                thirdCapture = null
                firstCapture = viewModel
                started = true
                // Returns either the suspension marker or the products directly. The marker check
                // sits outside the try because returning from inside the catch scope is not
                // needed.
                billing.queryProducts(productIds, this)
            } catch (e: Throwable) {
                failure = e
                null
            }
            if (products === COROUTINE_SUSPENDED) {
                return products
            }
        }
        val mapped: Any? = if (failure != null) {
            OutcomeFailure(failure)
        } else {
            try {
                ResultChecks.throwOnFailure(products)
                (products as Iterable<*>).map { PurchaseViewModel.toEffectItem(it as StoreProduct) }
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
        }
        // Any failure, whether from the query or from mapping, ends as null.
        return if (mapped !is OutcomeFailure) mapped else null
    }

    /**
     * Buys the captured commodity through billing. Failures are logged and passed to handleError,
     * and the body returns true only when the outcome is not a failure.
     */
    private fun purchaseCommodity(p: Any?): Any? {
        val commodity = secondCapture as Commodity
        val viewModel = firstCapture as PurchaseViewModel
        val outcome: Any?
        if (started) {
            ResultChecks.throwOnFailure(p)
            outcome = (p as Outcome).value
        } else {
            ResultChecks.throwOnFailure(p)
            val billing = viewModel.billing as BillingRepository
            val id = commodity.id
            val activity = thirdCapture as Activity
            // The purchase carries one ProductParam built from the commodity's id.
            val params = arrayOf<PurchaseParam>(ProductParam(commodity.id))
            started = true
            outcome = billing.purchase(activity, id, params, this)
            if (outcome === COROUTINE_SUSPENDED) {
                return outcome
            }
        }
        val error = Outcome.exceptionOf(outcome)
        if (error != null) {
            LogUtils.log(error)
            viewModel.handleError(error)
        }
        return outcome !is OutcomeFailure
    }

    /**
     * Checks access through AccessManager. When access is not granted, it resets the color state
     * and selects the captured color.
     */
    private fun finishColorSelection(p: Any?): Any? {
        val colorState = firstCapture as HairColorState
        ResultChecks.throwOnFailure(p)
        var granted = p
        if (!started) {
            started = true
            val mask = FeatureMask.of(0, intArrayOf(1))
            val manager = AccessManager.instance
            granted = manager.checkAccess(mask, null, true, this)
            if (granted === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        // Granted access skips the reset and reselection.
        if (!(granted as Boolean)) {
            colorState.onReset.invoke()
            colorState.selectColor(secondCapture as ColorBean)
        }
        (thirdCapture as ObjectHolder).value = null
        return Unit
    }

    /**
     * Logs the default color and scrolls the color list to its index within a time limit. Any
     * scroll failure is logged rather than thrown.
     */
    private fun setDefaultColorBean(p: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        if (started) {
            outcome = try {
                ResultChecks.throwOnFailure(p)
                Unit
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
        } else {
            ResultChecks.throwOnFailure(p)
            val colors = (firstCapture as HairColorState).model.colors
            // The index is -1 when the color list is null or does not contain the bean.
            val index = colors?.indexOf(secondCapture as ColorBean) ?: -1
            val bean = secondCapture as ColorBean
            val colorState = firstCapture as HairColorState
            val config = LogUtils.config()
            val depth = config.stackDepth
            val skip = config.stackSkip
            if (config.enabled) {
                val savedDepth: Byte
                val savedSkip: Byte
                synchronized(config) {
                    savedDepth = config.stackDepth
                    savedSkip = config.stackSkip
                }
                config.stackDepth = depth
                config.stackSkip = skip
                try {
                    LogUtils.log(
                        "HairColorState", "setDefaultColorBean: $bean", "index: $index",
                        "colorLazyListState: ${colorState.colorListState()}"
                    )
                } finally {
                    synchronized(config) {
                        if (config.stackDepth == depth && config.stackSkip == skip) {
                            config.stackDepth = savedDepth
                            config.stackSkip = savedSkip
                        }
                    }
                }
            }
            // With no index, the completion is logged and the body returns without scrolling.
            if (index == -1) {
                LogUtils.log("HairColorState", "setDefaultColorBean completed")
                return Unit
            }
            outcome = try {
                // A scroll is attempted only when the list can scroll. Otherwise the body finishes
                // at once with Unit.
                if (colorState.colorListState().canScroll()) {
                    val scroll = ColorScrollLambda(colorState, index, null, 1)
                    thirdCapture = null
                    started = true
                    // TimeLimits.runWithin bounds the scroll by 500 ms, and anything it throws is
                    // caught as an OutcomeFailure.
                    if (TimeLimits.runWithin(500L, scroll, this) === suspended) {
                        return suspended
                    }
                }
                Unit
            } catch (e: Throwable) {
                OutcomeFailure(e)
            }
        }
        // On resume the outcome is Unit, unless the failure wrapper rethrown by throwOnFailure was
        // caught.
        val error = Outcome.exceptionOf(outcome)
        if (error != null) {
            LogUtils.log("HairColorState", "LazyListState scroll failed", error)
        }
        // Every path except an absent index logs completion here, including after a failed scroll.
        LogUtils.log("HairColorState", "setDefaultColorBean completed")
        return Unit
    }

    /**
     * Applies a selection event through the hair view model. For events whose type is not 0, it
     * first resyncs the panel with the current hair selection.
     */
    private fun updateHairBean(p: Any?): Any? {
        val fragment = firstCapture as HairFragment
        ResultChecks.throwOnFailure(p)
        if (!started) {
            val event = thirdCapture as SelectionEvent
            if (event.type != 0) {
                val selection = fragment.hairViewModel().selection
                // A missing or cleared selection yields no bean, and the panel is then left
                // unchanged.
                val hairBean: HairBean? = if (selection != null && !selection.cleared) selection.hairBean else null
                if (hairBean != null) {
                    val selector = (secondCapture as HairPanel).selector
                    selector.select(hairBean)
                    val adapter = selector.adapter() as HairAdapter
                    // The selector picks the bean before the adapter item is refreshed.
                    adapter.updateItem(null, hairBean)
                }
            }
            val viewModel = fragment.hairViewModel()
            thirdCapture = null
            started = true
            // applySelection's result is ignored; the body ends with Unit when it returns.
            if (viewModel.applySelection(event, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }
        }
        return Unit
    }

    /**
     * Used only by case 21. The iteration later stores the channel and iterator in firstCapture
     * and secondCapture.
     */
    constructor(channel: SignalChannel, completion: CoroutineContinuation) : super(2, completion) {
        this.caseId = 21
        this.thirdCapture = channel
    }

    /**
     * Used only by case 6, which gets its collector from thirdCapture after create.
     */
    constructor(flow: EventFlow, completion: CoroutineContinuation, handler: CollectHandler) : super(2, completion) {
        this.caseId = 6
        this.firstCapture = flow
        this.secondCapture = handler
    }

    /**
     * Leaves firstCapture null. Cases 8 and 17 use it as a slot across suspension.
     */
    constructor(
        caseId: Byte,
        completion: CoroutineContinuation,
        second: Any?,
        third: Any?,
        unused: Boolean
    ) : super(2, completion) {
        this.caseId = caseId
        this.secondCapture = second
        this.thirdCapture = third
    }

    /**
     * Used by cases 0 and 24, where secondCapture is the view model and thirdCapture is filled
     * from the invoke argument.
     */
    constructor(second: Any?, completion: CoroutineContinuation, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.secondCapture = second
    }

    /**
     * Used by cases whose third input comes from the invoke argument; create sets thirdCapture
     * right after calling it.
     */
    constructor(first: Any?, second: Any?, completion: CoroutineContinuation, caseId: Byte) : super(2, completion) {
        this.caseId = caseId
        this.firstCapture = first
        this.secondCapture = second
    }

    /**
     * General constructor for cases that copy all three captures at creation.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        completion: CoroutineContinuation,
        caseId: Byte
    ) : super(2, completion) {
        this.caseId = caseId
        this.firstCapture = first
        this.secondCapture = second
        this.thirdCapture = third
    }
}
