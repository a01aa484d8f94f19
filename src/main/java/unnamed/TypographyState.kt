package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.unit.sp

/**
 * The style of the adjust tool's tab selector (TabSelectors.show; its one caller is
 * LocalAdjustContent.resourceList, which copies DEFAULT with its two text styles changed): the
 * selected label's text style (selectedStyle), the other labels' (unselectedStyle), and what every
 * label shares: line height and letter spacing (packed text units, 0 unspecified), alpha, shadow,
 * indent, background (a packed colour) and alignment (TextAlign's number, 1 Left ... 6 End, as
 * TextComposables takes it).
 */
class TypographyState(
    @JvmField val selectedStyle: TextStyle,
    @JvmField val unselectedStyle: TextStyle,
    @JvmField val lineHeight: Long,
    @JvmField val alpha: Float,
    @JvmField val letterSpacing: Long,
    @JvmField val shadow: Shadow?,
    @JvmField val textIndent: TextIndent?,
    @JvmField val background: Long,
    @JvmField val textAlign: Int,
) {
    /** A label's whole style: its own text style with the shared settings over it. */
    fun labelStyle(selected: Boolean): TextStyle = (if (selected) selectedStyle else unselectedStyle).merge(
        TextStyle(
            background = Color(background.toULong()),
            letterSpacing = TextComposables.textUnit(letterSpacing),
            shadow = shadow,
            textAlign = TextAlign.values()[textAlign - 1],
            lineHeight = TextComposables.textUnit(lineHeight),
            textIndent = textIndent,
        )
    )

    companion object {
        @JvmField
        val DEFAULT = TypographyState(
            TextStyle(color = Color.White, fontSize = 13.sp, fontWeight = FontWeight.W600),
            TextStyle(color = Color(ColorTokens2.inactive.toULong()), fontSize = 13.sp, fontWeight = FontWeight.W500),
            0L, 1f, 0L, null, null, Color.Transparent.value.toLong(), 3,
        )

        /** The style with another colour (packed) and font family (TextStyle.copy, which Java can't name). */
        @JvmStatic
        fun copyStyle(style: TextStyle, color: Long, fontFamily: FontFamily): TextStyle =
            style.copy(color = Color(color.toULong()), fontFamily = fontFamily)

        /** The style's colour, packed. */
        @JvmStatic
        fun colorOf(style: TextStyle): Long = style.color.value.toLong()
    }
}
