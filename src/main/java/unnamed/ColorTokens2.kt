package unnamed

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
}
