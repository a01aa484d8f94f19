/*
 * Runs one of many unrelated suspending tasks, chosen by the `type` byte, inside a single
 * coroutine block class. A caller uses `invoke`, which casts its two arguments and calls `create`
 * to build a fresh block of the same type carrying `target` and `argument`. It then runs
 * `invokeSuspend` on that block with Unit. Each branch of `invokeSuspend` is a two-step state
 * machine: on the first pass `label` is false, setup runs, `label` is set and a suspending call
 * gets this block as its continuation. A later resume re-enters with that call's result and
 * finishes the tail. `target` and `argument` carry state between the two passes, and type 4 uses
 * `label` as data rather than as state.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.consumePurchase
import com.ralbenex.analytics.action.main.CodeException
import com.ralbenex.beautycamera.widget.beauty.cameraX.BeautyCameraXView
import com.ralbenex.bodybeautify.controller.makeup.material.MakeupRemoteMaterial
import com.ralbenex.database.bean.HairBean
import com.ralbenex.database.bean.UpdateInfo
import com.bumptech.glide.RequestManager
import com.telsatec.facemosaic.FaceMosaicActivity
import com.zalnero.removal.R
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.Continuation
import com.ralbenex.codeutils.ToastUtils
import com.ralbenex.commont.event.jump.PurchaseEvent
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * Suspendable block that runs one of several tasks, chosen by [type] when the block is created.
 */
class MultiStateCoroutine2 : BaseSuspendLambda, TwoArgLambda {
    /**
     * Selects the task that create, invoke and invokeSuspend run. Values 0..28 (15 and 16 are in
     * HairCollectors) each have a branch,
     * and everything else acts as 29.
     */
    @JvmField
    val type: Byte

    /** Set once the block has suspended; block 4 uses it as its enabled flag instead. */
    @JvmField
    var label: Boolean = false

    /**
     * First object a branch works on, set at construction; for types 2, 6, 9, 18, 24 and 25 it
     * holds the value handed to `create`. Several branches set it to null before suspending, and
     * type 22 reuses it to keep its reporter across the suspension.
     */
    @JvmField
    var target: Any? = null

    /**
     * Second object of the task, fixed at construction; branches only read it, so it is the same
     * on both passes.
     */
    @JvmField
    val argument: Any?

    constructor(
        enabled: Boolean,
        callback: ThreeArgLambda?,
        view: BeautyCameraXView?,
        completion: CoroutineContinuation?
    ) : super(2, completion) {
        // Only type 4 uses this constructor, so only here does `label` start as true.
        // `invokeSuspend` for type 4 never suspends and reads `label` as the enabled flag.
        type = 4
        label = enabled
        target = callback
        argument = view
    }

    /**
     * `target` stays null here; `create` fills it from its `value` for the types that need that,
     * and type 22 fills it later with its reporter.
     */
    constructor(argument: Any?, completion: CoroutineContinuation?, type: Byte) : super(2, completion) {
        this.type = type
        this.argument = argument
    }

    /**
     * General form used by most types in `create`, copying both objects unchanged into the new
     * block.
     */
    constructor(target: Any?, argument: Any?, completion: CoroutineContinuation?, type: Byte) : super(2, completion) {
        this.type = type
        this.target = target
        this.argument = argument
    }

    /**
     * Used by type 14 only; the third parameter is a HairBean rather than a Byte, which keeps it
     * apart from the `(argument, completion, type)` overload.
     */
    constructor(repository: HairRepository?, completion: CoroutineContinuation?, bean: HairBean?) : super(2, completion) {
        type = 14
        target = repository
        argument = bean
    }

    /**
     * Builds a new block for each run so every run has its own `label` and `target`; the receiver
     * only serves as a template. For example, type 7 copies its view model and event, and `value`
     * is ignored.
     */
    override fun create(value: Any?, completion: CoroutineContinuation?): CoroutineContinuation {
        when (type.toInt()) {
            0 -> return MultiStateCoroutine2(target as FaceMosaicActivity?, argument as PermissionResultHandler?, completion, 0.toByte())
            1 -> return MultiStateCoroutine2(target as ItemHolder?, argument as PendingTask?, completion, 1.toByte())
            2 -> {
                // Value-driven types (2, 6, 9, 18, 24, 25) keep only `argument` from the template
                // and store the incoming `value` in `target`, so each run works on the value it
                // was invoked with.
                val block = MultiStateCoroutine2(argument as PreviewController?, completion, 2.toByte())
                block.target = value
                return block
            }
            3 -> return MultiStateCoroutine2(target as CameraHolder?, argument as FeatureQueryRequest?, completion, 3.toByte())
            // The new type-4 block gets the template's `label` as its enabled flag, so it starts
            // with the same flag rather than false.
            4 -> return MultiStateCoroutine2(label, target as ThreeArgLambda?, argument as BeautyCameraXView?, completion)
            5 -> return MultiStateCoroutine2(target as PendingValue?, argument as ValueCollector?, completion, 5.toByte())
            6 -> {
                val block = MultiStateCoroutine2(argument as SharedStateFlow?, completion, 6.toByte())
                block.target = value
                return block
            }
            7 -> return MultiStateCoroutine2(target as EditorViewModel?, argument as EditorEvent?, completion, 7.toByte())
            8 -> return MultiStateCoroutine2(target as UpdateRepository?, argument as UpdateInfo?, completion, 8.toByte())
            9 -> {
                val block = MultiStateCoroutine2(argument as MakeupLoader?, completion, 9.toByte())
                block.target = value
                return block
            }
            10 -> return MultiStateCoroutine2(target as ResultLauncher?, argument as CaptureHelper?, completion, 10.toByte())
            11 -> return MultiStateCoroutine2(target as BillingClient?, argument as BillingManager?, completion, 11.toByte())
            12 -> return MultiStateCoroutine2(target as PurchaseConsumer?, argument as ConsumeParams?, completion, 12.toByte())
            13 -> return MultiStateCoroutine2(target as HairStyleViewModel?, argument as HairItem?, completion, 13.toByte())
            14 -> return MultiStateCoroutine2(target as HairRepository?, completion, argument as HairBean?)
            // 15 and 16 are in HairCollectors
            17 -> return MultiStateCoroutine2(target as HairStyleViewModel?, argument as ThreeArgLambda?, completion, 17.toByte())
            18 -> {
                val block = MultiStateCoroutine2(argument as HairListPage?, completion, 18.toByte())
                block.target = value
                return block
            }
            19 -> return MultiStateCoroutine2(target as Context?, argument as ScreenNavigator?, completion, 19.toByte())
            20 -> return MultiStateCoroutine2(target as LifecycleHost?, argument as ScreenController?, completion, 20.toByte())
            21 -> return MultiStateCoroutine2(target as SubscriptionDialog?, argument as ProductDetailsRef?, completion, 21.toByte())
            // Type 22 copies only the bitmap; `target` is set to the reporter inside
            // `invokeSuspend`.
            22 -> return MultiStateCoroutine2(argument as Bitmap?, completion, 22.toByte())
            23 -> return MultiStateCoroutine2(target as TaskGuard?, argument as OneArgLambda?, completion, 23.toByte())
            24 -> {
                val block = MultiStateCoroutine2(argument as ChangeObserver?, completion, 24.toByte())
                block.target = value
                return block
            }
            25 -> {
                val block = MultiStateCoroutine2(argument as ActivityHost?, completion, 25.toByte())
                block.target = value
                return block
            }
            26 -> return MultiStateCoroutine2(target as JavaDataStorage?, argument as OneArgLambda?, completion, 26.toByte())
            27 -> return MultiStateCoroutine2(target as JavaDataStorage?, argument as PreferenceKey?, completion, 27.toByte())
            28 -> return MultiStateCoroutine2(target as SettingsSource?, argument as UiEventSink?, completion, 28.toByte())
            else -> return MultiStateCoroutine2(target as EventSource?, argument as UiEventSink?, completion, 29.toByte())
        }
    }

    /**
     * Casts `value` to what each branch expects (a scope, a preview session, a channel scope, an
     * event, a bean) and returns what `invokeSuspend` returned: a result or COROUTINE_SUSPENDED. A
     * type with no branch here, such as 15 or 16, falls to the last case and is cast as a scope.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val unit = UnitResult.INSTANCE
        when (type.toInt()) {
            0 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            1 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            2 -> return (create(value as PreviewSession?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            3 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            // Type 4 runs without suspending, so its own result is dropped and Unit is returned.
            4 -> {
                (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
                return unit
            }
            5 -> return (create(value as UnitResult?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            6 -> return (create(value as ChannelScope?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            7 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            8 -> return (create(value as DownloadState?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            9 -> return (create(value as MaterialEvent?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            10 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            11 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            12 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            13 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            14 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            // Type 17 either throws or returns COROUTINE_SUSPENDED from `invokeSuspend`, so
            // returning COROUTINE_SUSPENDED here matches every normal exit.
            17 -> {
                (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
                return COROUTINE_SUSPENDED
            }
            18 -> return (create(value as HairBean?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            19 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            20 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            21 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            22 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            23 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            24 -> return (create(value as ChannelScope?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            25 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            26 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            27 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            28 -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
            else -> return (create(value as CoroutineScopeRef?, completion as CoroutineContinuation?) as MultiStateCoroutine2).invokeSuspend(unit)
        }
    }

    /**
     * `result` is Unit on the first pass and, on a resume, the value or failure of the suspended
     * call. Every branch checks it with `throwOnFailure` before using it, so a failed call
     * surfaces as an exception here.
     */
    override fun invokeSuspend(result: Any?): Any? {
        var outcome = result
        when (type.toInt()) {
            // Permission flow for the mosaic screen: decide whether a request is needed, collect
            // the result into the handler, then log and clear the activity's permission job.
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                if (!label) {
                    ResultChecks.throwOnFailure(outcome)
                    val activity = target as FaceMosaicActivity
                    // `copyOf` with length 3 takes the first three required permissions, padding
                    // with nulls if the array is shorter, so the original array is not shared.
                    val permissions = Arrays.copyOf(FaceMosaicActivity.REQUIRED_PERMISSIONS, 3)
                    val launcher = (target as FaceMosaicActivity).activityResultLauncher
                    if (launcher == null) {
                        // `throwUninitialized` is called, and the NullPointerException stops the
                        // branch if the helper itself returns.
                        NullChecks.throwUninitialized("activityResultLauncher")
                        throw NullPointerException()
                    }
                    val status = PermissionUtils.from(activity)
                    val granted = status.grantedPermissions()
                    var permissionFlow: DataFlow
                    // Scans until the first missing permission. With granted {A, B} and
                    // permissions [A, B, C], i stops at 2 on C and a request flow is built. If all
                    // three are granted, i reaches 3 and a flow of EmptyValue is used, so no
                    // request is launched.
                    var i = 0
                    while (true) {
                        if (i >= permissions.size) {
                            permissionFlow = ValueFlow(EmptyValue.INSTANCE, 5.toByte())
                            break
                        }
                        // only ask when at least one permission is still missing
                        if (!granted.contains(permissions[i])) {
                            permissionFlow = FlowBuilders.flow(PermissionRequestBlock(status, permissions, launcher, null))
                            break
                        }
                        i++
                    }
                    // Both cases go through the same wrapper block and collector, so the handler
                    // sees a result whether or not a request was made.
                    val resultFlow = FlowBuilders.flow(PermissionFlowBlock(permissionFlow, null, 0.toByte()))
                    val collector = CollectorAdapter(argument as PermissionResultHandler, target as FaceMosaicActivity, 19.toByte())
                    // Set before collecting so that a resume after suspension goes to the else
                    // branch and does not repeat the request.
                    label = true
                    if (resultFlow.collect(collector, this) === suspended) {
                        return suspended
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                }
                // Level and flags are read before taking the lock and written back at 225. The log
                // call then runs with those captured values, and the values saved under the lock
                // are restored afterwards.
                val level = LogUtils.state().level
                val flags = LogUtils.state().flags
                if (LogUtils.state().enabled) {
                    val savedLevel: Byte
                    val savedFlags: Byte
                    synchronized(LogUtils.state()) {
                        savedLevel = LogUtils.state().level
                        savedFlags = LogUtils.state().flags
                    }
                    LogUtils.state().level = level
                    LogUtils.state().flags = flags
                    try {
                        LogUtils.d("installStateFlow: complete")
                    } catch (e: Throwable) {
                        // restores the saved log state unless it changed meanwhile
                        synchronized(LogUtils.state()) {
                            if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                                LogUtils.state().level = savedLevel
                                LogUtils.state().flags = savedFlags
                            }
                        }
                        throw e
                    }
                    // Same conditional restore as in the catch, for the normal path after the log
                    // call.
                    synchronized(LogUtils.state()) {
                        if (LogUtils.state().level == level && LogUtils.state().flags == flags) {
                            LogUtils.state().level = savedLevel
                            LogUtils.state().flags = savedFlags
                        }
                    }
                }
                (target as FaceMosaicActivity).permissionJob = null
                // Reached only after collection finished and the log step ran; a failed resume
                // throws at 214, so `permissionJob` is not cleared then.
                return UnitResult.INSTANCE
            }

            // Sets the holder's current item as the session's current value, then runs the pending
            // task with this block as continuation. The task's return value, including
            // COROUTINE_SUSPENDED, is passed straight through.
            1 -> {
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The session is updated before the task runs, so the task sees the holder's
                    // current item.
                    AppServices.instance.session().setCurrent((target as ItemHolder).current)
                    val task = argument as PendingTask
                    label = true
                    outcome = task.run(this)
                }
                return outcome
            }

            // Waits for the preview session's ready signal, then installs the ready and close
            // callbacks on the controller's session.
            2 -> {
                val controller = argument as PreviewController
                val unit = UnitResult.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val session = target as PreviewSession
                    // The session is taken out of `target` before suspending, so the suspended
                    // block does not hold it.
                    target = null
                    label = true
                    val awaited = session.readySignal.await(this)
                    if (awaited === suspended) {
                        return suspended
                    }
                }
                // Callbacks go on `controller.session`, not on the awaited session.
                val ownSession = controller.session
                ownSession.onReady = ReadyCallback(controller)
                val closeCallback = controller.closeCallback
                // With no close callback, `onClose` is set to null, which replaces any earlier
                // close handler.
                ownSession.onClose = if (closeCallback != null) CallbackChain(controller, closeCallback, 18.toByte()) else null
                return unit
            }

            // Asks the camera's feature query whether the session configuration is supported and
            // returns a Boolean.
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val manager = (target as CameraHolder).controller as CameraDeviceManager
                    val spec = (argument as FeatureQueryRequest).sessionConfig
                    label = true
                    val lock = manager.lock
                    val query: FeatureQuery?
                    synchronized(lock) {
                        if (manager.closed) {
                            throw IllegalStateException("Check failed.")
                        }
                        query = ((manager.component.sessionProvider as ComponentProvider).get() as CaptureSessionHolder).featureQuery
                    }
                    // A missing query raises through `illegalState`; the null return only applies
                    // if that helper returns.
                    if (query == null) {
                        ErrorUtils.illegalState("Required value was null.")
                        return null
                    }
                    outcome = (query as CameraFeatureQuery).isSupported(spec, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val request = argument as FeatureQueryRequest
                val queryResult = outcome as QueryResult
                val code = queryResult.code
                // The per-stream description is built only when the log tag is loggable, so this
                // list work is skipped otherwise.
                if (CameraLog.isLoggable("CXCP")) {
                    val streams = request.sessionConfig.streams as Iterable<*>
                    // `collectionSizeOrDefault` presizes the list to the collection size, or to 10
                    // when the iterable is not a collection.
                    val list = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(streams, 10))
                    @Suppress("UNCHECKED_CAST")
                    for (stream in streams as Iterable<StreamSpec>) {
                        val outputs = stream.outputs as Iterable<*>
                        val outputList = ArrayList<Any?>(CollectionUtils.collectionSizeOrDefault(outputs, 10))
                        @Suppress("UNCHECKED_CAST")
                        for (output in outputs as Iterable<OutputSpec>) {
                            // Gives one string per output, so a stream with two outputs adds a
                            // list of two strings to `list`.
                            outputList.add("size=" + output.size + ", format=" + ImageFormats.nameOf(output.format) + ", dynamicRangeProfile"
                                    + output.dynamicRangeProfile)
                        }
                        list.add(outputList)
                    }
                    Log.d("CXCP",
                        StringBuilder("FeatureCombinationQueryImpl#isSupported: result = ")
                            .append(if (code == 1) "SUPPORTED" else if (code == 2) "UNSUPPORTED" else "UNKNOWN")
                            .append(" for sessionParameters = ").append(request.sessionConfig.sessionParameters).append(" and streams = ")
                            .append(list).toString())
                }
                // Only code 1 counts as supported; code 2 and any unknown code both return false.
                return queryResult.code == 1
            }

            // Calls the camera callback once with the enabled flag and a strength, without
            // suspending.
            4 -> {
                ResultChecks.throwOnFailure(outcome)
                val enabled = label
                // Enabled uses the current strength scaled by 100, so 0.45 becomes 45.0; disabled
                // always passes 70.0.
                val strength = if (enabled) (BeautyDefaults.current.strength * 100.0).toFloat() else 70.0f
                val callback = target as ThreeArgLambda
                val view = argument as BeautyCameraXView
                callback.invoke(enabled, strength, CameraCallback(view, 4.toByte()))
                return UnitResult.INSTANCE
            }

            // Emits a pending value once, clearing it first so a second run with nothing pending
            // returns Unit without emitting.
            5 -> {
                val unit = UnitResult.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val pending = target as PendingValue
                    val value = pending.value
                    if (value != null) {
                        // Cleared before emitting, so a value is not emitted twice even if the
                        // emit suspends or fails.
                        pending.value = null
                        val collector = argument as ValueCollector
                        var emitted: Any? = null
                        // the marker stands for an emitted null
                        if (value !== NullMarker.INSTANCE) {
                            emitted = value
                        }
                        label = true
                        if (collector.emit(emitted, this) === suspended) {
                            return suspended
                        }
                    }
                }
                return unit
            }

            // Forwards every value of the shared flow into the channel scope through a
            // ChannelCollector.
            6 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                    return UnitResult.INSTANCE
                }
                ResultChecks.throwOnFailure(outcome)
                val scope = target as ChannelScope?
                val source = argument as SharedStateFlow
                val forwarder = ChannelCollector(scope, 1.toByte())
                // The scope is released from `target` before collection starts; the collector
                // keeps its own reference.
                target = null
                label = true
                source.collect(forwarder, this)
                // COROUTINE_SUSPENDED is returned whatever `collect` returned, so this pass never
                // completes directly; only a resume returns Unit.
                return suspended
            }

            // Builds a flow from the view model and editor event and collects it into a state
            // collector of the same view model, completing when that flow ends.
            7 -> {
                val viewModel = target as EditorViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val event = argument as EditorEvent
                    val flow = FlowFactory.create(StateBlock(viewModel, event, 19.toByte()))
                    val collector = StateCollector(viewModel, 1.toByte())
                    label = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }

            // Runs a DAO block for the update info through the database runner, with this block as
            // continuation; the branch completes with Unit once it finishes.
            8 -> {
                val unit = UnitResult.INSTANCE
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val dao = (target as UpdateRepository).updateDao
                    val info = argument as UpdateInfo
                    label = true
                    // The two flags are passed to `DatabaseRunner.run` unchanged from this call
                    // site.
                    val done = DatabaseRunner.run(this, dao.database, false, true, DaoBlock(dao, info, 4.toByte()))
                    if (done === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Loads the FRECKLES makeup materials for the event's material and returns one entry
            // of the resulting map.
            9 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val event = target as MaterialEvent
                    val repository = (argument as MakeupLoader).repository
                    val part = MakeupPart.FRECKLES
                    val material: MakeupRemoteMaterial? = event.material
                    // The event is cleared from `target` before suspending; only its material is
                    // kept for the load.
                    target = null
                    label = true
                    outcome = repository.loadMaterials(part, material, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val map = outcome as Map<*, *>
                // The map from `loadMaterials` is passed with 0 to `MapUtils.getValue`, and that
                // value is the block's result.
                return MapUtils.getValue(0, map)
            }

            // Creates a capture Uri on the IO dispatcher, then launches the capture on the way
            // back. Failures become toasts and are not rethrown, so the branch always returns
            // Unit.
            10 -> {
                val unit = UnitResult.INSTANCE
                val helper = argument as CaptureHelper
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val dispatcher = BackgroundDispatcher.IO
                    val block = SuspendBlock(helper, null, 9.toByte())
                    label = true
                    outcome = ContextSwitch.withContext(dispatcher, block, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val uri = outcome as Uri?
                if (uri == null) {
                    // A null Uri means no capture is launched, only the toast.
                    MessageToasts.show(0, "CreateCaptureUri fail!")
                } else {
                    try {
                        val launcher = target as ResultLauncher
                        val mode = helper.captureMode()
                        launcher.launch(CaptureInput(mode, uri), null)
                    } catch (e: Exception) {
                        ErrorReporter.INSTANCE.report(e)
                        MessageToasts.show(0, "Launch camera fail!")
                    }
                }
                return unit
            }

            // Turns the billing client's callback-based `startConnection` into a suspension.
            11 -> {
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val client = target as BillingClient
                    val manager = argument as BillingManager
                    label = true
                    // The safe continuation starts UNDECIDED, so a resume that arrives during
                    // `startConnection` is returned directly by `getOrThrow` instead of
                    // suspending.
                    val continuation = SafeContinuationImpl(ContinuationUtils.intercepted(this), CoroutineSingleton.UNDECIDED)
                    // Shared with the listener so that only one of the listener and this catch can
                    // resume the continuation.
                    val resumed = AtomicBoolean(false)
                    try {
                        client.startConnection(BillingConnectionListener(manager, resumed, continuation))
                    } catch (e: Exception) {
                        // A thrown `startConnection` resumes with that failure only if the
                        // listener has not already resumed.
                        if (resumed.compareAndSet(false, true)) {
                            continuation.resumeWith(ResultFailure(e))
                        }
                    }
                    // Returns the connection result if it is already known, otherwise
                    // COROUTINE_SUSPENDED; a resume re-enters with the listener's value.
                    outcome = continuation.getOrThrow()
                }
                return outcome
            }

            // Consumes a purchase through the billing library's suspend extension; whatever that
            // returns, including COROUTINE_SUSPENDED, is the block's result.
            12 -> {
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val client = (target as PurchaseConsumer).billing.getClient()
                    val params = argument as ConsumeParams
                    label = true
                    // the billing library's suspend extension is called with this block as its continuation
                    @Suppress("UNCHECKED_CAST")
                    val consume = BillingClient::consumePurchase as (BillingClient, ConsumeParams, Continuation<Any?>) -> Any?
                    @Suppress("UNCHECKED_CAST")
                    outcome = consume(client, params, this as Continuation<Any?>)
                }
                return outcome
            }

            // Applies a hair item with its source parameters and, on success, resets the applying
            // flag and the selection.
            13 -> {
                val viewModel = target as HairStyleViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val item = argument as HairItem
                    val params = item.source.params
                    label = true
                    outcome = viewModel.applyItem(item, params, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                // A false result leaves `isApplying` and the selection unchanged.
                if (outcome as Boolean) {
                    viewModel.isApplying.value = false
                    viewModel.selectIndex(0)
                }
                return UnitResult.INSTANCE
            }

            // Builds a flow for the repository and bean, maps it, and returns its first element.
            14 -> {
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val flow = FlowFactory.create(HairLoadBlock(target as HairRepository, argument as HairBean, 18.toByte()))
                    val mapped = MappedFlow(flow, 10.toByte())
                    label = true
                    outcome = FlowTerminals.first(mapped, this)
                }
                return outcome
            }

            // 15 (a hair stack's events) and 16 (the pending hair bean, latest) are in HairCollectors
            17 -> {
                val viewModel = target as HairStyleViewModel
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    // the collected state never completes, so a resume can only fail
                    throw CoroutineErrors.nothingValue(outcome)
                }
                ResultChecks.throwOnFailure(outcome)
                // The view model's selection state is collected into an adapter wrapping the
                // three-argument callback and the view model.
                val state = viewModel.uiState.selection.value as ObservableState
                val collector = CollectorAdapter(argument as ThreeArgLambda, viewModel, 23.toByte())
                label = true
                (state as SharedStateFlow).collect(collector, this)
                return suspended
            }

            // Preloads the image for a hair bean with the page's request manager, then returns
            // true.
            18 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // The bean may be null and is handed to `preload` as is; `target` is cleared
                    // before suspending.
                    val bean = target as HairBean?
                    val manager: RequestManager = (argument as HairListPage).requestManager
                    target = null
                    label = true
                    if (HairImageLoader.preload(bean, manager, this) === suspended) {
                        return suspended
                    }
                }
                // True is returned whatever the preload produced, as long as it did not fail.
                return true
            }

            // Checks the three required permissions and navigates to the granted or denied
            // destination.
            19 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val gate = PermissionGate.INSTANCE
                    val context = target as Context
                    val permissions = Arrays.copyOf(FaceMosaicActivity.REQUIRED_PERMISSIONS, 3)
                    label = true
                    outcome = gate.hasPermissions(context, permissions, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val granted = outcome as Boolean
                val navigator = argument as ScreenNavigator
                if (granted) {
                    // Both destinations use the same navigation call, differing only in the
                    // destination object.
                    NavigationHelper.navigate(navigator, GrantedDestination.INSTANCE, null, 6)
                } else {
                    NavigationHelper.navigate(navigator, DeniedDestination.INSTANCE, null, 6)
                }
                return UnitResult.INSTANCE
            }

            // Runs the screen controller's block through `repeatOnLifecycle` at the RESUMED stage;
            // Unit is returned only when that call returns.
            20 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val lifecycle = (target as LifecycleHost).lifecycle
                    val stage = LifecycleStage.RESUMED
                    val block = SuspendBlock(argument as ScreenController, null, 11.toByte())
                    label = true
                    if (LifecycleRunner.repeatOnLifecycle(lifecycle, stage, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }

            // Starts a subscription purchase and tracks, toasts and reports its outcome.
            21 -> {
                val tracker = AnalyticsHub.tracker
                var productId = ""
                val dialog = target as SubscriptionDialog
                val suspended = COROUTINE_SUSPENDED
                val purchase: Any?
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                    // On resume the purchase outcome arrives wrapped and is unboxed, so both
                    // passes test the same kind of value below.
                    purchase = (outcome as ResultBox).value
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val manager = dialog.billingManager
                    val activity: Activity? = dialog.activity
                    val product = argument as ProductDetailsRef
                    val params = arrayOf<ProductParam>()
                    label = true
                    purchase = manager.purchase(activity, product, params, this)
                    if (purchase === suspended) {
                        return suspended
                    }
                }
                // Success and failure are mutually exclusive: any non-failure counts as success,
                // and only a failure yields an exception.
                if (purchase !is ResultFailure) {
                    // The tracked product id falls back to an empty string when nothing is
                    // selected or the id is null.
                    val successId = dialog.selectedProduct?.productId() ?: ""
                    tracker.track(PurchaseEvent(true, successId, 12.toByte()))
                    ToastUtils.show(R.string.label_purchase_sub_success)
                    dialog.onPurchaseSuccess.invoke()
                }
                if (ResultBox.exceptionOrNull(purchase) != null) {
                    val selected = dialog.selectedProduct
                    if (selected != null) {
                        val id = selected.productId()
                        if (id != null) {
                            productId = id
                        }
                    }
                    // `productId` stays empty unless a selected product with a non-null id exists.
                    tracker.track(PurchaseEvent(false, productId, 12.toByte()))
                    LogUtils.d("purchase", "onPurchaseError")
                    ToastUtils.show(R.string.label_purchase_sub_err)
                }
                return UnitResult.INSTANCE
            }

            // Enhances a bitmap and reports success or a coded failure to the enhance reporter.
            22 -> {
                val suspended = COROUTINE_SUSPENDED
                val resumed = label
                if (!resumed) {
                    ResultChecks.throwOnFailure(outcome)
                }
                // On resume the reporter comes from `target`, where the first pass stored it, so
                // both passes report to the same object.
                val reporter: AnalyticsTracker = if (resumed) target as EnhanceReporter else EnhanceReporter.INSTANCE
                try {
                    if (resumed) {
                        // Inside the try, so a resumed CodeException failure is reported before it
                        // is rethrown.
                        ResultChecks.throwOnFailure(outcome)
                    } else {
                        val bitmap = argument as Bitmap
                        val enhancer = ImageEnhancer.service
                        target = reporter
                        label = true
                        val enhanced = enhancer.enhance(bitmap, this)
                        if (enhanced === suspended) {
                            return suspended
                        }
                        outcome = enhanced
                    }
                    val bitmap = outcome as Bitmap
                    reporter.report("\u6e05\u6670\u5ea6\u6210\u529f", null)
                    return bitmap
                } catch (e: CodeException) {
                    // The exception's code is appended to the failure message; other exception
                    // types pass through unreported.
                    reporter.report("\u6e05\u6670\u5ea6\u5931\u8d25&code=" + e.code(), null)
                    throw e
                }
            }

            // Runs the block only if the task guard's mutex is free, and releases the lock on
            // every exit after acquiring it.
            23 -> {
                val unit = UnitResult.INSTANCE
                val mutex = (target as TaskGuard).mutex
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        // A failed resume still unlocks, because the lock was held across the
                        // suspension.
                        mutex.unlock(null)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    // skips the task while another run still holds the lock
                    if (!mutex.tryLock()) {
                        return unit
                    }
                    try {
                        val block = argument as OneArgLambda
                        label = true
                        if (block.invoke(this) === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        // An exception from the block unlocks before rethrowing; a suspension
                        // keeps the lock until the resume.
                        mutex.unlock(null)
                        throw e
                    }
                }
                mutex.unlock(null)
                return unit
            }

            // Registers a channel notifier on the observer, sends one initial Unit, and waits for
            // the channel to close.
            24 -> {
                val unit = UnitResult.INSTANCE
                val observer = argument as ChangeObserver
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val scope = target as ChannelScope
                    observer.listener = ChannelNotifier(scope, 0.toByte())
                    // The initial Unit gives collectors one signal at once, before any change is
                    // observed.
                    scope.offer(unit)
                    // CloseBlock runs on close and receives the observer, so any teardown it does
                    // applies to that observer.
                    val onClose = CloseBlock(observer, 28.toByte())
                    target = null
                    label = true
                    if (ChannelUtils.awaitClose(scope, onClose, this) === suspended) {
                        return suspended
                    }
                }
                return unit
            }

            // Requests consent for the host activity and cancels the scope when the request
            // returns true.
            25 -> {
                val scope = target as CoroutineScopeRef?
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val consent = ConsentManager.INSTANCE
                    val activity = (argument as ActivityHost).activity as AppCompatActivity
                    // The scope is kept in `target` so the resumed pass still has it to cancel.
                    target = scope
                    label = true
                    outcome = consent.request(activity, false, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                if (outcome as Boolean) {
                    ScopeUtils.cancel(scope, null)
                }
                return UnitResult.INSTANCE
            }

            // Updates the data store through an edit callback, using `inEdit` to reject nested
            // edits.
            26 -> {
                val storage = target as JavaDataStorage
                val inEdit = storage.inEdit
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    try {
                        ResultChecks.throwOnFailure(outcome)
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val current = inEdit.get()
                    val editing = true
                    // `areEqual` against true treats a null flag as not editing, so only an edit
                    // already in progress is rejected.
                    if (NullChecks.areEqual(current, editing)) {
                        ErrorUtils.illegalState("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                        return null
                    }
                    // From here on every exit, whether failure, failed resume or cast error,
                    // resets `inEdit` to false.
                    inEdit.set(editing)
                    try {
                        val store = storage.dataStore
                        val editBlock = EditBlock(argument as OneArgLambda, null, 2.toByte())
                        label = true
                        // The caller's lambda is wrapped twice, first as an edit block and then as
                        // the update passed to `updateData`.
                        outcome = store.updateData(UpdateBlock(editBlock, null, 17.toByte()), this)
                        if (outcome === suspended) {
                            return suspended
                        }
                    } catch (e: Throwable) {
                        inEdit.set(false)
                        throw e
                    }
                }
                val snapshot = try {
                    outcome as PreferenceSnapshot?
                } catch (e: Throwable) {
                    inEdit.set(false)
                    throw e
                }
                inEdit.set(false)
                return snapshot
            }

            // Reads the first preference snapshot and returns the value for the given key.
            27 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val data = (target as JavaDataStorage).dataStore.data
                    label = true
                    // `firstOrNull` may give null, and then the branch returns null without
                    // looking up the key.
                    outcome = FlowTerminals.firstOrNull(data, this)
                    if (outcome === suspended) {
                        return suspended
                    }
                }
                val snapshot = outcome as PreferenceSnapshot?
                if (snapshot != null) {
                    val key = argument as PreferenceKey
                    var value = snapshot.preferences.get(key)
                    // byte arrays are handed out as copies
                    if (value is ByteArray) {
                        value = Arrays.copyOf(value, value.size)
                    }
                    // A missing key also gives null, the same as a missing snapshot.
                    if (value != null) {
                        return value
                    }
                }
                return null
            }

            // Builds a flow from the settings source and collects it into a collector for the UI
            // event sink.
            28 -> {
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val source = target as SettingsSource
                    val flow = FlowFactory.create(SourceBlock(source, 3.toByte()))
                    val collector = SinkCollector(argument as UiEventSink, 18.toByte())
                    label = true
                    if (flow.collect(collector, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }

            else -> {
                // Collects the event source with a block that forwards to the UI event sink; Unit
                // is returned when collection returns.
                val suspended = COROUTINE_SUSPENDED
                if (label) {
                    ResultChecks.throwOnFailure(outcome)
                } else {
                    ResultChecks.throwOnFailure(outcome)
                    val source = target as EventSource
                    val block = SinkBlock(argument as UiEventSink, null, 1.toByte())
                    label = true
                    if (EventFlows.collect(source, block, this) === suspended) {
                        return suspended
                    }
                }
                return UnitResult.INSTANCE
            }
        }
    }
}
