/*
 * Stretches the constrained element across the parent's full width and from the parent's top down
 * to the top of bottomBar.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The saving overlay's constraints: the whole page above the tab bar ([bottomBar]). */
class FillConstraints(
    @JvmField val bottomBar: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        // The bottom edge stops at bottomBar's top rather than the parent's, so the tab bar stays
        // uncovered.
        scope.bottom.linkTo(bottomBar.top)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
