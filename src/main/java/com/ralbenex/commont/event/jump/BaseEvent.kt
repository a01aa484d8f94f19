package com.ralbenex.commont.event.jump

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * An event that LiveEventBus carries under its class; type tells the events of one class apart.
 */
open class BaseEvent(val type: Int = 0) : LiveEvent
