/*
 * Runs a drag on a DragHandler as a hand-written coroutine state machine, then redraws a
 * TransformableContentView. Before the drag, invokeSuspend posts false on EventBusHelper's boolean
 * bus; after the drag ends, whether at once or after suspension, it invalidates the target and
 * posts false again. The mode byte chooses between drag and dragSuspend. The resumed field marks
 * that the drag call has started, so a resume goes straight to the redraw.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class InvalidateCoroutine(
    val owner: DragHandler,
    val target: TransformableContentView,
    completion: Continuation2?,
    val mode: Byte
) : CoroutineLambda(2, completion),
    Function2<CoroutineScope?, Continuation2?, Any?> {

    var resumed = false

    /**
     * Any mode other than 0 becomes 1 in the copy.
     */
    override fun create(value: Any?, completion: Continuation2?): Continuation2 {
        return when (mode.toInt()) {
            0 -> InvalidateCoroutine(owner, target, completion, 0)
            else -> InvalidateCoroutine(owner, target, completion, 1)
        }
    }

    override fun invoke(scope: CoroutineScope?, completion: Continuation2?): Any? {
        return (create(scope, completion) as InvalidateCoroutine).invokeSuspend(Unit)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val unit = Unit
        val suspended = COROUTINE_SUSPENDED
        when (mode.toInt()) {
            0 -> {
                if (resumed) {
                    if (!resumed) {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    // On resume the drag's outcome is only checked for failure; its value is never
                    // used.
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bus = EventBusHelper.booleanBus
                    EventBusHelper.postBoolean(false)
                    resumed = true
                    // A suspended drag comes back here through resume, so the invalidate and the
                    // second post run once, after the drag ends.
                    if (owner.drag(this) == suspended) return suspended
                }
                target.invalidate()
                val bus = EventBusHelper.booleanBus
                EventBusHelper.postFalse()
                return unit
            }
            else -> {
                if (resumed) {
                    if (!resumed) {
                        LogUtils.warn("call to 'resume' before 'invoke' with coroutine")
                        return null
                    }
                    ResultChecks.throwOnFailure(result)
                } else {
                    ResultChecks.throwOnFailure(result)
                    val bus = EventBusHelper.booleanBus
                    EventBusHelper.postBoolean(false)
                    resumed = true
                    if (owner.dragSuspend(this) == suspended) return suspended
                }
                target.invalidate()
                val bus = EventBusHelper.booleanBus
                EventBusHelper.postFalse()
                return unit
            }
        }
    }
}
