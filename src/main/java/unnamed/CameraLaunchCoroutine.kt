/*
 * Runs one of two suspend bodies, picked by the constructor used. Mode 0 shows loading on a
 * compose activity, loads a processed image from a Uri, File and Context into a MutableState, and
 * reports false through onCompletion if loading fails. Mode 1 starts four child tasks in a scope
 * and selects over them until one yields a non-null camera open result. invoke copies the instance
 * through create, which carries the fields over and, in mode 1, binds the scope, and then starts
 * the copy's body.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.compose.runtime.MutableState
import com.ralbenex.commont.base.activity.BaseActivity
import com.ralbenex.commont.base.activity.BaseComposeActivity
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.selects.select

/**
 * 两个协程体共用的实现：
 * 模式 0 读取拍照结果图片并写入状态，失败时回调 false；
 * 模式 1 等待相机打开完成并返回结果
 */
class CameraLaunchCoroutine : ContinuationLambda, Function2<CoroutineScope?, Continuation<Unit>?, Any?> {
    /**
     * Fixed per instance: 0 for the image-loading constructor, 1 for the camera-opening one;
     * create and invokeSuspend branch on it.
     */
    private val mode: Int
    /**
     * plugin through state are set only by the mode 0 constructor, so reading them in mode 1
     * throws an uninitialized lateinit error.
     */
    private lateinit var plugin: Activity
    private lateinit var defaultValue: Uri
    private lateinit var callback: File
    private lateinit var debounceTimeMillis: Context
    private lateinit var onCompletion: (Boolean) -> Unit
    private lateinit var state: MutableState<PhotoResultImages>
    /**
     * opener, cameraId and tracker are set only by the mode 1 constructor.
     */
    private lateinit var opener: CameraOpener
    private lateinit var cameraId: String
    private lateinit var tracker: CameraOpenTracker
    /**
     * Never set by a constructor, only by create from invoke's first argument, so a mode 1 body
     * must be started through invoke or create.
     */
    private lateinit var scope: CoroutineScope

    constructor(
        plugin: Activity,
        defaultValue: Uri,
        callback: File,
        debounceTimeMillis: Context,
        onCompletion: (Boolean) -> Unit,
        state: MutableState<PhotoResultImages>,
        continuation: Continuation<Unit>?,
    ) : super(2, continuation) {
        mode = 0
        this.plugin = plugin
        this.defaultValue = defaultValue
        this.callback = callback
        this.debounceTimeMillis = debounceTimeMillis
        this.onCompletion = onCompletion
        this.state = state
    }

    constructor(
        opener: CameraOpener,
        cameraId: String,
        tracker: CameraOpenTracker,
        continuation: Continuation<Unit>?,
    ) : super(2, continuation) {
        mode = 1
        this.opener = opener
        this.cameraId = cameraId
        this.tracker = tracker
    }

    @Suppress("UNCHECKED_CAST")
    override fun create(
        value: Any?,
        continuation: Continuation<*>?,
    ): Continuation<Unit> =
        when (mode) {
            // Mode 0 ignores value, so its copy never gets a scope.
            0 -> CameraLaunchCoroutine(plugin, defaultValue, callback, debounceTimeMillis, onCompletion, state, continuation as Continuation<Unit>?)
            else -> CameraLaunchCoroutine(opener, cameraId, tracker, continuation as Continuation<Unit>?).also {
                // The cast throws if invoke got a null or non-scope first argument.
                it.scope = value as CoroutineScope
            }
        }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: CoroutineScope?,
        p2: Continuation<Unit>?,
    ): Any? {
        // Each call runs on a fresh copy, so the scope is bound per call and this instance's
        // fields stay as constructed.
        val coroutine = create(p1, p2) as CameraLaunchCoroutine
        val body: suspend () -> Any? = { coroutine.invokeSuspend(Unit) }
        // Runs the body at once on the calling thread and returns its value, or the suspended
        // marker, in which case p2 is resumed later.
        return body.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    override suspend fun invokeSuspend(value: Any?): Any? {
        when (mode) {
            0 -> {
                // Loading is shown and hidden only when plugin is a BaseComposeActivity; otherwise
                // activity is null and those calls are skipped.
                val activity: BaseActivity? = plugin as? BaseComposeActivity
                activity?.showLoading()
                try {
                    // state changes only on success; if processing throws, it keeps its previous
                    // value.
                    state.value = QueueDrainObserver.processImageWithFilter(
                        defaultValue,
                        callback,
                        debounceTimeMillis,
                    )
                    activity?.hideLoading()
                } catch (e: Exception) {
                    LogUtils.errorWithTag(
                        "BeautyCameraNavResultScreen",
                        "Failed to load image data",
                        e,
                    )
                    // Loading is hidden on both paths, and onCompletion is called only on failure,
                    // always with false.
                    activity?.hideLoading()
                    onCompletion(false)
                }
                // Caught Exceptions are logged, not rethrown; other Throwables propagate.
                return Unit
            }

            else -> {
                // 各任务由对应的处理器在完成后清空引用
                val openTask = Ref.ObjectRef<Deferred<*>?>()
                // Four children of scope run concurrently: two Deferreds that are awaited and two
                // Jobs that are joined.
                openTask.element = scope.async(block = SuspendTask(opener, cameraId, tracker, null, 28))
                val watchTask = Ref.ObjectRef<Deferred<*>?>()
                watchTask.element = scope.async(block = SuspendWatcher(tracker, null, 24))
                val timerJob = Ref.ObjectRef<Job?>()
                timerJob.element = scope.launch(block = SuspendTimer(2, null, 2))
                val monitorJob = Ref.ObjectRef<Job?>()
                monitorJob.element = scope.launch(block = SuspendMonitor(opener, null, 9))
                try {
                    var result: CameraOpenResult?
                    // 反复等待任一任务结束，直到得到打开结果
                    while (true) {
                        // Once scope is no longer active, the loop returns a result with
                        // CameraErrorCode(12) instead of selecting again.
                        if (!scope.isActive) {
                            return CameraOpenResult(null, CameraErrorCode(12), 1)
                        }
                        // select registers only the tasks whose holder is still non-null and
                        // returns the value of whichever handler fires first; a null value means
                        // that task ended without a final result, so the loop selects again over
                        // the rest.
                        result = select<CameraOpenResult?> {
                            openTask.element?.let { it.onAwait(AwaitHandler(openTask, cameraId, null, 0)) }
                            watchTask.element?.let { it.onAwait(AwaitHandler(watchTask, cameraId, null, 1)) }
                            timerJob.element?.let { it.onJoin(JoinHandler(timerJob, openTask, tracker, null, 0)) }
                            monitorJob.element?.let { it.onJoin(JoinListener(monitorJob, null, 2)) }
                        }
                        if (result != null) {
                            break
                        }
                    }
                    Log.i("CXCP", "Camera open completed: $result")
                    // result is non-null here; cancelling every child still referenced stops the
                    // remaining tasks once the outcome is known.
                    openTask.element?.cancel(null)
                    watchTask.element?.cancel(null)
                    timerJob.element?.cancel(null)
                    monitorJob.element?.cancel(null)
                    return result
                } catch (e: Throwable) {
                    // Any throwable, including cancellation, is logged and rethrown unchanged.
                    Log.e("CXCP", "Unexpected throwable during camera opening!", e)
                    throw e
                }
            }
        }
    }
}
