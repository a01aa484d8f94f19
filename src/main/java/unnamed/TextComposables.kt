package unnamed

import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.InlineTextContent
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.PlaceholderVerticalAlign
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp

/**
 * material3 Text for the Java composables, which pass colours and text units as packed longs. The
 * arguments are Text's, less fontStyle, fontFamily and textDecoration; the default mask numbers
 * them as Text does (text 0, modifier 1, color 2, autoSize 3, fontSize 4, fontWeight 6,
 * letterSpacing 8, textAlign 10, lineHeight 11, overflow 12, softWrap 13, maxLines 14,
 * minLines 15, onTextLayout 16, style 17). autoSize has no counterpart in material3 1.3 and is not
 * applied.
 */
object TextComposables {
    @JvmStatic
    fun text(
        text: String, modifier: Modifier?, color: Long, autoSize: Any?, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
        minLines: Int, onTextLayout: ((TextLayoutResult) -> Unit)?, style: TextStyle?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10)) textAlign(textAlign) else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                onTextLayout = if (given(16)) onTextLayout else null,
                style = if (given(17) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * [text] for an AnnotatedString with inline content (the mild-blur guide's tip line, whose slot
     * shows a question mark). Its arguments come in the emitted call's order: text, modifier,
     * color, fontSize, fontWeight, letterSpacing, textDecoration, textAlign, lineHeight, overflow,
     * softWrap, maxLines, minLines, inlineContent, onTextLayout, style; the default mask numbers
     * them as [text] does, with inlineContent 16, onTextLayout 17 and style 18. textDecoration is
     * not applied.
     */
    @JvmStatic
    fun TextWithStyle(
        text: AnnotatedString, modifier: Modifier?, color: Long, fontSize: Long, fontWeight: FontWeight?,
        letterSpacing: Long, textDecoration: Any?, textAlign: Any?, lineHeight: Long, overflow: Int, softWrap: Boolean,
        maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        style: TextStyle?, composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            Text(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                color = if (given(2)) Color(color.toULong()) else Color.Unspecified,
                fontSize = if (given(4)) textUnit(fontSize) else TextUnit.Unspecified,
                fontWeight = if (given(6)) fontWeight else null,
                letterSpacing = if (given(8)) textUnit(letterSpacing) else TextUnit.Unspecified,
                textAlign = if (given(10)) textAlign(textAlign) else null,
                lineHeight = if (given(11)) textUnit(lineHeight) else TextUnit.Unspecified,
                overflow = if (given(12)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(13)) softWrap else true,
                maxLines = if (given(14)) maxLines else Int.MAX_VALUE,
                minLines = if (given(15)) minLines else 1,
                inlineContent = if (given(16) && inlineContent != null) inlineContent else mapOf(),
                onTextLayout = if (given(17) && onTextLayout != null) onTextLayout else { _ -> },
                style = if (given(18) && style != null) style else LocalTextStyle.current,
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** A dp size as packed sp under [density] (Density.toSp, which Java can't name), as [textUnit] reads it. */
    @JvmStatic
    fun dpToSp(density: Density, dp: Float): Long = packTextUnit(with(density) { dp.dp.toSp() })

    /** An inline slot's placeholder from packed text units, centred on the text line. */
    @JvmStatic
    fun placeholder(width: Long, height: Long): Placeholder =
        Placeholder(textUnit(width), textUnit(height), PlaceholderVerticalAlign.TextCenter)

    /**
     * foundation's BasicText of an AnnotatedString for the auto-size text (StyledTextRenderer), in
     * the emitted call's order: text, modifier, style, onTextLayout, overflow, softWrap, maxLines,
     * minLines, inlineContent; the default mask numbers them so (text 0 ... inlineContent 8).
     */
    @JvmStatic
    fun basicText(
        text: AnnotatedString, modifier: Modifier?, style: TextStyle?, onTextLayout: ((TextLayoutResult) -> Unit)?,
        overflow: Int, softWrap: Boolean, maxLines: Int, minLines: Int, inlineContent: Map<String, InlineTextContent>?,
        composer: Composer, changed: Int, changed1: Int, default: Int,
    ) {
        fun given(bit: Int) = default and (1 shl bit) == 0
        val content: @Composable () -> Unit = {
            BasicText(
                text = text,
                modifier = if (given(1) && modifier != null) modifier else Modifier,
                style = if (given(2) && style != null) style else TextStyle.Default,
                onTextLayout = if (given(3)) onTextLayout else null,
                overflow = if (given(4)) textOverflow(overflow) else TextOverflow.Clip,
                softWrap = if (given(5)) softWrap else true,
                maxLines = if (given(6)) maxLines else Int.MAX_VALUE,
                minLines = if (given(7)) minLines else 1,
                inlineContent = if (given(8) && inlineContent != null) inlineContent else mapOf(),
            )
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /**
     * TextStyle(color, fontSize, fontWeight, letterSpacing, textAlign, lineHeight) from packed values
     * (its constructor takes inline classes, which Java can't make); a textAlign outside 1..6 is
     * unspecified.
     */
    @JvmStatic
    fun textStyle(color: Long, fontSize: Long, fontWeight: FontWeight?, letterSpacing: Long, textAlign: Int, lineHeight: Long): TextStyle =
        TextStyle(
            color = Color(color.toULong()), fontSize = textUnit(fontSize), fontWeight = fontWeight,
            letterSpacing = textUnit(letterSpacing),
            textAlign = if (textAlign in 1..6) TextAlign.values()[textAlign - 1] else TextAlign.Unspecified,
            lineHeight = textUnit(lineHeight),
        )

    /** The style with another font size (packed): TextStyle.copy, which Java can't name. */
    @JvmStatic
    fun withFontSize(style: TextStyle, fontSize: Long): TextStyle = style.copy(fontSize = textUnit(fontSize))

    /** The style's font size, packed as [textUnit] reads it. */
    @JvmStatic
    fun fontSizeOf(style: TextStyle): Long = packTextUnit(style.fontSize)

    /** Java cannot make a TextAlign, so it may pass TextAlign's value (1 Left ... 6 End). */
    private fun textAlign(value: Any?): TextAlign? = if (value is Int) TextAlign.values()[value - 1] else value as TextAlign?

    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** A packed TextUnit: unit type in bits 32-39 (1 sp, 2 em), value as float bits below. */
    internal fun textUnit(packed: Long): TextUnit {
        val value = Float.fromBits(packed.toInt())
        return when (packed and 0xFF00000000L) {
            0x100000000L -> value.sp
            0x200000000L -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /** [textUnit]'s inverse: the unit type into bits 32-39 (1 sp, 2 em), the value as float bits below. */
    internal fun packTextUnit(unit: TextUnit): Long {
        val type = when (unit.type) {
            TextUnitType.Sp -> 0x100000000L
            TextUnitType.Em -> 0x200000000L
            else -> 0L
        }
        return type or (unit.value.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
