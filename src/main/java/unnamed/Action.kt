/*
 * Runs one of fifteen suspending bodies chosen by switchIndex, each using captured as a different
 * receiver type, with the lambda acting as its own continuation. invoke builds a fresh copy
 * through create and starts it, and invokeSuspend feeds later resumption results back into
 * invokeSuspendRaw. Each body follows the same two-step pattern. On first entry it checks the
 * incoming result, sets resumed, calls a suspending function with this, and returns
 * COROUTINE_SUSPENDED if that call suspended. On re-entry it takes the resumed value as that
 * call's result. Because resumed belongs to the instance, one instance carries one run.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

import android.util.Log
import com.ralbenex.telsatec.SplashActivity
import com.telsatec.aicore.exception.AiException
import com.telsatec.aiextension.exception.AiExtensionException
import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.constraintlayout.compose.DebugFlags
import kotlinx.coroutines.CancellableContinuationImpl

/**
 * Suspend lambda shared by several call sites; [switchIndex] selects which body runs
 * against [captured].
 */
class Action(
    val captured: Any,
    completion: Continuation<Any>,
    val switchIndex: Byte,
) : ContinuationLambda(1, completion), Function1<Continuation<*>, Any?> {

    /** True once the suspending call has been started; the next call resumes it. */
    var resumed: Boolean = false

    /**
     * Returns a new Action with the same captured value and index, so every run starts with
     * resumed false. The cast to the branch's receiver type throws ClassCastException if captured
     * does not match the index. Any index above 13, or a negative Byte, is treated as a
     * CameraGraphHolder.
     */
    @Suppress("UNCHECKED_CAST")
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        val target = captured
        val continuation = completion as Continuation<Any>
        return when (switchIndex.toInt()) {
            0 -> Action(target as EffectSessionOwner, continuation, 0)
            1 -> Action(target as RouteRequestHandler, continuation, 1)
            2 -> Action(target as ScrollCoordinator, continuation, 2)
            3 -> Action(target as ThumbnailLoader, continuation, 3)
            4 -> Action(target as ContentInitializer, continuation, 4)
            5 -> Action(target as BrushShape, continuation, 5)
            6 -> Action(target as CameraCleaner, continuation, 6)
            7 -> Action(target as TaskInvoker, continuation, 7)
            8 -> Action(target as RouteContentProcessor, continuation, 8)
            9 -> Action(target as ItemHandler, continuation, 9)
            10 -> Action(target as ResourceReleaser, continuation, 10)
            11 -> Action(target as ActionProvider, continuation, 11)
            12 -> Action(target as SplashActivity, continuation, 12)
            13 -> Action(target as TorchController, continuation, 13)
            else -> Action(target as CameraGraphHolder, continuation, 14)
        } as Continuation<kotlin.Unit>
    }

    /**
     * Starts a fresh copy rather than this instance and passes Unit as the initial result. The
     * return value is either the body's result or COROUTINE_SUSPENDED when the body is waiting.
     */
    override fun invoke(completion: Continuation<*>): Any? {
        return (create(completion) as Action).invokeSuspendRaw(kotlin.Unit)
    }

    /**
     * Converts a Result into the raw form the bodies expect. A failure becomes a
     * ContinuationLambda.failure wrapper, which each body passes to ResultChecks.throwOnFailure
     * before using it. A success, including null, is passed as its plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    /**
     * Dispatches on switchIndex on every entry, so the first call and each resumption reach the
     * same branch. The resumed flag tells that branch whether it is starting or continuing.
     */
    fun invokeSuspendRaw(result: Any?): Any? {
        return when (switchIndex.toInt()) {
            // Requests output from the EffectSessionOwner. Whether the value comes back directly
            // or after resumption, it must be a non-null AiOutput.
            0 -> {
                val value: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val owner = captured as EffectSessionOwner
                    resumed = true
                    value = owner.requestOutput(this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                // A null output raises AiExtensionException with code -7 and the message "input is
                // null". A value of any other type fails the cast instead.
                val output = value as AiOutput? ?: throw AiExtensionException(-7, null, "input is null")
                // The mapper's return value becomes the result of this run.
                AiOutputMapper.map(output, 7)
            }
            // Follows the same pattern as body 0, but runs the handler's own request through
            // execute and maps with a different argument. A null output throws AiException with
            // code -7 and no message.
            1 -> {
                val value: Any?
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    value = result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val handler = captured as RouteRequestHandler
                    resumed = true
                    value = handler.execute(handler.request, this)
                    if (value === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                val output = value as AiOutput? ?: throw AiException(-7, null, null)
                AiOutputMapper.map(output, 3)
            }
            // Waits for the coordinator's worker to finish and discards whatever perform returns.
            // The body completes with Unit once perform has returned without suspending or has
            // resumed.
            2 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val coordinator = captured as ScrollCoordinator
                    resumed = true
                    if (coordinator.worker.perform(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                kotlin.Unit
            }
            // Returns whatever load returns, including COROUTINE_SUSPENDED, without inspecting it.
            // After resumption the resumed value becomes the result as is. Bodies 4, 5, 7, 9 and
            // 12 use the same pass-through form.
            3 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val loader = captured as ThumbnailLoader
                    resumed = true
                    loader.load(this)
                }
            }
            // Wraps the ContentInitializer in a ContentAction and hands it, with the shared
            // dispatcher from CoroutineScopeHolder2, to InternalCoroutineApi. That call's value is
            // returned directly, so a suspension there passes straight out. resumed is set before
            // the call so that a later resumption takes the first branch.
            4 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = CoroutineScopeHolder2.dispatcher
                    val block = ContentAction(captured as ContentInitializer, null, 0)
                    resumed = true
                    InternalCoroutineApi(dispatcher, block, this)
                }
            }
            // Works like body 4, but with a ShapeAction built around the BrushShape and index 3.
            5 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val dispatcher = CoroutineScopeHolder2.dispatcher
                    val block = ShapeAction(captured as BrushShape, null, 3)
                    resumed = true
                    InternalCoroutineApi(dispatcher, block, this)
                }
            }
            // Runs the camera cleanup and completes with Unit, ignoring any value cleanUp returns.
            6 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val cleaner = captured as CameraCleaner
                    resumed = true
                    if (cleaner.cleanUp(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                kotlin.Unit
            }
            // Delegates entirely to the TaskInvoker. Its result, or its suspension, is this body's
            // result.
            7 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val invoker = captured as TaskInvoker
                    resumed = true
                    invoker.invoke(this)
                }
            }
            // Scrolls the effect list to the item that matches the current selection, but only
            // while the route is in effect-selection mode. Errors from this path never escape
            // except a failure passed in on first entry.
            8 -> {
                if (resumed) {
                    // On resumption a failed scroll is only logged, so the body still completes
                    // with Unit.
                    try {
                        ResultChecks.throwOnFailure(result)
                    } catch (e: Exception) {
                        LogUtils.error("RouteContent", "scrollToItem error", e)
                    }
                } else {
                    // This check sits outside the try, so a failure passed in on first entry still
                    // propagates. Every exception after it is logged and swallowed, including a
                    // failed cast on page(1).
                    ResultChecks.throwOnFailure(result)
                    try {
                        val processor = captured as RouteContentProcessor
                        // When routeType is 0, selection mode is read from the current page. For
                        // any other routeType, it means the EffectPage at index 1 has mode 2.
                        val isSelectEffectMode = if (processor.routeType.intValue == 0) {
                            processor.currentPage().isSelectMode()
                        } else {
                            (processor.page(1) as EffectPage).mode.intValue == 2
                        }
                        // Reads level and flags, snapshots them under the config lock, writes the
                        // read values back and logs. The finally block restores the snapshot only
                        // if the config still holds the written values, so a change another thread
                        // made meanwhile is kept. The same block wraps each debug message below.
                        val level = LogUtils.config().level
                        val flags = LogUtils.config().flags
                        if (LogUtils.config().enabled) {
                            val savedLevel: Byte
                            val savedFlags: Byte
                            synchronized(LogUtils.config()) {
                                savedLevel = LogUtils.config().level
                                savedFlags = LogUtils.config().flags
                            }
                            LogUtils.config().level = level
                            LogUtils.config().flags = flags
                            try {
                                LogUtils.debug(
                                    "RouteContent",
                                    "adaptive change, isSelectEffectMode=$isSelectEffectMode, routeType=${processor.routeType.intValue}"
                                )
                            } finally {
                                synchronized(LogUtils.config()) {
                                    if (LogUtils.config().level == level && LogUtils.config().flags == flags) {
                                        LogUtils.config().level = savedLevel
                                        LogUtils.config().flags = savedFlags
                                    }
                                }
                            }
                        }
                        // Outside selection mode nothing scrolls, and the body ends with Unit.
                        if (isSelectEffectMode) {
                            val state = processor.objectState()
                            val items = state.items
                            // The first item with status 2 wins. If none has it, the first item
                            // whose type equals the current effectType is used. For example,
                            // statuses [0, 2, 2] give index 1. With no status 2, types [4, 7] and
                            // effectType 7 also give index 1.
                            var index = items.indexOfFirst { it.status.intValue == 2 }
                            if (index == -1) {
                                index = items.indexOfFirst { it.type == state.effectType.intValue }
                            }
                            // If neither search matches, the index stays -1, which is only logged
                            // and causes no scroll.
                            if (index != -1) {
                                val indexLevel = LogUtils.config().level
                                val indexFlags = LogUtils.config().flags
                                if (LogUtils.config().enabled) {
                                    val savedLevel: Byte
                                    val savedFlags: Byte
                                    synchronized(LogUtils.config()) {
                                        savedLevel = LogUtils.config().level
                                        savedFlags = LogUtils.config().flags
                                    }
                                    LogUtils.config().level = indexLevel
                                    LogUtils.config().flags = indexFlags
                                    try {
                                        LogUtils.debug(
                                            "RouteContent",
                                            "scrollToItem index=$index, effectType=${state.effectType.intValue}"
                                        )
                                    } finally {
                                        synchronized(LogUtils.config()) {
                                            if (LogUtils.config().level == indexLevel && LogUtils.config().flags == indexFlags) {
                                                LogUtils.config().level = savedLevel
                                                LogUtils.config().flags = savedFlags
                                            }
                                        }
                                    }
                                }
                                // listState.value must be an ActionProvider; otherwise the cast
                                // throws and the catch below logs it.
                                val helper = ScrollHelper.instance
                                val listState = state.listState.value as ActionProvider
                                // resumed is set only on this path, so only the scroll can suspend
                                // and later resume this body.
                                resumed = true
                                if (helper.scrollToIndex(listState, index, this) === COROUTINE_SUSPENDED) {
                                    return COROUTINE_SUSPENDED
                                }
                            } else {
                                val failLevel = LogUtils.config().level
                                val failFlags = LogUtils.config().flags
                                if (LogUtils.config().enabled) {
                                    val savedLevel: Byte
                                    val savedFlags: Byte
                                    synchronized(LogUtils.config()) {
                                        savedLevel = LogUtils.config().level
                                        savedFlags = LogUtils.config().flags
                                    }
                                    LogUtils.config().level = failLevel
                                    LogUtils.config().flags = failFlags
                                    try {
                                        LogUtils.debug(
                                            "RouteContent",
                                            "scrollToItem failed, index=-1, effectType=${state.effectType.intValue}"
                                        )
                                    } finally {
                                        synchronized(LogUtils.config()) {
                                            if (LogUtils.config().level == failLevel && LogUtils.config().flags == failFlags) {
                                                LogUtils.config().level = savedLevel
                                                LogUtils.config().flags = savedFlags
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Any exception raised synchronously by the scroll call is also caught
                        // here.
                        LogUtils.error("RouteContent", "scrollToItem error", e)
                    }
                }
                kotlin.Unit
            }
            9 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Runs the handler's runner and passes its result straight through.
                    val runner = (captured as ItemHandler).runner
                    resumed = true
                    runner.execute(this)
                }
            }
            10 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    // Releases the resource and completes with Unit, ignoring release's value.
                    val releaser = captured as ResourceReleaser
                    resumed = true
                    if (releaser.release(this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                kotlin.Unit
            }
            11 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val provider = captured as ActionProvider
                    // Scrolls to the last item with offset 0: an itemCount of 5 gives index 4. An
                    // empty list gives -1, which is passed on as is.
                    val index = provider.info().itemCount - 1
                    resumed = true
                    if (provider.scrollTo(index, 0, this) === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                kotlin.Unit
            }
            12 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                    result
                } else {
                    ResultChecks.throwOnFailure(result)
                    val activity = captured as SplashActivity
                    resumed = true
                    // Passes the splash delay's result, or its suspension, straight through.
                    activity.waitForSplashDelay(this)
                }
            }
            13 -> {
                if (resumed) {
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val controller = captured as TorchController
                    resumed = true
                    // Suspends on a new cancellable continuation wrapping the intercepted form of
                    // this, rather than on a callee. The body stays suspended until code holding
                    // controller.pendingContinuation resumes it, then completes with Unit.
                    val continuation = CancellableContinuationImpl(1, Continuations.intercepted(this))
                    continuation.initCancellability()
                    val uiState = controller.state
                    uiState.active.value = true
                    // The continuation must be stored before getResult is checked, because this
                    // field is the only reference through which it can be resumed. getResult
                    // returns COROUTINE_SUSPENDED unless the continuation has already completed.
                    controller.pendingContinuation = continuation
                    if (continuation.getResult() === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                }
                kotlin.Unit
            }
            else -> {
                // Acquires a session from the graph current at call time, turns the torch on, and
                // closes the session through use even if setTorchOn throws. A
                // CancellationException becomes CameraGraphHolder.cancelledResult instead of
                // propagating, whether it comes from the incoming result, the acquisition or
                // setTorchOn. Other exceptions propagate. The value setTorchOn returns becomes the
                // body's result.
                try {
                    val session: Any?
                    if (resumed) {
                        ResultChecks.throwOnFailure(result)
                        session = result
                    } else {
                        ResultChecks.throwOnFailure(result)
                        // Debug output is gated by DebugFlags.isLoggable, both here and in the
                        // catch.
                        if (DebugFlags.isLoggable("CXCP")) {
                            Log.d("CXCP", "UseCaseCameraRequestControlImpl#setTorchOnAsync")
                        }
                        val holder = captured as CameraGraphHolder
                        val graph = holder.graphSource.current()
                        resumed = true
                        session = graph.acquireSession(this)
                        if (session === COROUTINE_SUSPENDED) {
                            return COROUTINE_SUSPENDED
                        }
                    }
                    (session as AutoCloseable).use { (it as GraphSession).setTorchOn() }
                } catch (e: CancellationException) {
                    if (DebugFlags.isLoggable("CXCP")) {
                        Log.d("CXCP", "Cannot acquire the CameraGraph.Session", e)
                    }
                    CameraGraphHolder.cancelledResult
                }
            }
        }
    }
}
