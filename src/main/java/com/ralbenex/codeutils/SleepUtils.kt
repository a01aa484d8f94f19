package com.ralbenex.codeutils

object SleepUtils {
    /** Blocks the calling thread; an interrupt ends the wait early and is kept on the thread. */
    @JvmStatic
    fun sleep(millis: Long) {
        try {
            Thread.sleep(millis)
        } catch (e: InterruptedException) {
            Thread.currentThread().interrupt()
        }
    }
}
