package effect

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import tool.ToolItem

/** The cutout screen's tool list; the chosen entry (at first [initIndex]) is marked. */
@Composable
fun EffectClassification(modifier: Modifier, controllers: List<ToolItem>, initIndex: Int, click: (ToolItem) -> Unit) {
    val selected = remember { mutableIntStateOf(initIndex) }
    Row(
        modifier.background(Color.White).padding(vertical = 8.dp),
        horizontalArrangement = Arrangement.SpaceEvenly,
    ) {
        controllers.forEachIndexed { index, item ->
            val color = if (index == selected.intValue) Color(0xFF3D73FF) else Color(0xFF333333)
            Column(
                Modifier.clickable {
                    click(item)
                    selected.intValue = index
                }.padding(horizontal = 12.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                Image(painterResource(item.iconRes()), null, Modifier.size(28.dp))
                Text(stringResource(item.titleRes()), color = color, fontSize = 12.sp)
            }
        }
    }
}
