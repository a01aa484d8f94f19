package unnamed

/**
 * The puzzle's tab bar choice, as the other version's page handles it: tapping the open tab toggles
 * it; another tab closes the open one if it shows, then shows the new one (or toggles it when it
 * already shows), and only then becomes the current tab.
 */
class ViewModelCallback(@JvmField val viewModel: PuzzleViewModel, @JvmField val kind: Byte) : (Any?) -> Unit {
    override fun invoke(tab: Any?) {
        val next = tab as ToggleablePresenter
        val current = viewModel.shapeIndexState.value
        if (next === current) {
            current.toggle()
            return
        }
        if (current.isShown) current.toggle()
        if (!next.isShown) next.show() else next.toggle()
        viewModel.shapeIndexState.value = next
    }
}
