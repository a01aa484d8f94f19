/*
 * Event carrying an RGB color, a center point (cx, cy), and start and end values for a vignette.
 */
package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

class VignetteEvent(
    type: Int,
    val r: Float,
    val g: Float,
    val b: Float,
    val cx: Float,
    val cy: Float,
    val start: Float,
    val end: Float
) : BaseEvent(type) {
}
