@file:JvmName("ThinBodyPanel")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

/**
 * The thin body's panel (BodyBeautifyFragment8 kind 3): its strength slider, as the body editors'
 * slider rows are drawn; a drag's end draws the preview at the new strength.
 */
@Composable
fun ThinBodyPanel(content: ThinBodyContent) {
    Row(
        Modifier.fillMaxWidth().background(Color(0xFAFFFFFF)).padding(16.dp, 15.dp, 16.dp, 39.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(stringResource(R.string.body_strength), Modifier.width(64.dp), fontSize = 12.sp)
        sliderTrack(Modifier.weight(1f).height(44.dp), content.strengthSlider, {}, { content.refresh() })
    }
}
