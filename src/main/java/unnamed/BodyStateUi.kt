package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The reshape panel's adjustment card (slot 1 of ReshapeComposeFragment.content). One
 * function under three names: ComposableLambdaBranch's slot 1 calls it
 * HomeGlassCard7.GlassCardItem, DispatchingLambda2's restart BodyStateUi.renderContent and
 * ComposableContentLambda(.2) kind 4 BodyStateUi.StatePanel; written once here, from the holder's
 * members and the bag beside it: the slider of the chosen option, over -1..1 for a two-way option
 * and 0..1 otherwise (BodyStateHolder.adjustValue's ranges), showing the holder's progress (the
 * chosen option's value, which onSliderChange keeps); a drag goes to the holder through
 * ComposableLambdaBranch's default case (the slider callback: adjustValue when the user moved it).
 * With no option chosen it shows nothing (a reading). [index] is the panel's layout index, which
 * nothing says the card uses.
 */
object BodyStateUi {
    @JvmStatic
    @Composable
    fun StatePanel(holder: BodyStateHolder, index: Int) {
        val option = holder.currentSelectedBody ?: return
        val start = if (option.isBipolarAdjust) -1f else 0f
        val value = holder.progress.floatValue
        val slider = remember(holder, start) {
            SliderState4(FloatRange3(start, 1f), value.coerceIn(start, 1f), 0f, 16f, 5f, 2.5f, true)
        }
        SideEffect {
            slider.onValueChanged = ComposableLambdaBranch(holder, 5.toByte())
            if (!slider.isDragging) slider.setValue3(value)
        }
        sliderTrack(Modifier.fillMaxWidth().height(44.dp).padding(horizontal = 18.dp), slider, {}, {})
    }
}
