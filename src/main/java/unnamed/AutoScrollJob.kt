/*
 * Runs a pager auto-scroll loop: it first waits out an optional job, then sleeps state.delayMs and
 * calls runWithRetry on the pager state, repeating until a stop condition holds.
 */
package unnamed

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay

/**
 * 自动滚动 Job 管理封装。
 *
 * @param job 开始滚动前需等待结束的协程任务。
 */
internal class AutoScrollJob(
    private val job: Job?,
    private val state: AutoInfinitePagerScrollNode,
) {
    /**
     * 启动自动滚动循环。
     *
     */
    suspend fun run() {
        // A null or already finished job lets scrolling start at once.
        job?.let { job ->
            if (job.isActive) {
                job.joinJob()
            }
        }
        // The three values are read again on every pass, so pageCount dropping to 1 or a touch
        // ends the loop.
        while (true) {
            val ms = state.delayMs
            val count = state.pageCount
            val isUserTouch = state.userTouching

            // 检查条件是否满足
            if (ms <= 0 || count <= 1 || isUserTouch) {
                LogUtils.info(
                    "AutoInfinitePagerScroll",
                    "Auto scroll stopped. ms=$ms, pageCount=$count, isUserTouch=$isUserTouch"
                )
                return
            }
            delay(ms)
            state.pagerState.runWithRetry()
        }
    }
}
