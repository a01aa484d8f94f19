package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.offset
import androidx.compose.ui.unit.sp
import kotlin.math.ceil

// The skin-tone palette's HSV colour picker and its hint, for their caller
// SkinToneUiKt.renderSwatchPalette (the Java calls take the composer last, as TextComposables does).

/**
 * HsvColorPicker.content (RenderStepAction 1 keeps its restart as ColorPickerPanel.render): the
 * saturation/value panel, laid out by the tree's SaturationValuePanelTheme, over the hue slider, laid out by
 * SwatchPanelStyle; a press or drag on either hands the new colour to [onColorChange] between [onDragStart]
 * and [onDragEnd]. Built over the served foundation with the rules of the tree's unbuilt panel and slider
 * nodes (SaturationValuePanel, HueSliderNode, their draws and gestures in the bags, three versions that don't
 * compile together): the panel's area is inset by the padding, half the thumb and half the border;
 * saturation is the x share of that area and value 1 less the y share; the panel is white to the pure hue
 * across, clear to black down, the thumb filled with the colour; the slider's hue follows a drag from the
 * hue it started at, 360 degrees over the track's width.
 */
object HsvColorPicker {
    @JvmStatic
    fun content(
        modifier: Modifier, color: HsvColor, style: SwatchPanelStyle, theme: SaturationValuePanelTheme,
        onDragStart: Function0<Unit>?, onDragEnd: Function0<Unit>?, onColorChange: Function1<Any?, Any?>,
        composer: Composer, changed: Int,
    ) {
        val body: @Composable () -> Unit = { Picker(modifier, color, style, theme, onDragStart, onDragEnd, onColorChange) }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
    }

    /** The panel's area inside its box (SaturationValuePanel.computeGeometry). */
    internal class PanelArea(val left: Float, val top: Float, val width: Float, val height: Float)

    internal fun Density.panelArea(theme: SaturationValuePanelTheme, size: Size, layoutDirection: LayoutDirection): PanelArea {
        val padding = theme.contentPadding
        val thumb = DpSizeUtil.unpack(theme.thumbSize)
        val halfBorder = (theme.panelBorderStroke?.width ?: 0.dp).toPx() / 2f
        val horizontalInset = thumb.width.toPx() / 2f + halfBorder
        val verticalInset = thumb.height.toPx() / 2f + halfBorder
        val left = padding.calculateLeftPadding(layoutDirection).toPx() + horizontalInset
        val top = padding.calculateTopPadding().toPx() + verticalInset
        val right = size.width - padding.calculateRightPadding(layoutDirection).toPx() - horizontalInset
        val bottom = size.height - padding.calculateBottomPadding().toPx() - verticalInset
        return PanelArea(left, top, right - left, bottom - top)
    }

    /** Saturation and value at a point of the panel (SaturationValuePanel.updateFromPosition); null off an empty area. */
    internal fun saturationValueAt(area: PanelArea, position: Offset): Pair<Float, Float>? {
        if (area.width <= 0f || area.height <= 0f) return null
        val saturation = ((position.x - area.left) / area.width).coerceIn(0f, 1f)
        val value = (1f - (position.y - area.top) / area.height).coerceIn(0f, 1f)
        return saturation to value
    }

    /** The hue after a drag of [distance] px from [startHue] on a track [trackWidth] px wide (HueSliderNode.dragTo). */
    internal fun hueAfterDrag(startHue: Float, distance: Float, trackWidth: Float): Float? =
        if (trackWidth <= 0f) null else (distance / trackWidth * 360f + startHue).coerceIn(0f, 360f)

    @Composable
    private fun Picker(
        modifier: Modifier, color: HsvColor, style: SwatchPanelStyle, theme: SaturationValuePanelTheme,
        onDragStart: Function0<Unit>?, onDragEnd: Function0<Unit>?, onColorChange: Function1<Any?, Any?>,
    ) {
        val current by rememberUpdatedState(color)
        val onChange by rememberUpdatedState(onColorChange)
        val dragStart by rememberUpdatedState(onDragStart)
        val dragEnd by rememberUpdatedState(onDragEnd)
        val layoutDirection = LocalLayoutDirection.current
        Column(modifier) {
            // The panel's height: the theme's panel height with the padding, the thumb and the border
            // (SaturationValuePanel's measure); its width is the space given (an unspecified panel width).
            val panelSize = DpSizeUtil.unpack(theme.panelSize)
            val thumb = DpSizeUtil.unpack(theme.thumbSize)
            val border = theme.panelBorderStroke?.width ?: 0.dp
            val panelHeight = panelSize.height + theme.contentPadding.calculateTopPadding() +
                theme.contentPadding.calculateBottomPadding() + thumb.height + border
            Box(
                Modifier.fillMaxWidth().height(panelHeight)
                    .pointerInput(theme, layoutDirection) {
                        // One pointer followed from its press to its release (FlowStateMachine 5).
                        awaitEachGesture {
                            val down = awaitFirstDown()
                            val area = panelArea(theme, Size(size.width.toFloat(), size.height.toFloat()), layoutDirection)
                            fun moveTo(position: Offset) {
                                val (saturation, value) = saturationValueAt(area, position) ?: return
                                onChange.invoke(HsvColor(current.hue, saturation, value))
                            }
                            dragStart?.invoke()
                            moveTo(down.position)
                            down.consume()
                            try {
                                var tracked = down
                                while (tracked.pressed) {
                                    val event = awaitPointerEvent()
                                    val next = event.changes.firstOrNull { it.id == tracked.id } ?: event.changes.firstOrNull()
                                    if (next == null || !next.pressed) break
                                    if (next.positionChanged()) {
                                        moveTo(next.position)
                                        next.consume()
                                    }
                                    tracked = next
                                }
                            } finally {
                                dragEnd?.invoke()
                            }
                        }
                    }
                    .drawBehind { drawPanel(theme, current) }
            )
            val padding: PaddingValues = style.padding
            val sliderThumb = DpSizeUtil.unpack(style.thumbSize)
            Box(
                Modifier.fillMaxWidth()
                    .height(maxOf(sliderThumb.height, 4.dp) + padding.calculateTopPadding() + padding.calculateBottomPadding())
                    .pointerInput(style, layoutDirection) {
                        var startHue = 0f
                        var distance = 0f
                        detectHorizontalDragGestures(
                            onDragStart = {
                                startHue = current.hue.coerceIn(0f, 360f)
                                distance = 0f
                                dragStart?.invoke()
                            },
                            onDragEnd = { dragEnd?.invoke() },
                            onDragCancel = { dragEnd?.invoke() },
                        ) { change, dragAmount ->
                            distance += dragAmount
                            val (left, right) = trackEnds(style, size.width.toFloat(), layoutDirection)
                            val hue = hueAfterDrag(startHue, distance, right - left) ?: return@detectHorizontalDragGestures
                            change.consume()
                            onChange.invoke(HsvColor(hue, current.saturation, current.value))
                        }
                    }
                    .drawBehind { drawHueSlider(style, current) }
            )
        }
    }

    /** The hue track's ends: inset by the padding and half the thumb (HueSliderNode.computeThumb). */
    private fun Density.trackEnds(style: SwatchPanelStyle, width: Float, layoutDirection: LayoutDirection): Pair<Float, Float> {
        val halfThumb = DpSizeUtil.unpack(style.thumbSize).width.toPx() / 2f
        return (style.padding.calculateLeftPadding(layoutDirection).toPx() + halfThumb) to
            (width - style.padding.calculateRightPadding(layoutDirection).toPx() - halfThumb)
    }

    private fun DrawScope.drawPanel(theme: SaturationValuePanelTheme, color: HsvColor) {
        val area = panelArea(theme, size, layoutDirection)
        if (area.width <= 0f || area.height <= 0f) return
        val hue = color.hue.coerceIn(0f, 360f)
        val outline = theme.panelShape.createOutline(Size(area.width, area.height), layoutDirection, this)
        translate(area.left, area.top) {
            drawOutline(outline, Brush.horizontalGradient(listOf(Color.White, Color.hsv(hue, 1f, 1f)), 0f, area.width))
            drawOutline(outline, Brush.verticalGradient(listOf(Color.Transparent, Color.Black), 0f, area.height))
            val border = theme.panelBorderStroke
            if (border != null && border.width > 0.dp) drawOutline(outline, border.brush, style = Stroke(border.width.toPx()))
        }
        val saturation = color.saturation.coerceIn(0f, 1f)
        val value = color.value.coerceIn(0f, 1f)
        val center = Offset(area.left + area.width * saturation, area.top + area.height * (1f - value))
        val thumb = DpSizeUtil.unpack(theme.thumbSize)
        val thumbSize = Size(thumb.width.toPx(), thumb.height.toPx())
        val thumbOutline = theme.thumbShape.createOutline(thumbSize, layoutDirection, this)
        translate(center.x - thumbSize.width / 2f, center.y - thumbSize.height / 2f) {
            drawOutline(thumbOutline, Color.hsv(hue, saturation, value))
            drawOutline(thumbOutline, theme.thumbBorderStroke.brush, style = Stroke(theme.thumbBorderStroke.width.toPx()))
        }
    }

    private fun DrawScope.drawHueSlider(style: SwatchPanelStyle, color: HsvColor) {
        val (left, right) = trackEnds(style, size.width, layoutDirection)
        if (right <= left) return
        val top = style.padding.calculateTopPadding().toPx()
        val centerY = top + (size.height - top - style.padding.calculateBottomPadding().toPx()) / 2f
        val trackHeight = style.trackHeight.dp.toPx()
        val hues = (0..6).map { Color.hsv(it * 60f, 1f, 1f) }
        drawRoundRect(
            Brush.horizontalGradient(hues, left, right), Offset(left, centerY - trackHeight / 2f), Size(right - left, trackHeight),
            CornerRadius(trackHeight / 2f),
        )
        val hue = color.hue.coerceIn(0f, 360f)
        val radius = DpSizeUtil.unpack(style.thumbSize).width.toPx() / 2f
        val center = Offset(left + (right - left) * hue / 360f, centerY)
        drawCircle(Color.hsv(hue, 1f, 1f), radius, center)
        drawCircle(style.thumbBorderStroke.brush, radius, center, style = Stroke(style.thumbBorderStroke.width.toPx()))
    }
}

/** ColorAlphaHelper.stroke (the colour picker's theme and style call it): a border of [width] dp in a packed colour. */
object ColorAlphaHelper {
    @JvmStatic
    fun stroke(color: Long, width: Float): BorderStroke = BorderStroke(width.dp, Color(color.toULong()))
}

/**
 * The palette's hint under the picker in mode 1 (LambdaDispatch 9: Java can't call the text and
 * draw calls it makes): the hint measured by the served TextMeasurer (the tree's TextLayoutFactory) at 10 sp,
 * as wide as the picker plus 24 dp, drawn behind the picker at (24 dp, the picker's height). Its colour
 * ColorTokens2.primary: the app's slate label colour (a reading).
 */
object PaletteHint {
    @JvmStatic
    fun drawer(textMeasurer: TextMeasurer, hint: String): (CacheDrawScope) -> DrawResult = { scope ->
        with(scope) {
            val inset = 24.dp.roundToPx()
            val constraints = Constraints(0, ceil(size.width).toInt(), 0, Constraints.Infinity).offset(inset, 0)
            val layout = textMeasurer.measure(
                hint, TextStyle(color = Color(ColorTokens2.inactive.toULong()), fontSize = 10.sp), constraints = constraints,
            )
            val topLeft = Offset(inset.toFloat(), size.height)
            onDrawBehind { drawText(layout, topLeft = topLeft) }
        }
    }
}
