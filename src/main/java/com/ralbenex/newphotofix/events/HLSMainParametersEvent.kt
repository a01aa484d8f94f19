/*
 * Event carrying a color mode and a modification mode, both defaulting to 0, plus a required
 * strength.
 */
package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

class HLSMainParametersEvent(type: Int, val colorMode: Int = 0, val modificationMode: Int = 0, val strength: Float) : BaseEvent(type)
