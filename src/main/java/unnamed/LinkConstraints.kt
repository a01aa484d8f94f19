package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

/**
 * The puzzle page's constraints for the board (kind 1) and the background panel (kind 2): both sit
 * between the top bar and the tab bar, across the page's width, as the other version's page places
 * its banner and background selector in the same slot.
 */
class LinkConstraints(
    @JvmField val style: Int,
    @JvmField val topBar: ConstrainedLayoutReference,
    @JvmField val tabBar: ConstrainedLayoutReference,
    @JvmField val kind: Byte
) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(topBar.bottom)
        scope.bottom.linkTo(tabBar.top)
    }
}
