package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The hair panel's constraint for its palette or styles panel (HairEditorComposable variant 0,
 * kind 0): across the width, between the slider host ([above]) and the tab row (the bottom of the
 * shade, [below]), as tall as its content: the panel is measured with no height limit, where the
 * palette's and the styles' grids bound their own height. Its body is a
 * reading from the boxes' roles.
 */
class PairConstraint(
    @JvmField val below: ConstrainedLayoutReference,
    @JvmField val above: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(above.bottom)
        scope.bottom.linkTo(below.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.wrapContent
    }
}
