/*
 * Models drag events for a text slider as Compose Interactions, each carrying an id and the
 * SliderState so a collector can tell which slider it came from.
 */
package com.ralbenex.commont.widget.compose.slider

import androidx.compose.foundation.interaction.Interaction
import slider.SliderState

/**
 * sealed interface  TextSlider 拖动的动作
 */
sealed interface TextSliderInteraction : Interaction {


    class Start(
        var id: Int,
        var sliderState: SliderState,

        ) : TextSliderInteraction

    class End(
        var id: Int,
        var sliderState: SliderState,
    ) : TextSliderInteraction

    /**
     * Also carries the new value and a fromUser flag; every field is var, so holders can change
     * them after creation.
     */
    class Change(
        var id: Int,
        var sliderState: SliderState,
        var value: Float,
        var fromUser: Boolean
    ) : TextSliderInteraction
}
