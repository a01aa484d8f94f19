/*
 * Caches one loaded value and drops it after it goes unread for ttl. getValue loads it, publishes
 * it by compare-and-set, and scheduleRefresh attaches a lazily started job that runs
 * refreshIfStale. Each read stamps a new access time, and the job empties the state and calls
 * onEvict only when ttl passes with no read. A lost race re-reads the state and retries.
 */
package unnamed

import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.launch

import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.coroutineContext
import kotlin.time.Duration
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.CoroutineScope

class ExpiringValue(
    val scope: CoroutineScope,
    val ttl: Duration,
    val loader: () -> Any?,
    val onEvict: (Any?) -> Unit
) {
    /**
     * Holds EmptyList2 when the cache is empty, ResultPayload while a value has no timer yet, and
     * InitializedState once the value has its expiry job.
     */
    val state = AtomicReference<Any>(EmptyList2())

    // The default eviction (CallbackGroup 7, nowhere) does nothing with the value: a reading.
    constructor(scope: CoroutineScope, ttl: Duration, loader: () -> Any?) :
        this(scope, ttl, loader, { _: Any? -> })

    fun getValue(): Any? {
        while (true) {
            val current = state.get()
            when (current) {
                is EmptyList2 -> {
                    val fresh = loader()
                    val entry = ResultPayload(fresh, System.currentTimeMillis())
                    if (state.compareAndSet(current, entry)) {
                        scheduleRefresh(scope, entry)
                        return fresh
                    } else {
                        // Another caller published its value first, so this copy goes to onEvict
                        // and the loop returns the winner's value.
                        onEvict(fresh)
                        continue
                    }
                }
                is ResultPayload -> {
                    val value = current.value
                    val touched = ResultPayload(value, System.currentTimeMillis())
                    // If the stored value is null, the next pass returns it from the
                    // InitializedState branch.
                    if (state.compareAndSet(current, touched)) {
                        scheduleRefresh(scope, touched)
                        if (value != null) {
                            return value
                        }
                    }
                    continue
                }
                is InitializedState -> {
                    val value = current.value
                    // The job stays the same, so on its next check it sees the newer access time
                    // and sleeps again.
                    val touched = InitializedState(
                        value,
                        System.currentTimeMillis(),
                        current.timeoutJob
                    )
                    if (state.compareAndSet(current, touched)) {
                        return value
                    }
                    continue
                }
                else -> {
                    error("unreachable state \$current")
                    return null
                }
            }
        }
    }

    suspend fun refreshIfStale(value: Any?) {
        val job = coroutineContext[Job] ?: return
        while (true) {
            val current = state.get()
            if (current !is InitializedState) break
            // A replaced value or job stops this job, so it never evicts a newer entry.
            if (current.value !== value || current.timeoutJob !== job) break
            val age = System.currentTimeMillis() - current.lastAccessAtMillis
            // For example, with a ttl of 10 s and a last read 4 s ago, remaining is 6 s, so the
            // job sleeps 6 s and then checks again.
            val remaining = ttl - age.toDuration(DurationUnit.MILLISECONDS)
            if (remaining.isPositive()) {
                delay(remaining)
            } else {
                val cleared: Any = EmptyList2()
                if (state.compareAndSet(current, cleared)) {
                    onEvict(value)
                    return
                }
            }
        }
    }

    fun scheduleRefresh(targetScope: CoroutineScope, entry: ResultPayload) {
        // ToggleAction 12 (nowhere; another class's bag under that name): the refresh job, which waits out the ttl.
        val refreshTask: suspend CoroutineScope.() -> Unit = { refreshIfStale(entry.value) }
        // The job is lazy so it cannot run before the state stores it, and refreshIfStale needs
        // that stored job for its check.
        val job = targetScope.launch(EmptyCoroutineContext, CoroutineStart.LAZY, refreshTask)
        val scheduled = InitializedState(
            entry.value, entry.timestamp, job
        )
        if (state.compareAndSet(entry, scheduled)) {
            job.start()
            return
        }
        // Another caller changed the entry first, so this job, which never started, is cancelled.
        job.cancel(null)
    }
}
