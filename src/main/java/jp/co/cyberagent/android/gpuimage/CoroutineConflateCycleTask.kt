/*
 * Runs a subclass-defined computation on a background dispatcher and repeats it while the
 * parameter read from a freshly provided context keeps changing, so changes that pile up during
 * one run are collapsed into one follow-up run. A mutex serializes the looping job from start,
 * single calls through runOne, and the cleanup from stop. Each computed result is cached and
 * passed to the listener on the listener dispatcher. After stop sets the closed flag, start and
 * runOne begin no new work, the loop job is cancelled, and onStop receives the cleared cache.
 */
package jp.co.cyberagent.android.gpuimage

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.withContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

abstract class CoroutineConflateCycleTask<C : Any, P : Any, R : Any> {

    open val runDispatcher: CoroutineDispatcher = Dispatchers.IO

    open val listenerDispatcher: CoroutineDispatcher = Dispatchers.Main

    private val isClosed = AtomicBoolean(false)
    private val mutex = Mutex()

    private val isRunning = AtomicBoolean(false)

    @Volatile
    private var taskJob: Job? = null

    private var cacheResult: TaskCompletedResult<P, R>? = null

    open suspend fun getCachedResult(parameter: P): TaskCompletedResult<P, R>? {
        val cacheResult = this.cacheResult

        // A hit needs equalsParameter, not equals, so subclasses decide which parameter changes
        // force a recompute.
        return if (
            cacheResult != null &&
            cacheResult.parameter.equalsParameter(parameter)
        ) {
            cacheResult
        } else {
            null
        }
    }

    open suspend fun onStop(cachedResult: TaskCompletedResult<P, R>?) = Unit

    @Volatile
    var listener: TaskListener<P, R>? = null


    private suspend fun notifyListener(result: TaskResult<P, R>) = listener?.let { l ->
        withContext(listenerDispatcher) {
            l.onResult(result)
        }
    }

    abstract fun P.equalsParameter(right: P): Boolean

    abstract suspend fun C.provideParameter(): P

    abstract suspend fun provideContext(): C

    open suspend fun putCacheResult(
        parameter: P,
        result: TaskCompletedResult<P, R>) {
        cacheResult = result
    }

    abstract suspend fun C.onRun(parameter: P): R

    // Keeps running until the task dies or the provided parameter stops changing.
    private suspend fun run() {
        if (isClosed.get()) return
        val l = provideContext()
        var param: P = l.provideParameter()
        // Example: the first run uses A, and the provider then returns B, so B runs. If the
        // provider then returns B again, the loop ends. Values that appeared and were replaced
        // during a run are never computed.
        while (true) {
            val response = l.runImpl(param)

            if (response is TaskDead) break
            val last = param
            param = l.provideParameter()
            val isEquals = last.equalsParameter(param)

            if (isEquals) {
                break
            }
        }
    }

    private suspend fun C.runImpl(
        parameter: P): TaskResult<P, R> = try {
        getCachedResult(parameter) ?: run {
            val result = try {
                TaskSuccessResult(
                    parameter,
                    onRun(parameter)
                )
            } catch (e: CancellationException) {
                throw e
            } catch (e: Throwable) {
                // A failure is cached and reported like a success, so the same parameter is not
                // retried while it stays cached.
                TaskFailureResult(parameter, e)
            }

            putCacheResult(parameter, result)

            notifyListener(result)

            result
        }
    } catch (e: Exception) {
        if (e is CancellationException) {
            throw e
        } else {
            TaskDead<P, R>(e)
        }
    }

    /**
     * Shares the mutex with the loop, so it waits for any loop in progress before computing once,
     * cache permitting.
     */
    suspend fun runOne(): TaskResult<P, R> {
        mutex.lock()
        return try {
            if (isClosed.get())
                TaskDead(IllegalStateException("Task is closed"))
            else
                withContext(runDispatcher) {
                    val c = provideContext()
                    c.runImpl(c.provideParameter())
                }
        } finally {
            mutex.unlock()
        }
    }

    fun start(coroutineScope: CoroutineScope) {
        if (isClosed.get()) return
        // Only one loop job can exist at a time, and a call made while one is active is ignored.
        if (!isRunning.compareAndSet(false, true)) return
        // The job starts lazily so that taskJob and the completion handler are in place before its
        // body can run. The closed check below covers a stop that happens in between.
        coroutineScope.async(
            runDispatcher,
            CoroutineStart.LAZY
        ) {
            mutex.lock()
            try {
                run()
            } finally {
                mutex.unlock()
            }
        }.also { coroutine ->
            taskJob = coroutine

            coroutine.invokeOnCompletion {
                isRunning.set(false)
                // A newer job may already be stored, so only this job's own reference is cleared.
                if (taskJob == coroutine)
                    taskJob = null
            }

            if (isClosed.get()) {
                coroutine.cancel(null)
            } else {
                coroutine.start()
            }
        }
    }

    fun stop() {
        if (isClosed.compareAndSet(false, true)) {
            taskJob?.cancel()
            taskJob = null
            // The cleanup takes the mutex, so onStop runs only after an in-flight run or runOne
            // has released it. stop itself returns without waiting.
            GlobalScope.launch {
                mutex.lock()
                try {
                    val c = cacheResult
                    cacheResult = null
                    withContext(runDispatcher) {
                        onStop(c)
                    }
                } finally {
                    mutex.unlock()
                }
            }
        }
    }

    sealed class TaskResult<P : Any, out R : Any>

    /**
     * Marks a run that could not produce a cacheable result. The run loop treats it as terminal.
     */
    data class TaskDead<P : Any, R : Any>(val throwable: Throwable) : TaskResult<P, R>()

    data class TaskSuccessResult<P : Any, R : Any>(
        override val parameter: P,
        val result: R
    ) : TaskCompletedResult<P, R>()

    data class TaskFailureResult<P : Any, R : Any>(
        override val parameter: P,
        val exception: Throwable
    ) : TaskCompletedResult<P, R>()

    sealed class TaskCompletedResult<P : Any, out R : Any> : TaskResult<P, R>() {
        abstract val parameter: P
    }

    fun interface TaskListener<P : Any, R : Any> {
        fun onResult(result: TaskResult<P, R>)
    }
}
