package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The tree's Kotlin shadow modifier (ModifierUtils.shadow(modifier, shadowRadius, offsetX,
 * offsetY, shadowColor, backgroundColor, shape) in HairstylePager.kt; nowhere) in the form its Java
 * callers use: two dp values, the packed shadow and background colours, the shape, and the defaults
 * mask last. Compose's shadow of shadowRadius in the shadow colour under the shape, then the shape
 * filled with the background colour; offsetY and the mask are not read (Compose's shadow has no
 * offset, and every value is given).
 */
object ShadowModifiers {
    @JvmStatic
    fun shadow(modifier: Modifier, shadowRadius: Float, offsetY: Float, shadowColor: Long, backgroundColor: Long, shape: Shape, mask: Int): Modifier =
        modifier.shadow(shadowRadius.dp, shape, false, Color(shadowColor.toULong()), Color(shadowColor.toULong()))
            .background(Color(backgroundColor.toULong()), shape)
}
