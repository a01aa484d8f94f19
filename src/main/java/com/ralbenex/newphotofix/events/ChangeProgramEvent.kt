/*
 * Event pairing a type code with the index of a filter.
 */
package com.ralbenex.newphotofix.events

import com.ralbenex.commont.event.jump.BaseEvent

class ChangeProgramEvent(type: Int, val filterIndex: Int) : BaseEvent(type)
