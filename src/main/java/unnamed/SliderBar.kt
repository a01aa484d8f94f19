@file:JvmName("MuscleCacheUi")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * MuscleCacheUi.sliderBar (the face filter's slider row calls it, and its change
 * lambda, FilterLevelListener 0, names it BodySlider): [slider] drawn inside [modifier] less
 * [padding]; each value change goes to [onValueChange] (slider, value, from the user), a drag's
 * start to [onStart] and its end to [onEnd].
 */
@Composable
fun sliderBar(
    modifier: Modifier,
    slider: SliderState4,
    padding: PaddingValues = PaddingValues(0.dp),
    onValueChange: (SliderState4, Float, Boolean) -> Unit,
    onStart: (SliderState4) -> Unit,
    onEnd: (SliderState4) -> Unit,
) {
    SideEffect {
        slider.onValueChanged = { state: Any?, value: Any?, fromUser: Any? ->
            onValueChange(state as SliderState4, value as Float, fromUser as Boolean)
        }
    }
    Box(modifier.padding(padding)) {
        sliderTrack(Modifier.fillMaxSize(), slider, { onStart(slider) }, { onEnd(slider) })
    }
}
