/*
 * Supplies an Indication with one shared instance that just draws the content, so press, focus or
 * hover states add no visual feedback; the interaction source is ignored.
 */
package com.ralbenex.commont.widget.compose

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.drawscope.ContentDrawScope

object NoIndication : Indication {
    @Composable
    override fun rememberUpdatedInstance(interactionSource: InteractionSource): IndicationInstance {
        return NoIndicationInstance
    }

    object NoIndicationInstance : IndicationInstance {
        override fun ContentDrawScope.drawIndication() {
            // Without this call the component itself would not be drawn.
            drawContent()
        }
    }
}
