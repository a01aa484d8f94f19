/*
 * Holds the three erase-brush sliders (size, strength, spacing), restores their values from stored
 * JSON at construction and writes them back when the composed panel leaves composition. Each
 * Change from the interaction source updates the SoftPaintHelper in settings, and every
 * interaction then goes to the optional external listener. The panel slides in and out from the
 * bottom edge and shows only while shown is true and hidden is false.
 */
package com.telsatec.oneclickcutout.controller.erase

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideIn
import androidx.compose.animation.slideOut
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.IntOffset

import com.ralbenex.codeutils.GsonProvider
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.utils.AppSettings
import com.ralbenex.commont.widget.compose.slider.TextSliderInteraction
import com.telsatec.oneclickcutout.OneClickCutoutViewModel

import content.EraseContentHost

import brush.EraseSliderPanel
import brush.SoftPaintHelper

import slider.SliderValue
import slider.SliderValueFactory

class EraseControllerContent : EraseContentHost {

    private var sliderListener: ((TextSliderInteraction) -> Unit)? = null

    /**
     * Key for the JSON list read in init and written on dispose; both sides use the order [size,
     * strength, spacing].
     */
    private val storageKey = "oneClickEraseKey"

    private val sizeSlider: SliderValue =
        SliderValueFactory.create(40f..300f, 1f..100f)

    private val strengthSlider: SliderValue =
        SliderValueFactory.create(0f..100f, 0f..100f)

    private val spacingSlider: SliderValue =
        SliderValueFactory.create(0f..500f, 0f..100f)

    val settings = SoftPaintHelper()

    init {
        // Saved values are stored as [size, strength, spacing]
        val sv = AppSettings.kv().getString(storageKey, null)
        val values: List<Float>? = sv?.let {
            try {
                GsonProvider.fromJson(it, GsonProvider.listType(Float::class.java))
            } catch (e: Exception) {
                null
            }
        }

        // Falls back to defaults when nothing is stored, the JSON fails to parse, or the length is
        // wrong; for example, a stored two-element list is ignored rather than partly applied.
        if (values == null || values.size != 3) {
            sizeSlider.setDefaultValue(50f)
            strengthSlider.setDefaultValue(40f)
            spacingSlider.setDefaultValue(30f)
        } else {
            // Indices follow the save order in Content: a stored [50.0, 40.0, 30.0] gives size 50,
            // strength 40 and spacing 30.
            sizeSlider.setCurrentValue(values[0])
            strengthSlider.setCurrentValue(values[1])
            spacingSlider.setCurrentValue(values[2])
        }

        LogUtils.debug(values)
    }

    private val sliderInteractionSource = EraseMutableInteractionSource {
        if (it is TextSliderInteraction.Change) {

            // Sliders are matched by reference identity, so a Change from any other slider object
            // reaches only the listener.
            if (it.sliderState === sizeSlider) {
                settings.setSize(it.value)

            } else if (it.sliderState === strengthSlider) {
                settings.setStrength(it.value)

            } else if (it.sliderState === spacingSlider) {
                settings.setSpacing(it.value)
            }


        }

        // Runs for every interaction kind, after the settings update, so the listener sees the new
        // brush values already applied.
        sliderListener?.invoke(it)
    }

    private val shown = mutableStateOf(true)
    private val hidden = mutableStateOf(false)

    fun clearSliderListener() {
        sliderListener = null
    }

    val spacingValue get() = spacingSlider.currentValue()
    val isHidden get() = hidden.value
    val isShown get() = shown.value
    val strengthValue get() = strengthSlider.currentValue()
    val sizeValue get() = sizeSlider.currentValue()
    fun setSliderListener(listener: (TextSliderInteraction) -> Unit) {
        sliderListener = listener
    }

    fun setHidden(value: Boolean) {
        hidden.value = value
    }

    fun setShown(value: Boolean) {
        shown.value = value
    }

    @Composable
    override fun Content(viewModel: OneClickCutoutViewModel) {

        // Recomputes only when either flag changes, so setShown(false) or setHidden(true) alone
        // hides the panel.
        val visible = remember { derivedStateOf { isShown && !isHidden } }
        AnimatedVisibility(
            visible = visible.value,
            enter = slideIn(initialOffset = { IntOffset(0, it.height) }),
            exit = slideOut(targetOffset = { IntOffset(0, it.height) })
        ) {
            EraseSliderPanel.Sliders(
                sizeSlider,
                strengthSlider,
                spacingSlider,
                sliderInteractionSource
            )
        }


        // Keyed on a constant, so the effect is set up once while Content stays composed, and
        // onDispose saves the latest values when it leaves.
        DisposableEffect(storageKey) {
            onDispose {

                val dataList = listOf(
                    sizeSlider.currentValue(),
                    strengthSlider.currentValue(),
                    spacingSlider.currentValue()
                )

                val dataString = GsonProvider.toJson(
                    dataList,
                    GsonProvider.listType(Float::class.java)
                )
                AppSettings.kv().putString(storageKey, dataString)
            }
        }

    }
}
