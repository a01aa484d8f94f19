package unnamed

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector4D
import androidx.compose.animation.core.animateTo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * CanvasViewport.animateTo's animation: state runs to target with TransformSpecs.DEFAULT, each
 * frame written into the viewport's transform and announced through its onChange. It runs under
 * the viewport's mutex, so a newer animation cancels an older one. A state that starts from the
 * unset (all-zero) transform starts afresh; otherwise it continues the running motion.
 */
class AnimateToBlock(
    private val viewport: CanvasViewport,
    private val target: ViewTransform,
    private val state: AnimationState<ViewTransform, AnimationVector4D>,
    private val continueMotion: Boolean,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewport.animation = state
        viewport.targetTransform = target
        viewport.inputProcessor.mutate {
            state.animateTo(target, TransformSpecs.DEFAULT, continueMotion) {
                viewport.transform = value
                viewport.onChange.invoke()
            }
        }
    }
}
