/*
 * Loads the page just before (mode 0) or just after (mode 1) the pager's current page, skipping
 * indices outside the pager's range; any other mode hands an InitTask to the pager instead.
 */
package unnamed

internal class AdjacentPageLoader(
    private val mode: Byte,
    private val pager: PagerController,
) {
    suspend fun load() {
        when (mode) {
            0.toByte() -> {
                val prevPage = pager.currentPage() - 1
                // On page 0 the previous index is -1, so nothing loads.
                if (prevPage >= 0) {
                    PagerController.loadPage(pager, prevPage)
                }
            }
            1.toByte() -> {
                val nextPage = pager.currentPage() + 1
                // With 5 pages and current page 4, the next index is 5 and is skipped.
                if (nextPage < pager.pageCount()) {
                    PagerController.loadPage(pager, nextPage)
                }
            }
            else -> pager.runTask(InputPolicy.Default, InitTask(2, null, 21))
        }
    }
}
