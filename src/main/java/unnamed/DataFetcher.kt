/*
 * Drives an EraserCanvas. fetchOrEmpty merges its bitmaps, refreshes its result bitmap, hands an
 * EraserCanvasTask to ContextSwitcher.runOn with Dispatchers.IO, and returns operate2. transform
 * passes the paintable through unchanged.
 */
package unnamed

import kotlinx.coroutines.Dispatchers

public class DataFetcher(val coordinator: EraserCanvas) : OperateResult {
    override fun recycle() {
        // 空实现
    }

    /**
     * 返回 coordinator 的结果，若为空则返回 PassThroughTransform
     */
    suspend fun fetchOrEmpty(): OperateResult {
        coordinator.mergeBitmaps()
        coordinator.updateResultBitmap()
        ContextSwitcher.runOn(Dispatchers.IO, EraserCanvasTask(coordinator, null, 0))
        return coordinator.operate2 ?: PassThroughTransform()
    }

    override fun transform(holder: LazyCacheHolder, paintable: Paintable): Paintable {
        return paintable
    }
}
