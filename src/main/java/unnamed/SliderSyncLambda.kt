package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.StateFlow
import kotlin.coroutines.Continuation

/**
 * The adjust panel's slider syncs (PuzzleToolPanel starts one per slider as a
 * LaunchedEffect, as the other puzzle version's BorderController collects its three sliders and
 * divides by 100). Each slider's value, 0 to 100, goes on to the board as a fraction: kind 0
 * (ratioCalculatorHolder) is the spacing between the cells (dragYState, the measure's padding
 * rate), kind 1 (layoutEngineHolder) how round every cell's corners are, kind 2
 * (gestureSetupHolder) the outer margin (scaleFactorState, the measure's margin). A reading of
 * the other version's three sliders (offset, rotation, value).
 */
class SliderSyncLambda(
    private val viewModel: PuzzleViewModel,
    private val panel: ToggleablePresenter,
    completion: Continuation<*>?,
    private val kind: Byte,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private val sync: suspend CoroutineScope.() -> Unit = {
        val holder = when (kind.toInt()) {
            0 -> viewModel.ratioCalculatorHolder
            1 -> viewModel.layoutEngineHolder
            else -> viewModel.gestureSetupHolder
        }
        @Suppress("UNCHECKED_CAST")
        ((holder.value as SnappingSlider).getValueState() as StateFlow<Float>).collect { value ->
            val fraction = value / 100f
            when (kind.toInt()) {
                0 -> viewModel.dragYState.floatValue = fraction
                1 -> viewModel.shapeStatesHolder.value?.forEach {
                    it.onScale(fraction)
                    it.requestRedraw()
                }
                else -> viewModel.scaleFactorState.floatValue = fraction
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (sync as (CoroutineScope, Continuation<Unit>) -> Any?).invoke(scope, completion)
}
