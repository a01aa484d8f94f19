package unnamed

/**
 * What PuzzleActivity hands the puzzle page's parts (ControllerPanelContent's
 * callbacks): go to the home (whether the review page asked it), go back, and whether the page
 * was opened from the search.
 */
class PuzzlePageActions(
    @JvmField val goHome: (Boolean) -> Unit,
    @JvmField val onBackPress: () -> Unit,
    @JvmField val startPageJump: Boolean,
)
