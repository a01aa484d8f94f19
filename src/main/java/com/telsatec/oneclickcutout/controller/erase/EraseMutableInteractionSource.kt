/*
 * Implements the Compose MutableInteractionSource so that slider interactions go straight to a
 * callback instead of a flow. The interactions flow is always empty, and emit and tryEmit pass
 * only TextSliderInteraction values to sliderInteractionChange and ignore all others. The obtain
 * methods keep one cached object per interaction kind and overwrite its fields on each call. The
 * emit methods hand that shared object to the callback, so a receiver must read its fields during
 * the call instead of keeping the object.
 */
package com.telsatec.oneclickcutout.controller.erase

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource

import com.ralbenex.commont.widget.compose.slider.TextSliderInteraction

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

import slider.SliderState

class EraseMutableInteractionSource(var sliderInteractionChange: (TextSliderInteraction) -> Unit) :
    MutableInteractionSource {

    override val interactions: Flow<Interaction>
        get() = emptyFlow()

    /**
     * One reusable instance per kind, null until the first obtain call of that kind creates it.
     */
    private var lastStart: TextSliderInteraction.Start? = null
    private var lastEnd: TextSliderInteraction.End? = null
    private var lastChange: TextSliderInteraction.Change? = null

    override suspend fun emit(interaction: Interaction) {
        if (interaction is TextSliderInteraction) {
            sliderInteractionChange.invoke(interaction)
        }
    }

    fun obtainStart(id: Int, sliderState: SliderState): TextSliderInteraction.Start {
        return lastStart?.let {
            it.id = id
            it.sliderState = sliderState
            it
        } ?: let {
            val output = TextSliderInteraction.Start(id, sliderState)
            lastStart = output
            output
        }
    }

    fun emitStart(id: Int, sliderState: SliderState) {
        obtainStart(id, sliderState).apply {
            sliderInteractionChange.invoke(this)
        }
    }

    fun obtainEnd(id: Int, sliderState: SliderState): TextSliderInteraction.End {
        return lastEnd?.let {
            it.id = id
            it.sliderState = sliderState
            it
        } ?: let {
            val output = TextSliderInteraction.End(id, sliderState)
            lastEnd = output
            output
        }
    }

    fun emitEnd(id: Int, sliderState: SliderState) {
        obtainEnd(id, sliderState).apply {
            sliderInteractionChange.invoke(this)
        }
    }

    fun obtainChange(
        id: Int,
        sliderState: SliderState,
        changeValues: Float,
        fromUser: Boolean
    ): TextSliderInteraction.Change {
        return lastChange?.let {
            it.id = id
            it.sliderState = sliderState
            // For example, after obtainChange(1, s, 12f, true), a later call with 20f returns the
            // same object now holding 20f, so an earlier reference also shows 20f.
            it.value = changeValues
            it.fromUser = fromUser
            it
        } ?: let {
            val output = TextSliderInteraction.Change(id, sliderState, changeValues, fromUser)
            lastChange = output
            output
        }
    }

    fun emitChange(id: Int, sliderState: SliderState, changeValues: Float, fromUser: Boolean) {
        obtainChange(id, sliderState, changeValues, fromUser).apply {
            sliderInteractionChange.invoke(this)
        }
    }

    override fun tryEmit(interaction: Interaction): Boolean {
        if (interaction is TextSliderInteraction) {
            sliderInteractionChange.invoke(interaction)
        }
        // Reports success for every interaction, including ones the callback never receives,
        // because nothing is buffered.
        return true
    }
}
