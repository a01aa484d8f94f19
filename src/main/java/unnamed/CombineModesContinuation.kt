/*
 * Joins four inputs (an enabled flag, a mix mode, and background and foreground events) into one
 * result. invoke copies them into a fresh instance and runs its first step. That step may log the
 * inputs, then returns a PoissonMixEvent when all three conditions hold. Otherwise it calls block
 * and yields null. The LogUtils config's savedB and savedC are read before logging and put back
 * after it, under a lock on the config.
 */
package unnamed

import kotlin.coroutines.Continuation

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CombineModesContinuation(
    val block: BlockFunction,
    completion: Continuation<*>?
): ContinuationLambda(5, completion), QuinaryInvoker {
    /**
     * Becomes true only on the path that calls block, so a resume after block suspends only checks
     * the result and yields null.
     */
    var started = false
    var enabled = false
    var mixedMode = 0
    var backgroundEvent: TransformableEvent? = null
    var foregroundEvent: TransformableEvent? = null

    public override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?, p5: Any?): Any? {
        val enabledArg = p1 as Boolean
        val modeArg = (p2 as Number).toInt()
        val backgroundArg = p3 as TransformableEvent?
        val foregroundArg = p4 as TransformableEvent?
        val continuation = p5 as Continuation<Any?>
        val next = CombineModesContinuation(block, continuation)
        next.enabled = enabledArg
        next.mixedMode = modeArg
        next.backgroundEvent = backgroundArg
        next.foregroundEvent = foregroundArg
        return next.invokeSuspendRaw(Unit)
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        // Locals capture the inputs before the fallback path clears the event fields.
        val isEnabled = enabled
        val mode = mixedMode
        val background = backgroundEvent
        val foreground = foregroundEvent
        val suspended = COROUTINE_SUSPENDED
        if (started) {
            return if (started) {
                ResultChecks.throwOnFailure(result)
                null
            } else {
                LogUtils.warn(
                    "call to 'resume' before 'invoke' with coroutine"
                )
                null
            }
        } else {
            ResultChecks.throwOnFailure(result)
            // These values are taken before the lock so they can be compared afterwards to tell
            // whether anything else changed the fields during logging.
            val previousB = LogUtils.getConfig().savedB
            val previousC = LogUtils.getConfig().savedC
            if (LogUtils.getConfig().enabled == true) {
                var restoredB: Byte =    0
                var restoredC: Byte =    0
                synchronized(LogUtils.getConfig()) {
                    restoredB = LogUtils.getConfig().savedB
                    restoredC = LogUtils.getConfig().savedC
                }
                LogUtils.getConfig().savedB = previousB
                LogUtils.getConfig().savedC = previousC
                try {
                    LogUtils.error(
                        "enabled:" + isEnabled.toString() +
                                " mixedMode:" + mode.toString() +
                                " backgroundEvent:" + background.toString() +
                                " foregroundEvent:" + foreground.toString()
                    )
                } finally {
                    // Restores the values only if the fields still hold what was read earlier, so
                    // a change made elsewhere during logging is not overwritten.
                    synchronized(LogUtils.getConfig()) {
                        if (LogUtils.getConfig()
                                .savedB == previousB && LogUtils.getConfig()
                                .savedC == previousC
                        ) {
                            LogUtils.getConfig().savedB = restoredB
                            LogUtils.getConfig().savedC = restoredC
                        }
                    }
                }
            }
            // For example, enabled = true, mode 2 and both events present give PoissonMixEvent(2,
            // background bitmap, foreground bitmap, background transformable, foreground
            // transformable). A false flag or a missing event falls through to block.
            if (isEnabled == true &&
                background != null &&
                foreground != null
            ) {
                return PoissonMixEvent(mode, background.bitmap, foreground.bitmap, background.transformable, foreground.transformable)
            } else {
                val blockFunction = block
                // The event fields are cleared before block may suspend, so this continuation no
                // longer holds references to the events while it waits.
                backgroundEvent = null
                foregroundEvent = null
                enabled = isEnabled
                mixedMode = mode
                started = true
                // block gets null and this continuation. If it finishes without suspending, the
                // result is null, the same as after a resume.
                return if (blockFunction.invoke(null, this) == suspended) {
                    suspended
                } else {
                    null
                }
            }
        }
    }
}
