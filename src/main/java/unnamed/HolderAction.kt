package unnamed

/**
 * The puzzle view model's HolderAction, as its tabLayoutState names it: case 11,
 * the only one the tree names, makes the presenters of all the holder's tabs, in the order of
 * their ids.
 */
class HolderAction(private val holder: PuzzleToolTabs, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> List<ToggleablePresenter> {
    override fun invoke(): List<ToggleablePresenter> = holder.pendingRequest.map { holder.itemAt(it) }
}
