package widget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import unnamed.ItemLabels

/**
 * An item's price tag (the beans carry no price, only whether the item is paid):
 * "VIP" on a paid item, nothing on a free one.
 */
@Composable
fun PriceTag(modifier: Modifier = Modifier, sticker: ItemLabels) {
    if (sticker.isVip) {
        Text("VIP", modifier.background(Color(0xFFD4AF37), RoundedCornerShape(4.dp)).padding(horizontal = 2.dp), Color.Black, 8.sp)
    }
}
