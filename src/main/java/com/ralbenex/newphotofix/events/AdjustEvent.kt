/*
 * Event carrying an adjustment type code, a float value and an optional AdjustBean. The companion
 * defines the type codes: 0–8 and 11–16 name individual adjustments, while SWITCH (99) and
 * UndoRedo (100) lie outside that range. GetFilterResultEvent defaults to EXPOSURE.
 */
package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent
import unnamed.AdjustBean

class AdjustEvent(type: Int, val value: Float, val adjustBean: AdjustBean? = null) : BaseEvent(type) {
    companion object {
        const val SWITCH = 99
        const val BRIGHTNESS = 0
        const val CONTRAST = 1
        const val SATURATION = 2
        const val HIGHLIGHT = 3
        const val SHADOW = 4
        const val TEMPERATURE = 5
        const val GRAIN = 6
        const val SHARPEN = 7
        const val VIGNETTING = 8
        const val UndoRedo = 100
        const val HSL = 11
        const val VIBRANCE = 12
        const val EXPOSURE = 13
        const val TEMPERATURE_TONE = 14
        const val BLACK_COLOR_ORDER = 15
        const val WHITE_COLOR_ORDER = 16
    }
}
