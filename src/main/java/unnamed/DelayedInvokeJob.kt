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
     * Stored as a Short, so values outside -32768..32767 wrap. For example, 40000 becomes -25536.
     */
    private val delayTicks = delayTicks.toShort()
    suspend fun runDelayed(): Any? {
        val deferred = owner.scope.launch(owner.context, CoroutineStart.DEFAULT, PhotoSubmitter(block, null, 6) as suspend CoroutineScope.() -> Unit)
        return ComposeHelpersKt.loadAdTimedOrNull(delayTicks.toLong(), CoroutineTask4(deferred, null, 22))
    }
}
