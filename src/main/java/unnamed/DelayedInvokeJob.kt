package unnamed

import kotlinx.coroutines.CoroutineStart

import kotlinx.coroutines.CoroutineScope

import kotlinx.coroutines.launch

class DelayedInvokeJob(
    private val owner: DelayedOwner,
    private val block: Function1<Any?, Any?>,
    delayTicks: Long,
) {
    /**
     * Stored as a Long, so the full range of the constructor argument is kept.
     */
    private val delayTicks = delayTicks
    suspend fun runDelayed(): Any? {
        val deferred = owner.scope.launch(owner.context, CoroutineStart.DEFAULT, PhotoSubmitter(block, null, 6) as suspend CoroutineScope.() -> Unit)
        return ComposeHelpersKt.loadAdTimedOrNull(delayTicks.toLong(), CoroutineTask4(deferred, null, 22))
    }
}
