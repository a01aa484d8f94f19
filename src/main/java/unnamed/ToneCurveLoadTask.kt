package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The tone-curve panel's effect: hands the panel's curve state to the controller, which applies its
 * changes to the preview while the effect runs (case 1 of SuspendActionHandler; its
 * "handler" is the controller, its "event" the panel's ToneCurveManager).
 */
class ToneCurveLoadTask(
    private val controller: ToneCurveController,
    private val state: ToneCurveManager,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = controller.submitParameter(state)
}
