package unnamed

/**
 * One step of an editor's mask history (SkinToneMaskTransition): applied again by invoke (redo) and
 * taken back by undo, on the target it edits; key names the mask the step holds.
 */
interface Option<T> {
    var key: String?

    suspend operator fun invoke(target: T)

    suspend fun undo(target: T)
}
