package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

/**
 * 获取当前滤镜的结果
 */
class GetFilterResultEvent(
    type: Int = AdjustEvent.EXPOSURE, val value: Float = 0.5f, val renderMode: Int = 1
) : BaseEvent(type)
