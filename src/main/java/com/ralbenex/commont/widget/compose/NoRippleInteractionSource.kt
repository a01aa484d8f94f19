/*
 * A MutableInteractionSource that drops every interaction, so anything collecting interactions
 * never sees a press.
 */
package com.ralbenex.commont.widget.compose

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emptyFlow

class NoRippleInteractionSource : MutableInteractionSource {

    override val interactions: Flow<Interaction> = emptyFlow()

    override suspend fun emit(interaction: Interaction) = Unit

    /**
     * Reports success, so callers treat the interaction as delivered.
     */
    override fun tryEmit(interaction: Interaction) = true
}
