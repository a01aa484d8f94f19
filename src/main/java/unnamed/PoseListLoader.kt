package unnamed

/**
 * A source of detected poses (PoseDetectionCoroutine's PoseListLoader, nowhere): what
 * loadPosesWithRetry loads and emits.
 */
fun interface PoseListLoader {
    suspend fun load(): List<BodyData>
}
