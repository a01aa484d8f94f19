package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.Dimension

/**
 * ReflectionMapper kind 4 (its `e`, wrapSpread) in the served scope's names: start, end and top on
 * the parent, the width spread between them. The hair panel's slider host (HairEditorComposable
 * variant 0).
 */
object ConstrainTopToParent : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(scope.parent.top)
        scope.width = Dimension.fillToConstraints
    }
}
