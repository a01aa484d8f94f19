package com.ralbenex.codeutils

/**
 * The user's current path through the app (the last step traced), which analytics events carry.
 */
object TraceUtils {
    private var current = ""

    @JvmStatic
    fun trace(step: String) {
        current = step
    }

    @JvmStatic
    fun currentTrace(): String = current
}
