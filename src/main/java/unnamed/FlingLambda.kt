/*
 * Suspend lambda that passes packedStart and both velocities to animate on the controller's
 * current value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class FlingLambda(
    val packedStart: Long,
    val velocityX: Float,
    val velocityY: Float,
    val controller: z6a<RotatingDots>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        controller.value.animate(packedStart, velocityX, velocityY)
    }
}
