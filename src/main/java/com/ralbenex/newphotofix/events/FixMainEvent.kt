package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

/**
 * A photo fix screen event sent over LiveEventBus: 2027 confirm, 2028 cancel, 2030 content
 * (re)cropped or reset.
 */
class FixMainEvent(type: Int) : BaseEvent(type)
