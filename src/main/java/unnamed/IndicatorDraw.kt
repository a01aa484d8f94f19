package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * The Compose calls the facial-remodeling indicator (SimpleIndicatorView) makes from Java, whose
 * names Java can't call (inline-class parameters): colours and offsets are packed longs, as
 * Compose packs them.
 */
object IndicatorDraw {
    /** A border of [width] dp in [color] (packed). */
    @JvmStatic fun border(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))

    @JvmStatic fun borderWidth(border: BorderStroke): Float = border.width.value

    @JvmStatic fun borderColor(border: BorderStroke): Long = ((border.brush as SolidColor).value.value).toLong()

    /** Text in [color] (packed) at [fontSize] sp, in [fontFamily] when one is given. */
    @JvmStatic fun textStyle(color: Long, fontSize: Float, fontFamily: FontFamily?): TextStyle =
        TextStyle(color = Color(color.toULong()), fontSize = fontSize.sp, fontFamily = fontFamily)

    @JvmStatic fun measure(measurer: TextMeasurer, text: String, style: TextStyle): TextLayoutResult =
        measurer.measure(text, style)

    /** Draws the laid-out text at [topLeft] (packed floats, x high); blend mode 5 is SrcIn, any other SrcOver. */
    @JvmStatic fun drawText(scope: DrawScope, result: TextLayoutResult, topLeft: Long, blendMode: Int) {
        scope.drawText(result, topLeft = Offset(Float.fromBits((topLeft ushr 32).toInt()), Float.fromBits(topLeft.toInt())),
            blendMode = if (blendMode == 5) BlendMode.SrcIn else BlendMode.SrcOver)
    }

    /** The outline in [color] (packed), drawn with [style] (a stroke). */
    @JvmStatic fun drawOutline(scope: DrawScope, outline: Outline, color: Long, style: DrawStyle) {
        scope.drawOutline(outline, Color(color.toULong()), style = style)
    }
}
