/*
 * Runs one undo, reset or redo step on a body-beautify mask. Undo and redo move the latest
 * MaskBitmapProcessor between the shared undo and redo stacks and apply it to the owner's
 * drawRender. Reset clears both stacks and restores the cached image. Each path ends by
 * invalidating the proxy view and logs exceptions instead of throwing.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.LinkedList

class MaskRenderContinuation(
    val owner: BodyBeautifyFragment7,
    val caseIndex: Byte,
) {

    suspend fun resume() {
        // 0 undoes, 1 resets, and any other value redoes.
        when (caseIndex.toInt()) {
            0 -> rollback()
            1 -> reset()
            else -> forward()
        }
    }

    private suspend fun rollback() {
        moveAndApply(source = { it.undoStack }, target = { it.redoStack })
    }

    private suspend fun forward() {
        moveAndApply(source = { it.redoStack }, target = { it.undoStack })
    }

    /**
     * 公共模板：从 [source] 取栈顶 → 移到 [target] → applyTo。
     * 差异点：rollback 从 rollbackStack 移到 forwardStack；forward 从 forwardStack 移到 rollbackStack。
     */
    private suspend fun moveAndApply(
        source: (BodyBeautifyOperateStack) -> LinkedList<MaskBitmapProcessor>,
        target: (BodyBeautifyOperateStack) -> LinkedList<MaskBitmapProcessor>,
    ) {
        try {
            val queues = BodyBeautifyOperateStack.helper.obtain()
            val filter = if (source(queues).isEmpty()) null
            else try {
                // The last entry is the most recent. It moves to the target stack before the flags
                // are refreshed, and any failure yields null so nothing is applied.
                source(queues).removeLast().also {
                    target(queues).add(it)
                    queues.refreshFlags()
                }
            } catch (e: Exception) { null }
            (filter as MaskBitmapProcessor?)?.run {
                process(owner.drawRender)
                owner.bindingOrNull?.proxyView?.invalidate()
            }
        } catch (e: Exception) {
            LogUtils.logException(null, e)
        }
    }

    private suspend fun reset() {
        try {
            BodyBeautifyOperateStack.helper.obtain().clearStacks()
            // Only the image restore runs on the main dispatcher; the stack clearing and cache
            // update around it run on the caller's context.
            withContext(Dispatchers.Main) {
                owner.drawRender.restoreCachedImage()
            }
            owner.drawRender.getCache().putValue(1 ,"maskKey" , null)
            owner.bindingOrNull?.proxyView?.invalidate()
        } catch (e: Exception) {
            LogUtils.logException(null, e)
        }
    }
}
