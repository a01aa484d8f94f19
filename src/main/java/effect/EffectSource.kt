package effect

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.telsatec.oneclickcutout.OneClickCutoutViewModel

/** The chosen tool's panel, over the tool list. */
@Composable
fun EffectSource(modifier: Modifier, controller: tool.EffectCache, callback: OneClickCutoutViewModel) {
    Box(modifier) {
        controller.Content(callback)
    }
}
