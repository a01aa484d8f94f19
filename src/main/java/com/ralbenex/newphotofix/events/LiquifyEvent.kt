/*
 * Mutable event describing a stroke: start and end points, a w/h size, a radius, an intensity, an
 * origin code and a show flag. An optional callback takes a LiquifyEvent. Every field except type
 * has a default, so callers set only the fields they need.
 */
package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

class LiquifyEvent(
    type: Int,
    var startX: Float = 0f,
    var startY: Float = 0f,
    var endX: Float = 0f,
    var endY: Float = 0f,
    var w: Float = 0f,
    var h: Float = 0f,
    var radius: Float = 0f,
    var intensity: Float = 0f,
    var origin: Int = 0,
    var show: Boolean = false,
    var callback: ((LiquifyEvent) -> Unit)? = null
) : BaseEvent(type) {
    /**
     * Type codes 2021–2030 do not overlap the codes defined in AdjustEvent.
     */
    companion object {
        const val PUSH = 2022
        const val FORWARD = 2021
        const val POP_UNDO = 2023
        const val REDO = 2024
        const val RESTORE = 2025
        const val SWITCH = 2026
        const val CONFIRM = 2027
        const val CANCEL = 2028
        const val INIT_MESH = 2029
        const val DISPLAY_GRID = 2030
    }
}
