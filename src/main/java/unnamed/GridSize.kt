package unnamed

/**
 * The colour history's grid (ColorHistoryState.gridState): how many pages its colours take and how
 * many cells a page holds (ColorHistoryState.updateGridState computes both).
 */
data class GridSize(@JvmField val pageCount: Int, @JvmField val count: Int)
