@file:JvmName("SliderRow")

package unnamed

import android.graphics.drawable.Drawable
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A labelled slider row over a DualDrawableSlider (the drawing tool's size and hardness sliders,
 * ImageFixComposables2.SizeSlider/HardnessSlider): the label, the track, the value. The slider
 * takes [value] while no drag runs; a drag reports to [listener] (start, each value the user
 * sets, end). Disabled, it takes no drag and is drawn at half alpha. The optional parameters are
 * the slider's own (its track colours and its two thumb drawables, which the stroke panel's
 * DrawableLambda passes in that place); [decimals] is the shown value's (a reading: every caller
 * passes 0 or its flags).
 */
@Composable
fun render(
    labelRes: Int,
    value: Float,
    min: Float,
    max: Float,
    modifier: Modifier,
    decimals: Int = 0,
    enabled: Boolean,
    startColor: Int? = null,
    endColor: Int? = null,
    colors: IntArray? = null,
    startDrawable: Drawable? = null,
    endDrawable: Drawable? = null,
    listener: ScrollStateListener?,
    fallbackColor: Int? = null,
) {
    val slider = remember(min, max) {
        DualDrawableSlider(FloatRange3(min, max), value.coerceIn(min, max), startDrawable, endDrawable, startColor, endColor,
            colors, fallbackColor)
    }
    SideEffect {
        slider.enabled = enabled
        slider.onValueChanged = { _: Any?, newValue: Any?, fromUser: Any? ->
            listener?.onPageProgress(slider, newValue as Float, fromUser as Boolean)
        }
        if (!slider.isDragging) slider.setValue3(value)
    }
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Text(stringResource(labelRes), Modifier.width(64.dp), fontSize = 12.sp)
        sliderTrack(Modifier.weight(1f).height(44.dp).alpha(if (enabled) 1f else 0.5f), slider,
            { listener?.onPageStart(slider) }, { listener?.onPageEnd(slider) })
        Text(String.format("%.${decimals}f", slider.fraction.floatValue * (max - min) + min), Modifier.width(40.dp),
            fontSize = 12.sp)
    }
}

/**
 * Draws a SliderState4 (its tracks, then its thumb where offsetToPosition puts it) and drives it
 * by horizontal drags: the start listeners run at a drag's start, onDrag takes each move, and
 * SliderDragEnd ends it.
 */
@Composable
fun sliderTrack(modifier: Modifier, slider: SliderState4, onStart: () -> Unit, onEnd: () -> Unit) {
    Canvas(modifier.pointerInput(slider) {
        fun packedSize() = (size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL)
        fun end() {
            slider.isDragging = false
            SliderDragEnd(slider, { _: Any? -> onEnd() }).invoke()
        }
        detectHorizontalDragGestures(
            onDragStart = {
                if ((slider as? DualDrawableSlider)?.enabled != false) {
                    slider.setDensity(DensityFontScale(density, fontScale))
                    slider.isDragging = true
                    for (listener in ArrayList(slider.startListeners)) (listener as (Any?) -> Any?).invoke(slider)
                    onStart()
                }
            },
            onDragEnd = { if (slider.isDragging) end() },
            onDragCancel = { if (slider.isDragging) end() },
        ) { change, dragAmount ->
            if (slider.isDragging && slider.onDrag(packedSize(), dragAmount)) change.consume()
        }
    }) {
        slider.setDensity(DensityFontScale(density, fontScale))
        slider.fraction.floatValue
        slider.drawTracks(this)
        slider.drawInactiveTrack(this)
        val center = slider.offsetToPosition(packedSizeAsFloats(size.width, size.height))
        slider.drawThumb(this, slider.thumbWidth * density, center)
    }
}

/** A size as SliderState4.offsetToPosition reads it: width and height as float bits. */
private fun packedSizeAsFloats(width: Float, height: Float): Long =
    (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
