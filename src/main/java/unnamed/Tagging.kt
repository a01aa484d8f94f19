package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics

/**
 * Tags the puzzle page's parts by name (ControllerPanelContent's "controller" and
 * "controllerList", the board's "puzzleView"): the tag is the part's test tag, with its children's
 * semantics merged into it when asked.
 */
object Tagging {
    @JvmStatic
    fun withSemantics(modifier: Modifier, tag: String, merge: Boolean): Modifier =
        modifier.semantics(mergeDescendants = merge) {}.testTag(tag)

    @JvmStatic
    fun withOptionalTag(modifier: Modifier, tag: String, mask: Int): Modifier = modifier.testTag(tag)
}
