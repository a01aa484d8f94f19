package unnamed

// Both modes run the same step: hand control to the editor's suspending processing.
class ProcessingCoroutine(
    val handler: MaskEditor,
    val mode: Byte
) {
    /**
     * Completes only when handler.process() returns or throws.
     */
    suspend operator fun invoke() {
        handler.process()
    }
}
