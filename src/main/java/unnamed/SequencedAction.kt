package unnamed

/**
 * Runs [setup], suspends until [GatedDensity.awaitClosed] returns, then runs [teardown].
 *
 * @param setup A callback that runs before waiting.
 * @param teardown A callback that runs after the wait has completed.
 */
internal class SequencedAction(private val setup: () -> Unit, private val teardown: () -> Unit) {
    suspend fun run(collector: GatedDensity) {
        setup()
        // Teardown is skipped if this wait throws or is cancelled.
        collector.awaitClosed()
        teardown()
    }
}
