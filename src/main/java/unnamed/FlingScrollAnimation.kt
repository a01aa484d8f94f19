/*
 * Runs a fling with the owner's resolved fling behavior through a ScrollDeltaHandler wrapping the
 * given scope, then stores the returned value in target.
 */
package unnamed

import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState

class FlingScrollAnimation(
    private val owner: AsyncOwner,
    private val target: FloatState,
    private val velocity: Float
) {

    suspend fun invoke(scope: HasTwoSources) {
        val handler = ScrollDeltaHandler(owner, scope)
        val flingBehavior = owner.resolvedFlingBehavior
        val result = flingBehavior.performFling(
            handler,
            velocity
        )
        (target as MutableFloatState).floatValue = result.toFloat()
    }
}
