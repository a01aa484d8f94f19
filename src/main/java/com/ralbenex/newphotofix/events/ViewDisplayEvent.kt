package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

/**
 * A display change of the photo fix screen sent over LiveEventBus (2021 a tool opened, 2022 a
 * tool closed, 2024 the bottom panel's height, ...), with the value or height it concerns.
 */
class ViewDisplayEvent(type: Int, val value: Int = 0, val height: Int = 0) : BaseEvent(type) {
    /** Java callers' form: bit 2 of mask leaves value at 0, bit 4 leaves height at 0. */
    constructor(type: Int, value: Int, height: Int, mask: Int, unused: Any?) :
        this(type, if (mask and 2 != 0) 0 else value, if (mask and 4 != 0) 0 else height)
}
