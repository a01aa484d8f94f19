/*
 * Runs one undo or redo step as a suspendable job. Invoke builds a fresh instance, which moves the
 * last entry of the undo stack to the redo stack, or the reverse, and then refreshes the history
 * flags. The moved entry's updateStickerBitmap is started with the job itself as its continuation,
 * and the started flag tells a later resume that only the result needs checking. When no exception
 * escapes, the job ends with true, whether a command ran or the chosen stack gave none.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/**
 * 撤销/重做任务：从一个队列取出最后一条记录并移入另一个队列，然后执行该记录的更新。
 */
class QueueTransferJob(
    val owner: MaskedDrawable,
    completion: Continuation<*>?,
    val direction: Byte, // 0 = 撤销, 1 = 重做
) : ContinuationLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {
    var started = false

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return QueueTransferJob(owner, completion, direction)
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // Each invocation runs on a new copy, so started is fresh for every undo or redo.
        return (create(p1, p2) as QueueTransferJob).invokeSuspendRaw(Unit)
    }

    /**
     * A failed result is wrapped by ContinuationLambda.failure before it reaches invokeSuspendRaw;
     * a success passes its plain value.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? =
        invokeSuspendRaw(result.exceptionOrNull()?.let { ContinuationLambda.failure(it) } ?: result.getOrNull())

    fun invokeSuspendRaw(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (started) {
            false -> {
                // invokeSuspend 未执行
                ResultChecks.throwOnFailure(result)

                val history = owner.getProgressState()
                // Direction 0 takes from the undo stack; any other value takes from the redo
                // stack.
                val cmd = if (direction.toInt() == 0) {
                    val undoCmd = history.undoStack.takeIf(List<*>::isNotEmpty)?.let {
                        // 撤销操作，将最后一条记录从队列取出并删除
                        try {
                            it.removeLast().also { cmd ->
                                // 将最后一条记录添加到重做队列末尾
                                history.redoStack.add(cmd)
                                history.refreshFlags()
                            }
                        } catch (e: Exception) {
                            // If the move throws, no command is returned and the job ends without
                            // an update.
                            null
                        }
                    }
                    undoCmd
                } else {
                    val redoCmd = history.redoStack.takeIf(List<*>::isNotEmpty)?.let {
                        // 重做操作，将最后一条记录从队列取出并删除
                        try {
                            it.removeLast().also { cmd ->
                                // 将最后一条记录添加到撤销队列末尾
                                history.undoStack.add(cmd)
                                history.refreshFlags()
                            }
                        } catch (e: Exception) {
                            null
                        }
                    }
                    redoCmd
                }

                // An empty stack or a failed move gives null here, so the job returns true at
                // once.
                val updater = cmd as BitmapTextUpdater? ?: return true
                // This is set before the call so that, when updateStickerBitmap suspends and later
                // resumes this job, the true branch only checks the result instead of moving
                // another entry.
                started = true

                // The step's suspend call, resuming this job (its compiled form took the job as its continuation).
                if (direction.toInt() == 0) {
                    if (updater::updateStickerBitmap.startCoroutineUninterceptedOrReturn(owner, this as Continuation<Unit>) == suspended) return suspended
                } else {
                    val r = updater::updateStickerBitmap.startCoroutineUninterceptedOrReturn(owner, this as Continuation<Unit>)
                    if (r == suspended) return suspended
                }
            }
            true -> {
                // invokeSuspend 已执行
                ResultChecks.throwOnFailure(result)
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        return true
    }
}
