/*
 * Lays a box out across the parent's full width, from the bottom of topBar down to the top of
 * below, and fills both the width and the height those links leave; kind is stored but not read.
 */
package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/** The VIP overlay's constraints: between the top bar ([topBar]) and the tool's panel ([below]). */
class PairConstraints(
    @JvmField val below: ConstrainedLayoutReference,
    @JvmField val topBar: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(topBar.bottom)
        // Links to the top of below, not its bottom, so the box ends where below begins instead of
        // overlapping it.
        scope.bottom.linkTo(below.top)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
