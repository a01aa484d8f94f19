package unnamed

import com.ralbenex.body.databinding.FragmentBodyBeautifyBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

/**
 * Resumes one mask edit step: caseIndex 0 undoes, 1 clears the history and re-runs the mask task,
 * and any other value redoes.
 */
class MaskRenderContinuation(
    val owner: BodyBeautifyFragment6,
    val caseIndex: Byte,
) {

    suspend fun resume() {
        when (caseIndex.toInt()) {
            0 -> rollback()
            1 -> reset()
            else -> forward()
        }
    }

    private suspend fun rollback() {
        moveAndApply(source = { it.rollbackStack }, target = { it.forwardStack })
    }

    private suspend fun forward() {
        moveAndApply(source = { it.forwardStack }, target = { it.rollbackStack })
    }

    /**
     * 公共模板：从 [source] 取栈顶 → 移到 [target] → applyTo。
     * 差异点：rollback 从 rollbackStack 移到 forwardStack；forward 从 forwardStack 移到 rollbackStack。
     */
    private suspend fun moveAndApply(
        source: (TaskQueues) -> LinkedList<Task2>,
        target: (TaskQueues) -> LinkedList<Task2>,
    ) {
        try {
            val queues = BodyBeautifyOperateStack.sharedHelper.getSharedInstance()
            // An empty source stack gives no entry, so nothing is applied or redrawn. A non-null
            // entry that is not a MaskBitmapProcessor fails the cast and ends in the outer catch.
            val filter = if (source(queues).isEmpty()) null
            else try {
                // The entry moves to the other stack so the step can be reversed, and the flags
                // are refreshed only after both stacks have changed.
                source(queues).removeLast().also {
                    target(queues).add(it)
                    queues.refreshFlags()
                }
            } catch (e: Exception) { null }
            (filter as MaskBitmapProcessor?)?.run {
                applyTo(owner.drawRender)
                (owner.content as? FragmentBodyBeautifyBinding)?.proxyView?.invalidate()
            }
        } catch (e: Exception) {
            ChannelUtil.logError(null, e)
        }
    }

    private suspend fun reset() {
        try {
            BodyBeautifyOperateStack.sharedHelper.getSharedInstance().clearStacks()
            // The mask task runs on the main thread, and the cache entry is cleared only after it
            // returns.
            withContext(Dispatchers.Main) {
                owner.drawRender.runMaskTask()
            }
            owner.drawRender.cache.put(1 ,"maskKey" , null)
            (owner.content as? FragmentBodyBeautifyBinding)?.proxyView?.invalidate()
        } catch (e: Exception) {
            ChannelUtil.logError(null, e)
        }
    }
}
