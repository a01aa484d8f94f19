package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.SizeTransform
import androidx.compose.animation.core.snap
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith

/**
 * PhotoFixComposables.renderPhotoFixPanel's transitionSpec: the new content slides in from below its bottom
 * edge while the old one slides out the same way; the size change snaps, and its (initial, target)
 * sizes are kept in [holder]'s pair, where the panel's effect reads the height.
 */
class PhotoFixPanelTransition(@JvmField val holder: BitmapListHolder) :
    (AnimatedContentTransitionScope<Boolean>) -> ContentTransform {
    override fun invoke(scope: AnimatedContentTransitionScope<Boolean>): ContentTransform = with(scope) {
        slideInVertically { it } togetherWith slideOutVertically { it } using SizeTransform { initial, target ->
            holder.pair = initial to target
            snap(0)
        }
    }
}
