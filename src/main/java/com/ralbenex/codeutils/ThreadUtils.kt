package com.ralbenex.codeutils

import android.os.Handler
import android.os.Looper

object ThreadUtils {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun isMainThread(): Boolean = Looper.getMainLooper() == Looper.myLooper()

    /** Runs at once on the main thread, else posts to it. */
    @JvmStatic
    fun runOnUiThread(block: Runnable) {
        if (isMainThread()) block.run() else mainHandler.post(block)
    }
}
