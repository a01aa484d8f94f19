package unnamed

/**
 * Calling run any number of times has no effect.
 */
class StateCollectCoroutine(private val flag: Boolean, private val smooth: SmoothFunction, private val kind: Byte) {
    suspend fun run(density: DensityDelegate3) {
        // Completes immediately; neither the flag nor the density changes anything here.
    }
}
