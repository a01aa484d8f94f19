/*
 * Packs six unrelated suspending routines into one continuation class, chosen by kind: confirming
 * a local adjustment (0), waiting on capture tasks and then calling unlock3A (1), a timed callback
 * (2), activation followed by a supplied suspend block (3), an unlock prompt before opening
 * PhotoRecoverActivity (4), and gesture-driven controller calls (any other value). The secondary
 * constructors set kind and map their arguments onto subject, extra and flag, and create rebuilds
 * the same kind from those fields for each run. invokeSuspendRaw dispatches on kind, and within
 * each branch the state byte names the step that suspended, so a resume continues there.
 */
package unnamed

import android.content.Intent
import android.util.Log
import com.ralbenex.photorecover.PhotoRecoverActivity
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import androidx.compose.ui.text.android.LayoutHelper
import androidx.constraintlayout.compose.DebugFlags
import kotlinx.coroutines.CoroutineScope

/**
 * subject and extra are untyped slots whose real types depend on kind, as the casts in create and
 * invokeSuspendRaw show; a value of the wrong type fails at its first cast.
 */
class PipelineContinuation(val kind: Byte, completion: Continuation<Unit>?, val subject: Any?, val extra: Any?, var flag: Boolean) :
    ContinuationLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>?, Any?> {

    /**
     * Starts at 0 for a fresh run; branches set it just before a call that may suspend, and
     * outside kind 4 an unrecognised value throws.
     */
    var state: Byte = 0

    /**
     * Kind 3: flag is passed to setActive, and block runs afterwards with this continuation.
     */
    constructor(provider: TextSegmentProvider, flag: Boolean, block: Function1<Continuation<Unit>, Any?>, completion: Continuation<Unit>?) :
        this(3, completion, provider, block, flag)

    /**
     * Kind 5: the listener's ordinal chooses the controller call, and flag is used only by the
     * update call.
     */
    constructor(mode: TouchGestureListener, host: GestureHost, flag: Boolean, completion: Continuation<Unit>?) :
        this(5, completion, mode, host, flag)

    constructor(fragment: MainFragment, initialState: Int, label: String, completion: Continuation<Unit>?) :
        this(4, completion, fragment, label, false) {
        // In this kind the state field carries the caller's value, the flag serves as the resume label
        state = initialState.toByte()
    }

    /**
     * Kind 1: flag decides whether unlock3A runs after all tasks finish.
     */
    constructor(tasks: List<*>, completion: Continuation<Unit>?, flag: Boolean, loader: ThumbnailLoader) :
        this(1, completion, tasks, loader, flag)

    /**
     * Builds a fresh instance with the same fields for a new run, and value is not stored. For
     * kind 4 the current state is passed on, so the caller's value survives into the copy, while
     * flag starts false there because that constructor fixes it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (kind.toInt()) {
        0 -> PipelineContinuation(0, completion as Continuation<Unit>, subject as LocalAdjustController, extra as AdjustPanel, flag)
        1 -> PipelineContinuation(subject as List<*>, completion as Continuation<Unit>, flag, extra as ThumbnailLoader)
        2 -> PipelineContinuation(2, completion as Continuation<Unit>, subject as TimingSource, extra as Function0<*>, flag)
        3 -> PipelineContinuation(subject as TextSegmentProvider, flag, extra as Function1<Continuation<Unit>, Any?>, completion as Continuation<Unit>)
        4 -> PipelineContinuation(subject as MainFragment, state.toInt(), extra as String, completion as Continuation<Unit>)
        else -> PipelineContinuation(subject as TouchGestureListener, extra as GestureHost, flag, completion as Continuation<Unit>)
    }

    /**
     * completion must not be null, or the !! throws. The new instance starts at its first step
     * with Unit as the incoming result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>?): Any? =
        (create(scope, completion!!) as PipelineContinuation).invokeSuspendRaw(Unit)

    /**
     * A failed Result is wrapped by ContinuationLambda.failure before it reaches the step logic; a
     * success passes its raw value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val suspended = COROUTINE_SUSPENDED
                val maskKeyResult: Any?
                when (state.toInt()) {
                    0 -> {
                        d1j.e(result)
                        val controller = subject as LocalAdjustController
                        // Without flag, the branch only runs an AdjustmentSessionLambda over the
                        // controller's pending value on MainDispatcherHolder.dispatcher through
                        // ContextSwitcher, then ends. State 2 lets a resume finish without running
                        // it again.
                        if (!flag) {
                            state = 2
                            val pending = controller.pending
                            val outcome = ContextSwitcher.run(
                                MainDispatcherHolder.dispatcher,
                                AdjustmentSessionLambda(pending, controller, null, 3),
                                this
                            )
                            if (outcome === suspended) {
                                return suspended
                            }
                            return Unit
                        }
                        // With flag, the mask key is awaited first; if that suspends, the key
                        // arrives later as result in state 1.
                        state = 1
                        maskKeyResult = controller.awaitMaskKey(this)
                        if (maskKeyResult === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        d1j.e(result)
                        maskKeyResult = result
                    }
                    2 -> {
                        d1j.e(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // pending may be null, in which case every old value below is null. The adjustment
                // then counts as unchanged only if maskKey and data also match those nulls.
                val maskKey = maskKeyResult as String
                val data = (subject as LocalAdjustController).currentData()
                val pending = (subject as LocalAdjustController).pending
                val oldMaskKey = pending?.maskKey
                val oldData = pending?.data
                val selectorData = pending?.selectorData
                val index: Int? = pending?.index
                val items = pending?.items
                val apply = flag
                // Log inside a scope that restores the logger's level and mode afterwards
                val savedLevel = LogUtils.config().level
                val savedMode = LogUtils.config().mode
                if (LogUtils.config().enabled) {
                    val previousLevel: Byte
                    val previousMode: Byte
                    // The level and mode in force before this block are read together under the
                    // config lock, so they form one consistent pair.
                    synchronized(LogUtils.config()) {
                        previousLevel = LogUtils.config().level
                        previousMode = LogUtils.config().mode
                    }
                    LogUtils.config().level = savedLevel
                    LogUtils.config().mode = savedMode
                    try {
                        LogUtils.debug(
                            "AdjustController",
                            "endLocalizedAdjustment: apply=" + apply + ", maskKey=" + maskKey + ", data=" + data +
                                ", oldMaskKey=" + oldMaskKey + ", oldData=" + oldData,
                            maskKey == oldMaskKey,
                            data == oldData
                        )
                    } finally {
                        synchronized(LogUtils.config()) {
                            // The earlier level and mode are put back only if they still match
                            // what was set before the call, so a change made by another thread
                            // during logging is kept.
                            if (LogUtils.config().level == savedLevel && LogUtils.config().mode == savedMode) {
                                LogUtils.config().level = previousLevel
                                LogUtils.config().mode = previousMode
                            }
                        }
                    }
                }
                // Unchanged case: nothing is written to the panel, and the pending selectorData,
                // if present, is handed back to the selector controller.
                if (maskKey == oldMaskKey && data == oldData) {
                    val restoreLevel = LogUtils.config().level
                    val restoreMode = LogUtils.config().mode
                    if (LogUtils.config().enabled) {
                        val previousLevel: Byte
                        val previousMode: Byte
                        synchronized(LogUtils.config()) {
                            previousLevel = LogUtils.config().level
                            previousMode = LogUtils.config().mode
                        }
                        LogUtils.config().level = restoreLevel
                        LogUtils.config().mode = restoreMode
                        try {
                            LogUtils.debug("AdjustController", "恢复SelectorData", selectorData)
                        } finally {
                            synchronized(LogUtils.config()) {
                                if (LogUtils.config().level == restoreLevel && LogUtils.config().mode == restoreMode) {
                                    LogUtils.config().level = previousLevel
                                    LogUtils.config().mode = previousMode
                                }
                            }
                        }
                    }
                    val controller = subject as LocalAdjustController
                    if (selectorData != null) {
                        controller.selectorController().restore(selectorData)
                    }
                    LogUtils.info("AdjustController", "局部调整数据没有变化，不需要更新")
                } else {
                    // Changed case: an event is reported, then the panel state is rebuilt from the
                    // pending snapshot. Each null old field falls back to the current value,
                    // except maskKey, which takes oldMaskKey even when it is null.
                    EventReporter.shared.report("PhotoEditFixFunctionConfirm", "修图", "调整-局部调色")
                    val panel = extra as AdjustPanel
                    val current = panel.currentState()
                    val updated = current.copy(
                        data = oldData ?: current.data,
                        maskKey = oldMaskKey,
                        selectorData = selectorData ?: current.selectorData,
                        index = index ?: current.index,
                        items = items ?: current.items
                    )
                    panel.updateState(updated)
                }
                return Unit
            }
            1 -> {
                val suspended = COROUTINE_SUSPENDED
                // State 2 means unlock3A has already run, so only the final log remains; state 1
                // means awaitAll has finished.
                if (state.toInt() != 2) {
                    if (state.toInt() != 0) {
                        if (state.toInt() != 1) {
                            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                        }
                        d1j.e(result)
                    } else {
                        d1j.e(result)
                        if (DebugFlags.isEnabled("CXCP")) {
                            Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal")
                        }
                        val tasks = subject as List<*>
                        state = 1
                        // State 1 is set before awaiting, so a resume lands after this wait.
                        if (TaskAwaiter.awaitAll(tasks, this) === suspended) {
                            return suspended
                        }
                    }
                    if (DebugFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#List<PipelineTask>.invoke: Waiting for POST_CAPTURE signal done")
                    }
                    // Without flag, the branch ends after the wait and unlock3A is not called.
                    if (!flag) return Unit
                    if (DebugFlags.isEnabled("CXCP")) {
                        Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A")
                    }
                    val sw = extra as ThumbnailLoader
                    state = 2
                    if (sw.unlock3A(1000000000L, this) === suspended) {
                        return suspended
                    }
                } else {
                    d1j.e(result)
                }
                // This log runs after an immediate return from unlock3A and after a resume in
                // state 2 alike.
                if (DebugFlags.isEnabled("CXCP")) {
                    Log.d("CXCP", "CapturePipeline#defaultNoFlashCapture: Unlocking 3A done")
                }
                return Unit
            }
            2 -> {
                // fn runs at most once per run and only when flag is set: at once when there is no
                // entry, after the delay, or on a resume in state 2.
                val fn = extra as Function0<*>
                val suspended = COROUTINE_SUSPENDED
                val lookup: Any?
                when (state.toInt()) {
                    0 -> {
                        d1j.e(result)
                        // Without flag, the branch returns without waiting and without calling fn.
                        if (!flag) return Unit
                        val source = subject as TimingSource
                        state = 1
                        lookup = TimingSources.awaitNext(source, this)
                        if (lookup === suspended) {
                            return suspended
                        }
                    }
                    1 -> {
                        d1j.e(result)
                        lookup = result
                    }
                    2 -> {
                        d1j.e(result)
                        fn.invoke()
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // A null entry means no wait, so fn is called right away. Otherwise duration()
                // becomes delayMillis; for example, a duration of 250 passes 250 to
                // CoroutineDelay.delay before fn runs.
                val entry = lookup as TimingEntry?
                if (entry == null) {
                    fn.invoke()
                } else {
                    val delayMillis = entry.duration().toLong()
                    // State 2 is set before delaying, so the resume path calls fn itself and
                    // returns.
                    state = 2
                    if (CoroutineDelay.delay(delayMillis, this) === suspended) {
                        return suspended
                    }
                    fn.invoke()
                }
                return Unit
            }
            3 -> {
                val suspended = COROUTINE_SUSPENDED
                when (state.toInt()) {
                    0 -> {
                        d1j.e(result)
                        val view = subject as TextSegmentProvider
                        // setActive is awaited before the block runs, and state 1 marks that it
                        // has finished.
                        state = 1
                        if (view.setActive(flag, this) === suspended) {
                            return suspended
                        }
                    }
                    1 -> d1j.e(result)
                    2 -> {
                        d1j.e(result)
                        return Unit
                    }
                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The block receives this continuation, so if it suspends, its completion resumes
                // here in state 2, which just returns Unit.
                val fn = extra as Function1<Continuation<Unit>, Any?>
                state = 2
                if (fn.invoke(this) === suspended) {
                    return suspended
                }
                return Unit
            }
            4 -> {
                val holder = subject as MainFragment
                val suspended = COROUTINE_SUSPENDED
                val allowed: Any?
                if (flag) {
                    d1j.e(result)
                    allowed = result
                } else {
                    d1j.e(result)
                    // SwitchFunction3.mode is set to 3 each time the prompt is about to be shown.
                    SwitchFunction3.mode = 3
                    val activity = holder.hostActivity
                    val ids = intArrayOf(1)
                    flag = true
                    val key = LayoutHelper.buildKey(7, *ids)
                    allowed = UnlockManager.instance.showAndAwait(key, activity, true, this)
                    if (allowed === suspended) {
                        return suspended
                    }
                }
                // Only a false outcome opens PhotoRecoverActivity with the PhotoRecoverActivityTag
                // extra and tracks the event, using the caller's value kept in state and the label
                // kept in extra. A true outcome ends the branch with no further action.
                if (!(allowed as Boolean)) {
                    val intent = Intent(holder.hostActivity, PhotoRecoverActivity::class.java)
                    intent.putExtra("PhotoRecoverActivityTag", true)
                    holder.startActivity(intent)
                    AnalyticsHolder.trackEvent(state.toInt(), "黑白照片上色", extra as String)
                }
                return Unit
            }
            else -> {
                val target = extra as GestureHost
                val suspended = COROUTINE_SUSPENDED
                if (state.toInt() == 0) {
                    d1j.e(result)
                    // Only ordinals 17, 18 and 19 trigger a controller call, each with its own
                    // resume state (1, 3 and 2). Any other ordinal falls through, and the branch
                    // ends at once.
                    when ((subject as TouchGestureListener).ordinal) {
                        17 -> {
                            val controls = target.controller
                            state = 1
                            if (controls.toggle(false, this) === suspended) {
                                return suspended
                            }
                        }
                        18 -> {
                            val controls = target.controller
                            state = 3
                            if (controls.update(flag, this) === suspended) {
                                return suspended
                            }
                        }
                        19 -> {
                            val controls = target.controller
                            state = 2
                            if (controls.reset(this) === suspended) {
                                return suspended
                            }
                        }
                    }
                } else {
                    // A resume needs no further work whichever call suspended; states 1 to 3 are
                    // accepted and any other value throws.
                    if (state.toInt() != 1 && state.toInt() != 2 && state.toInt() != 3) {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    d1j.e(result)
                }
                return Unit
            }
        }
    }
}
