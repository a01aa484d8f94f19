/*
 * Keeps the line eraser settings in Compose state and turns incoming interactions into setting
 * changes. Slider width changes, emit, tryEmit and direct calls all go through handleInteraction,
 * which updates style, size or erase mode and then hands the interaction to the single registered
 * listener. The interactions flow emits nothing, so the listener is the only way to observe them.
 */
package com.ralbenex.photoeraser.controller.lineerase

import android.util.Range
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow
import unnamed.SliderState4

class LineEraseMutableInteractionSource constructor(range: Range<Float>) : MutableInteractionSource {

    /**
     * Only one listener is held, and setListener replaces any earlier one; until one is set,
     * interactions just update state.
     */
    private var listener: ((LineEraseInteraction) -> Unit)? =
        null

    private val style = mutableIntStateOf(0)
    /**
     * Holds -1 until a LineSizeType interaction or size(Int) sets it.
     */
    private val size = mutableIntStateOf(-1)
    private val autoErase = mutableStateOf(false)


    private val minValue = range.lower
    private val maxValue = range.upper

    private val state = SliderState4(
        minValue..maxValue,
        minValue,
        0f,
        16f,
        5f,
        2.5f,
        true
    )

    /**
     * Registered at construction, so every width the slider state reports reaches the listener as
     * a StrokeWidth interaction.
     */
    init {
        // Width changes from the progress bar are handled as StrokeWidth interactions.
        state.listeners.add { _: SliderState4, width: Float, _: Boolean ->
            handleInteraction(LineEraseInteraction.StrokeWidth(width))
        }
    }

    /**
     * State is written before the listener runs, so the listener sees the new values through
     * size(), style() or isAutoErase(); StrokeWidth matches no branch and is only forwarded.
     */
    fun handleInteraction(interaction: LineEraseInteraction) {

        if (interaction is LineEraseInteraction.LineStyleType) {
            style(interaction.type)
        } else if (interaction is LineEraseInteraction.LineSizeType) {
            size(interaction.sizeType)
        } else if (interaction is LineEraseInteraction.AutoErase) {
            autoErase(true)
        } else if (interaction is LineEraseInteraction.ManualErase) {
            autoErase(false)
        }

        listener?.invoke(interaction)
    }

    override val interactions: Flow<Interaction> = emptyFlow()

    fun size() = size.intValue

    fun style() = style.intValue

    fun state() = state

    override suspend fun emit(interaction: Interaction) {
        if (interaction is LineEraseInteraction) {
            handleInteraction(interaction)
        }
    }

    /**
     * Returns true for every interaction, including ones that are not LineEraseInteraction and are
     * dropped.
     */
    override fun tryEmit(interaction: Interaction): Boolean {
        if (interaction is LineEraseInteraction) {
            handleInteraction(interaction)
        }
        return true
    }

    fun isAutoErase() = autoErase.value
    fun autoErase(auto: Boolean) {
        autoErase.value = auto
    }

    fun size(size: Int) {
        this.size.intValue = size
    }

    fun style(style: Int) {
        this.style.intValue = style
    }

    fun setListener(listener: ((LineEraseInteraction) -> Unit)) {
        this.listener = listener
    }
}
