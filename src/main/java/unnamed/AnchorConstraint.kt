package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * The hair panel's constraints anchored on one part (HairEditorComposable variant 0). Their
 * bodies follow the boxes' roles (a reading). Kind 0, the 0x24000000 shade
 * (modeSelector): the area above the tab row ([anchor]); kind 1, the styles dialog: over the area
 * from the top down to the panel's bottom ([anchor]).
 */
class AnchorConstraint(
    @JvmField val anchor: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Kind 0 fills the area above the anchor, as the puzzle's saving overlay does.
        if (kind.toInt() == 0) return FillConstraints(anchor, kind).invoke(scope)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(anchor.bottom)
        scope.width = Dimension.fillToConstraints
        scope.height = Dimension.fillToConstraints
    }
}
