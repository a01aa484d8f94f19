/*
 * Cancels an AI queue task. It builds a signed payload from an entry whose code is 11 or 12,
 * depending on a channel flag, and then calls the force or queued cancel endpoint with the task
 * id. A missing entry or any other exception is logged, never thrown.
 */
package unnamed

import com.telsatec.aicore.model.AiQueueResult

class CancelTaskAction(
    private val forceCancel: Boolean,
    private val service: AiService,
    private val result: AiQueueResult
) {

    suspend operator fun invoke() {
        try {
            val sign = SearchEngineInfo.c.let {
                val code = if (ChannelUtil.isFlagE()) 11 else 12
                it.d.value[code]?.let {
                    PayloadHelper.buildSignedPayload(it)
                }
            } ?: throw Exception()
            val res = if (forceCancel) {
                service.cancelTask(sign, result.data.task_id)
            } else {
                service.cancelQueuedTask(sign, result.data.task_id)
            }
            LogUtils.debug("cancelTask result: $res")
        } catch (e: Exception) {
            LogUtils.error("error", e)
        }
    }
}
