/*
 * Bus event with an int code, an optional payload and an optional target class; receivers filter
 * with isTarget, and recycle hands unrecycled instances back to a shared pool.
 */
package com.ralbenex.commont.liveeventbus

import com.jeremyliao.liveeventbus.core.LiveEvent
import unnamed.MessageEventPool

class MessageEvent internal constructor() : LiveEvent {

    @JvmField
    var isRecycled = true
    var obj: Any? = null
    var what: Int = 0
    var targetClass: Class<*>? = null

    companion object {

        // Shared pool of reusable events
        val spool by lazy { MessageEventPool(this) }
    }

    fun isRecycled() = isRecycled

    /**
     * A null targetClass matches any receiver; otherwise the receiver's exact runtime class must
     * equal it, so subclasses and null receivers fail.
     */
    fun isTarget(target: Any?): Boolean {
        if (target == null && targetClass == null) return true
        targetClass?.let {
            return it == target?.javaClass
        }
        return true
    }

    fun recycle() {
        if (isRecycled) return
        spool.release(this)
    }

    override fun toString(): String {
        return "MessageEvent(what=$what, obj=$obj, isRecycled=$isRecycled, targetClass=$targetClass)"
    }


}
