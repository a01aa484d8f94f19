package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The tab bar's shadow, as the other version's page draws it (`drawShadow(4.dp, 0.dp, (-1).dp,
 * Color(0x0D333333), Color.White)`): a band of [shadowColor] [blur] dp high, moved by [offsetY] dp
 * (negative: above the part), under the part's [background].
 */
object Decorations {
    @JvmStatic
    fun decorate(modifier: Modifier, blur: Float, offsetY: Float, shadowColor: Long, background: Long, shape: Shape?, mask: Int): Modifier =
        modifier
            .drawBehind {
                val band = blur.dp.toPx()
                drawRect(Color(shadowColor.toULong()), Offset(0f, offsetY.dp.toPx() - band + 1.dp.toPx()), Size(size.width, band))
            }
            .background(Color(background.toULong()), shape ?: RectangleShape)
}
