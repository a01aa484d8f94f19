package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.ui.graphics.Color

/**
 * The app's label colours for a control's two states, which its Java composables read as
 * ColorTokens.active / inactive (a name that also holds material3's colour-scheme tokens): packed
 * colours from the app's own palette, its selected blue and its 60 % slate text.
 */
object ColorTokens2 {
    @JvmField
    val active: Long = Color(0xFF3D73FF).value.toLong()

    @JvmField
    val inactive: Long = Color(0x990F172A).value.toLong()

    /**
     * A button's material3 colours from packed colours (the crop tool's: transparent, its label in
     * the state colour), the same when disabled; [defaults] is the emitted call's default mask.
     */
    @JvmStatic
    fun colors(defaults: Int, container: Long, content: Long): ButtonColors =
        ButtonColors(Color(container.toULong()), Color(content.toULong()), Color(container.toULong()), Color(content.toULong()))
}
