/*
 * Calls task.reset once as a suspendable step and finishes with s6g.a. label only decides which of
 * two values create copies, and started marks that reset has been called so a resume just
 * completes.
 */
package unnamed

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class TaskContinuation(
    taskManager: CropController,
    cont: u93?,
    scale: Byte
) : e4f(2, cont), xf6 {

    val label: Byte = scale
    var started = false
    val task: CropController = taskManager

    override fun create(result: Any?, completion: u93?): u93 {
        return when (label.toInt()) {
            0 -> TaskContinuation(task, completion, 0)
            else -> TaskContinuation(task, completion, 1)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1, p2 as u93) as TaskContinuation).invokeSuspend(s6g.a)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val suspended = COROUTINE_SUSPENDED
        var outcome: Any? = s6g.a
        if (started) {
            if (started) {
                d1j.e(result)
            } else {
                LogUtils.error("call to 'resume' before 'invoke' with coroutine")
                outcome = null
            }
        } else {
            d1j.e(result)
            started = true
            // If reset completes without suspending, its return value is dropped and s6g.a is
            // returned.
            if (task.reset(this) == suspended) {
                outcome = suspended
            }
        }
        return outcome
    }
}
