@file:JvmName("OptionRows")

package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.zalnero.removal.R

// The skin panel's option list (BeautySkinController.CropInfoPanel calls it as
// OptionRows.draw), as the pieces in SkinPanelParts.kt.
// A file facade, not an object: the caller passes one changed-flags word for its ten parameters.

/**
 * The options (the controller's SkinEffectItems) in a row: icon over name, the selected one in
 * [selectedColor] (ARGB); a red dot while the item is new, the crown on a VIP item. A click gives
 * [onClick] the index and the item.
 */
@Composable
fun draw(options: List<*>, selectedIndex: Int, onClick: (Int, Any?) -> Unit, modifier: Modifier,
         itemWidth: Float = 64f, iconSize: Float = 40f, spacing: Float = 4f, padding: Float = 8f,
         labelSize: Float = 11f, selectedColor: Long = 0xFF2F80EDL) {
    LazyRow(modifier, contentPadding = PaddingValues(horizontal = padding.dp),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp), verticalAlignment = Alignment.CenterVertically) {
        itemsIndexed(options) { index, option ->
            val item = option as SkinEffectItem
            val colour = if (index == selectedIndex) Color(selectedColor) else Color(0xFF333333)
            Column(Modifier.width(itemWidth.dp).clickable { onClick(index, item) }.padding(vertical = 6.dp),
                horizontalAlignment = Alignment.CenterHorizontally) {
                Box {
                    Image(painterResource(item.iconRes), null, Modifier.size(iconSize.dp))
                    if (item.needVip) {
                        Image(painterResource(R.drawable.icon_vip_crown_tag), null, Modifier.size(14.dp).align(Alignment.TopEnd))
                    }
                    if (item.showRedDot) {
                        Box(Modifier.size(6.dp).align(Alignment.TopStart).background(Color.Red, CircleShape))
                    }
                }
                Text(stringResource(item.nameRes), color = colour, fontSize = labelSize.sp, maxLines = 1)
            }
        }
    }
}
