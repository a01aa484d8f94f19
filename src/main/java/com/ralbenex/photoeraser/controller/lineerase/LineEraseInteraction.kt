/*
 * Defines the events sent to the line eraser controls: a stroke width value, style and size codes,
 * and switching between automatic and manual erasing.
 */
package com.ralbenex.photoeraser.controller.lineerase

import androidx.compose.foundation.interaction.Interaction
import kotlin.jvm.JvmInline

interface LineEraseInteraction : Interaction {

    @JvmInline
    value class StrokeWidth(val width: Float) : LineEraseInteraction

    class LineStyleType(val type: Int) : LineEraseInteraction
    class LineSizeType(val sizeType: Int) : LineEraseInteraction

    class AutoErase() : LineEraseInteraction

    class ManualErase() : LineEraseInteraction
}
