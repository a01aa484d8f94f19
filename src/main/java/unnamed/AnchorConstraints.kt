package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The puzzle page's constraints anchored on one part, as the other version's page has them:
 * kind 2 the selected cell's panel and kind 4 the tab bar, both on the page's bottom; kind 3 the
 * tool's panel, stretched across the page right above the tab bar ([anchor]).
 */
class AnchorConstraints(
    @JvmField val style: Int,
    @JvmField val anchor: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        if (kind.toInt() == 3) {
            scope.bottom.linkTo(anchor.top)
            scope.width = Dimension.fillToConstraints
        } else {
            scope.bottom.linkTo(scope.parent.bottom)
        }
    }
}
