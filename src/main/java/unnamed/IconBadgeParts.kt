package unnamed

import androidx.compose.foundation.background
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * The icon badge's (IconBadge) Compose call that Java can't name (its Dp and Color parameters give
 * it a mangled name).
 */
object IconBadgeParts {
    /**
     * PaddingHelper.shadow (nowhere): the badge's raised disc, a shadow of [elevation] dp in the
     * packed [shadowColor] under the [shape] filled with the packed [surface] colour (a reading).
     */
    @JvmStatic
    fun shadow(modifier: Modifier, elevation: Float, shadowColor: Long, surface: Long, shape: Shape): Modifier =
        modifier.shadow(elevation.dp, shape, false, Color(shadowColor.toULong()), Color(shadowColor.toULong()))
            .background(Color(surface.toULong()), shape)
}
