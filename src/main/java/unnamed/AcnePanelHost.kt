package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

/**
 * The acne editor's panel (BodyBeautifyFragment8, kind 0) over its content (MaskOverlayController):
 * the Level slider (0..1) of auto mode and the Size slider (the brush's width) of manual mode,
 * bound to the content while the panel shows.
 */
object AcnePanelHost {
    @Composable
    @JvmStatic
    fun AcnePanel(fragment: BodyBeautifyFragment8, mode: Int) {
        val chain = remember(fragment) {
            EliminateAcneChain(
                mutableStateOf(fragment.slimTarget?.overlayData?.isAuto ?: true),
                SnappingSliderFactory.createSliderState(FloatRange3(20f, 100f), FloatRange3(1f, 100f), 50f, 1f, 0f, false, 496),
                SnappingSliderFactory.createSliderState(FloatRange3(0f, 1f), FloatRange3(0f, 100f), 0.5f, 0.01f, 0f, false, 496),
            )
        }
        val autoMode = chain.autoModeState
        // LambdaHandler case 18: the chain is bound while the panel shows.
        DisposableEffect(chain) {
            fragment.tertiaryState = chain
            fragment.updateStrokeAndValue(chain)
            onDispose {
                // DisposableAction case 22.
                fragment.tertiaryState = null
                BodyBeautifyFragment8.updateStrokeAndValue(fragment, null, null, 2)
            }
        }
        val isAuto = autoMode.value
        AcneModeSelector(
            Modifier.fillMaxWidth(), mode, isAuto,
            { auto -> switchMode(fragment, auto) },
            if (isAuto) chain.autoSliderState else chain.manualSliderState,
            { slideStarted(fragment) },
            { slideEnded(fragment, autoMode.value) },
            { value, byUser -> sliderMoved(fragment, autoMode.value, value, byUser) },
        )
    }

    /**
     * The chain's values on the content (BodyBeautifyFragment8.updateStrokeAndValue): the brush's
     * width, and the level, whose result auto mode shows; a null chain unbinds it.
     */
    @JvmStatic
    fun bindChain(chain: EliminateAcneChain?, controller: MaskOverlayController?) {
        controller ?: return
        controller.viewState = chain
        chain ?: return
        val size = chain.manualSliderState.animatedValue
        controller.pipeline.radius = size
        controller.paintLazy.value.strokeWidth = size
        controller.intensity = chain.autoSliderState.animatedValue
        if (controller.overlayData.isAuto) controller.startAutoJob(null)
    }

    /** A button: auto mode shows the auto result again, manual mode takes strokes over it. */
    private fun switchMode(fragment: BodyBeautifyFragment8, auto: Boolean) {
        val controller = fragment.slimTarget ?: return
        if (controller.overlayData.isAuto == auto) return
        fragment.lifecycleHolder.lifecycleScope.launch {
            if (auto) controller.recoverAuto() else controller.startPreview(null, null)
        }
    }

    /** A slide's start: the level it starts from is kept; the size shows as a dot while it slides. */
    private fun slideStarted(fragment: BodyBeautifyFragment8) {
        val controller = fragment.slimTarget ?: return
        if (controller.overlayData.isAuto) controller.lastValue = controller.intensity
        else controller.overlayData.showCenterDot = true
        fragment.invalidate()
    }

    /** SwitchingFunction2 case 9. */
    private fun sliderMoved(fragment: BodyBeautifyFragment8, auto: Boolean, value: Float, byUser: Boolean) {
        // When the second argument is false nothing happens, not even invalidate.
        if (byUser) {
            // A true state means the value is an intensity. It is clamped to [0, 1], so 1.4
            // becomes 1.0, and a redraw happens only while the controller is in auto mode.
            if (auto) {
                val controller = fragment.slimTarget
                if (controller != null) {
                    controller.intensity = value.coerceIn(0f, 1f)
                    if (controller.overlayData.isAuto) {
                        controller.startAutoJob(null)
                    }
                }
            } else {
                // Otherwise the value is a stroke width. It is written both to the pipeline and to
                // the lazily created Paint so the two stay equal.
                val controller2 = fragment.slimTarget
                if (controller2 != null) {
                    controller2.pipeline.radius = value
                    controller2.paintLazy.value.strokeWidth = value
                }
            }
            // This runs even when getSlimTarget returned null.
            fragment.invalidate()
        }
    }

    /** LambdaDispatcher9 case 7: a slide's end pushes a level step, then redraws. */
    private fun slideEnded(fragment: BodyBeautifyFragment8, auto: Boolean) {
        val controller = fragment.slimTarget
        if (controller != null) {
            val stateHolder = controller.overlayData
            val active = stateHolder.isAuto
            if (active) {
                val committedValue = controller.intensity
                val pendingValue = controller.lastValue
                // The NaN check is needed because NaN != committedValue is always true, so
                // without it an empty pending value would be pushed to history.
                if (committedValue != pendingValue && !pendingValue.isNaN()) {
                    val updater = FloatStateUpdater()
                    updater.value = pendingValue
                    controller.repository.transitions.push(updater)
                }
                // NaN marks "nothing pending", so the next gesture starts clean even when no
                // history entry was pushed.
                controller.lastValue = Float.NaN
            } else {
                // While inactive, the size's dot is hidden and the gesture is reset instead of
                // committing anything.
                stateHolder.showCenterDot = false
                controller.resetGesture()
            }
        }
        // The state must hold a non-null Boolean.
        if (auto) {
            fragment.setPrimarySelected(true)
        }
        fragment.invalidate()
    }
}
