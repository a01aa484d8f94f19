package com.ralbenex.commont.liveeventbus

import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

/** The app's two event channels: loading state (a Boolean or a MessageEvent) and toasts. */
object LiveEventBus2 {
    @JvmStatic
    fun loadEvent(): Observable<Any> = LiveEventBus.get("LOAD_KEY", Any::class.java)

    @JvmStatic
    fun toastEvent(): Observable<MessageEvent> = LiveEventBus.get("TOAST_KEY", MessageEvent::class.java)
}
