package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.AnimatedContentTransitionScope.SlideDirection
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.spring
import androidx.compose.animation.togetherWith
import androidx.compose.ui.unit.IntOffset

/**
 * The photo fix toolbar's change of source (SwitchedFunction2 case 15): the new toolbar slides in
 * towards the start, the old one out towards the end, both on a spring that settles within 1 px.
 */
class ToolbarSlideTransition : (AnimatedContentTransitionScope<BaseSource?>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<BaseSource?>): ContentTransform =
        scope.slideIntoContainer(SlideDirection.Start, spring(visibilityThreshold = IntOffset(1, 1))) togetherWith
            scope.slideOutOfContainer(SlideDirection.End, spring(visibilityThreshold = IntOffset(1, 1)))
}
