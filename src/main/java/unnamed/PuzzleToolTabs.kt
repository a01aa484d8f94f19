package unnamed

import android.util.SparseArray

/**
 * The puzzle's tool tabs, the view model's tabLayoutState (its callers build it as a
 * `ResourceLoader()` bag; the other puzzle version's RenderDrawContext, whose controllerAt and
 * controllers are [itemAt] and [fourth] here): [first] is the board's host, [second] the tabs'
 * presenters made so far, [pendingRequest] the tab ids and [fourth] the list of all tabs
 * (HolderAction 11). A tab's presenter is made on first use and kept. Each tab is a
 * PuzzleToolPanel whose variant is its id: 0 the adjust sliders, 1 the layouts, any other the
 * ratio list, the only panel kinds the tree holds (a reading).
 */
class PuzzleToolTabs {
    lateinit var first: ShapeContent2
    lateinit var second: SparseArray<Any>
    lateinit var pendingRequest: List<Int>
    lateinit var fourth: Lazy<List<ToggleablePresenter>>

    fun itemAt(id: Int): ToggleablePresenter =
        second[id] as ToggleablePresenter? ?: PuzzleToolPanel(ToggleHost(id), first, id.toByte()).also { second.put(id, it) }
}
