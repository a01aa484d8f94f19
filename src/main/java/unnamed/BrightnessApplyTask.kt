package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * The brush-size task that StrokeMaskView.setBrushSize launches (case 2 of PointDetectCoroutine):
 * the brightness tool applies its brightness for the new size.
 */
class BrightnessApplyTask(
    private val editor: StrokeMaskView,
    private val value: Float,
    private val filter: BrightnessFilter,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (editor as BrightnessEditor).applyBrightness(value, filter)
    }
}
