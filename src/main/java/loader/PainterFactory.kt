package loader

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Runs the AI extension screen's result renders, and cancels them all at once. */
class PainterFactory {
    private val jobs = mutableSetOf<Job>()

    fun submit(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job {
        val job = scope.launch(block = block)
        synchronized(jobs) { jobs.add(job) }
        job.invokeOnCompletion { synchronized(jobs) { jobs.remove(job) } }
        return job
    }

    fun cancelAll() {
        val running = synchronized(jobs) { jobs.toList() }
        running.forEach { it.cancel() }
    }
}
