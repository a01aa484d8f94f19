/*
 * Animates a canvas toward transform, first storing the target and scope on the canvas, then
 * running DispatchLambda7 as the block, with flag choosing sequential animation.
 */
package unnamed

import androidx.compose.animation.core.AnimationScope

class LaunchCoroutine(private val canvas: CanvasViewport, private val transform: CoroutineScopeRef, private val animation: AnimationScope, private val flag: Boolean) {
    suspend fun run() {
        canvas.pendingTransform = transform
        canvas.animation = animation
        val dispatch = DispatchLambda7(canvas, 9)
        animation.animateTo(transform, sequentialAnimation = flag, block = dispatch)
    }
}
