@file:JvmName("IntensityPanel")

package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The face filter's full-size page (BodyBeautifyFragment.ComposeFilterItem calls
 * it, the other version's FilterPanelFragment has it as FilterSliderPanel): the intensity slider
 * while [sliderVisible] says so, over the preset list, whose item clicks go to [onItemClick]. The
 * slider state carries its own listeners (the editor's intensity state).
 */
@Composable
fun content(
    modifier: Modifier,
    controller: StateController,
    slider: SliderState4,
    sliderVisible: () -> Boolean,
    onItemClick: (Any?) -> Unit,
) {
    Column(modifier) {
        if (sliderVisible()) {
            sliderTrack(Modifier.fillMaxWidth().height(44.dp).padding(PaddingValues(horizontal = 18.dp)), slider, {}, {})
        }
        BlurGuideScreens.showBlurGuideSheet(Modifier.fillMaxWidth(), controller, onItemClick, currentComposer, 6)
    }
}
