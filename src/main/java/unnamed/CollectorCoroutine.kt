/*
 * Runs one of two suspending jobs on an EffectRunner, chosen by mode. Mode 0 waits for readiness,
 * then collects store updates. Any other mode returns a current Failure as is, or prepares and
 * then loads.
 */
package unnamed

internal class CollectorCoroutine(
    val source: EffectRunner,
    val mode: Byte
) {
    suspend fun invokeSuspend(): Any? {
        return when (mode) {
            0.toByte() -> {
                // Waits until the source is ready, then collects its updates.
                val readiness = source.readiness
                readiness.tertiary.await()
                ComposeNode
                    .buffer(source.store().updates(), -1)
                    .collect(LambdaCollector(source, 14))
            }

            else -> {
                val state = source.resultState
                if (state.current() is ScaleAction.Failure) {
                    return state.current()
                }
                try {
                    source.prepare()
                } catch (th: Throwable) {
                    // A prepare error is returned rather than thrown, so load runs only after
                    // prepare succeeds.
                    return ErrorResult(-1, th)
                }
                source.load(false)
            }
        }
    }
}
