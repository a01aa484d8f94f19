/*
 * Runs a fling with the velocity component on the repository's orientation axis, reversed if
 * needed, then stores the velocity left over from the fling, reversed back, on that axis of a copy
 * of the earlier result.
 */
package unnamed

class OffsetAnimationContinuation(private val repository: Repository, private val result: LongHolder, private val velocity: Long) {
    suspend operator fun invoke(scope: ScrollSession) {
        val previous = result.value
        val remaining = repository.flingHandler.fling(ScrollDeltaHandler(repository, scope, 1), repository.reverseIfNeeded(if (repository.orientation == Orientation2.Horizontal) 
                            LongResult.getX(velocity) else LongResult.getY(velocity)))
        val adjusted = repository.reverseIfNeeded(remaining)
        result.value = if (repository.orientation == Orientation2.Horizontal) LongResult.copy(adjusted, 0f, 2, previous) else LongResult.copy(0f, adjusted, 1, previous)
    }
}
