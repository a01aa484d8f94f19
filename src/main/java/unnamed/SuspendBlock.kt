/*
 * Packs up to four untyped arguments and a byte tag into one suspend function of a CoroutineScope,
 * and invoke picks a behaviour by that tag, casting each argument to the type that branch needs.
 * The secondary constructors fill the leading slots with null, so each branch reads only the slots
 * its caller set. Branches cover running only the newest job, forwarding a channel into a flow
 * collector, caching a draft preview, drag easing, a command loop, awaiting a request, applying
 * image tools and updating a foreground notification. Any other tag runs a block under a mutex.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import androidx.work.ForegroundInfo
import androidx.work.ListenableWorker
import com.ralbenex.bodybeautify.controller.whitenfix.WhitenFixTask
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.isActive
import kotlinx.coroutines.job
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import java.util.UUID
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import com.ralbenex.commont.source.ImageSource

/**
 * What each argument slot means depends on id. A value of the wrong type fails with
 * ClassCastException only when invoke reaches that branch.
 */
class SuspendBlock(
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val arg4: Any?,
    val id: Byte,
) : suspend (CoroutineScope) -> Any? {

    /**
     * arg4 is typed as a Function2 here but stored as Any?, and arg1 and arg2 are null.
     */
    constructor(arg3: Any?, arg4: Function2<*, *, *>, id: Byte) : this(null, null, arg3, arg4, id)

    constructor(arg2: Any?, arg3: Any?, arg4: Any?, id: Byte) : this(null, arg2, arg3, arg4, id)

    /**
     * Only arg4 is set, which is enough for tag 4, the only branch that reads nothing else.
     */
    constructor(arg4: Any?, id: Byte) : this(null, null, null, arg4, id)

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? {
        return when (id) {
            // arg2 builds a value from the scope, arg3 is the shared slot for the newest run, and
            // arg4 consumes that value.
            0.toByte() -> {
                val current = arg3 as AtomicReference<LatestJob?>
                val latest = LatestJob(scope.coroutineContext.job, (arg2 as (CoroutineScope) -> Any?).invoke(scope))
                // Only the newest run may continue: wait for the previous one to be cancelled
                val previous = current.getAndSet(latest)
                previous?.job?.cancelAndJoin()
                try {
                    (arg4 as suspend (Any?) -> Any?).invoke(latest.value)
                } finally {
                    // compareAndSet clears the slot only if no newer run has replaced this one, so
                    // a finishing older run never erases its successor.
                    current.compareAndSet(latest, null)
                }
            }
            1.toByte() -> {
                // A rendezvous channel makes each send wait until the loop below takes the item,
                // so the producer never runs ahead of the collector.
                val channel = Channel<Any?>(Channel.RENDEZVOUS)
                val producer = scope.launch { (arg4 as suspend (Channel<Any?>) -> Any?).invoke(channel) }
                // Forwards every value the producer sends to the collector
                for (item in channel) {
                    (arg3 as FlowCollector<Any?>).emit(item)
                }
                // The loop ends once the channel is closed, and cancel then stops the producer if
                // it is still running.
                producer.cancel()
                Unit
            }
            2.toByte() -> {
                val cache = arg2 as CacheContext
                // A preview key is made only when the draft has none, and only from a BitmapImage
                // whose bitmap is not null.
                if (cache.draft.previewKey.isBlank()) {
                    val image = (arg3 as ImageEditor).image
                    // The current bitmap is cached so that the draft gets a preview key
                    val key = if (image is BitmapImage) {
                        val instance = CacheContext.getInstance()
                        val bitmap = image.bitmap
                        if (bitmap != null) {
                            val newKey = newCacheKey()
                            instance.bitmapCache().put(newKey, bitmap)
                            newKey
                        } else {
                            ""
                        }
                    } else {
                        ""
                    }
                    cache.draft.previewKey = key
                }
                val result = try {
                    (arg4 as suspend (CacheContext) -> Any?).invoke(cache) as Draft?
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    reportError(null, e)
                    null
                }
                checkDraft(result)
                if (result != null) {
                    // The old draft is written through the DAO before the reference is replaced by
                    // the new result.
                    updateDraft(cache.draftDao(), cache.draft, DraftCallback(4.toByte()))
                    cache.draft = result
                }
                Unit
            }
            3.toByte() -> {
                val targets = arg3 as DragTargets
                val event = arg1 as DragEvent
                val state = arg2 as DragState
                if (event is DragUpdate) {
                    val eased = DragEasing.transform(event.position.fraction)
                    // matches counts how many of the three targets equal DragValues.NONE, and that
                    // count picks the scale for the eased fraction. For example, two NONE targets
                    // and an eased 0.5 give 0.5 * 0.15 = 0.075. Zero and three matches both use
                    // 0.2.
                    var matches = if (targets.first == DragValues.NONE) 1 else 0
                    if (targets.second == DragValues.NONE) {
                        matches++
                    }
                    if (targets.third == DragValues.NONE) {
                        matches++
                    }
                    val target = eased * when (matches) {
                        1 -> 0.1F
                        2 -> 0.15F
                        else -> 0.2F
                    }
                    runExclusive(state.lock, DragAnimation(state, target, arg4 as DragTargets, null))
                } else {
                    // Any event other than a DragUpdate hands the state and the arg3 targets to
                    // DragState.settle.
                    DragState.settle(state, targets)
                }
                Unit
            }
            4.toByte() -> {
                val controller = arg4 as PlayerController2
                try {
                    while (scope.coroutineContext.isActive) {
                        val state = controller.state
                        // The state is read before receive suspends, so process gets the state as
                        // it was before the wait.
                        val command = controller.commands.receive()
                        controller.process(state, command)
                    }
                } finally {
                    // loopJob is cleared however the loop ends, including cancellation while the
                    // loop waits on receive.
                    controller.loopJob = null
                }
                Unit
            }
            6.toByte() -> {
                val pending = (arg1 as RequestRunner).execute(
                    arg2 as Request,
                    arg3 as Map<*, *>,
                    arg4 as RequestCallback,
                ) as PendingRequest
                // This branch returns only after the pending request has completed.
                pending.await()
                Unit
            }
            7.toByte() -> {
                val editor = arg3 as WhitenFixEditor
                val tool: EditTool = arg2 as WhitenFixTool
                Session.current.history().begin(tool.type)
                val pending = Session.current.history().pending
                // pending can be null, and then the WhitenFixTask step is skipped while rendering
                // still happens.
                if (pending != null) {
                    pending.result = withContext(Dispatchers.IO, WhitenFixTask(editor, null)) as HistoryResult
                }
                // Rendering works on a copy of the source, and applying the result runs on the
                // main dispatcher.
                val image = editor.render((arg4 as ImageSource).copy(), editor.settings)
                withContext(Dispatchers.Main, ApplyResultTask(tool, image, null, 5.toByte()))
                Unit
            }
            8.toByte() -> {
                val workerClassName = (arg2 as WorkDescription).workerClassName
                val worker = arg1 as ListenableWorker
                val foregroundInfoAsync = worker.foregroundInfoAsync
                val foregroundInfo = awaitForWorker(foregroundInfoAsync, worker) as ForegroundInfo?
                    ?: throw IllegalStateException(
                        "Worker was marked important ($workerClassName) but did not provide ForegroundInfo"
                    )
                WorkLogger.get().debug(ForegroundWork.TAG, "Updating notification for $workerClassName")
                val notifier = arg3 as ForegroundNotifier
                val context = arg4 as Context
                val workerId: UUID = worker.id
                // The notification update runs on the notifier's serial executor, and this branch
                // returns whatever awaitFuture yields.
                val future = executeAsync(
                    notifier.taskExecutor.serialExecutor,
                    "setForegroundAsync",
                    ForegroundUpdateTask(notifier, workerId, foregroundInfo, context, 27.toByte()),
                )
                awaitFuture(future)
            }
            9.toByte() -> {
                val editor = arg3 as RetouchEditor
                val tool: EditTool = arg2 as RetouchTool
                Session.current.history().begin(tool.type)
                val pending = Session.current.history().pending
                if (pending != null) {
                    // Unlike tag 7, the retouch result is computed on the calling dispatcher, from
                    // an editor bitmap that may be null.
                    val processor = RetouchProcessor()
                    val bitmap: Bitmap? = editor.image?.bitmap
                    pending.result = processor.process(bitmap) as HistoryResult
                }
                val image = editor.render((arg4 as ImageSource).copy(), editor.settings)
                withContext(Dispatchers.Main, ApplyResultTask(tool, image, null, 8.toByte()))
                Unit
            }
            else -> {
                // Cancellation is checked before waiting for the lock. withLock releases the mutex
                // when the block returns or throws, and coroutineScope returns only after every
                // child the block launched has finished.
                scope.ensureActive()
                val mutex: Mutex = (arg3 as SerialRunner).mutex
                mutex.withLock {
                    coroutineScope(arg4 as suspend CoroutineScope.() -> Any?)
                }
            }
        }
    }
}
