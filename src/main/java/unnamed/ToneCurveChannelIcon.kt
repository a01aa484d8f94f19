package unnamed

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * One channel button's icon in the tone-curve panel (ComposeLambda12 kind 7): the icon's
 * selected image while its curve type is the selected
 * one, else its unselected image, drawn in its own colours.
 */
@Composable
fun ToneCurveChannelIcon(selectedType: Int, icon: ToneCurveIcon) {
    val res = if (selectedType == icon.curveType.toInt()) icon.selectedIconRes else icon.unselectedIconRes
    Icon(painterResource(res), icon.contentDescription, tint = Color.Unspecified)
}
