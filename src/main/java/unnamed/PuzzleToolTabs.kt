package unnamed

import android.util.SparseArray

/**
 * The puzzle's tool tabs (exists nowhere; the other puzzle version's RenderDrawContext, whose
 * controllerAt and controllers are [itemAt] and [state] here). A tab's presenter is made on first
 * use and kept; [state] is the list of all tabs, made on first read (the first commit's missing
 * HolderAction 11). Each tab is a PuzzleToolPanel whose variant is its id: 0 the adjust sliders,
 * 1 the layouts, any other the ratio list, the only panel kinds the tree holds (a reading).
 */
class PuzzleToolTabs(private val host: ShapeContent2, private val ids: List<Int>) {
    private val tabs = SparseArray<ToggleablePresenter>()

    fun itemAt(id: Int): ToggleablePresenter =
        tabs[id] ?: PuzzleToolPanel(ToggleHost(id), host, id.toByte()).also { tabs.put(id, it) }

    @JvmField val state: Lazy<List<ToggleablePresenter>> = lazy { ids.map { itemAt(it) } }
}
