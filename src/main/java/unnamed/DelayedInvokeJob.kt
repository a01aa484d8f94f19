package unnamed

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
        val deferred = CoroutineUtilsKt.createLazyCoroutineDefault(
            owner.scope,
            owner.context,
            null,
            PhotoSubmitter(block, null, 6),
            2
        )
        return ComposeHelpersKt.loadAdTimedOrNull(delayTicks.toLong(), CoroutineTask4(deferred, null, 22))
    }
}
