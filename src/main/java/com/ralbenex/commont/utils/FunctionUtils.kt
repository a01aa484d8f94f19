package com.ralbenex.commont.utils

import com.tencent.mmkv.MMKV

/** One-time hints: a hint shows until it has been marked as shown. */
object FunctionUtils {
    private fun key(name: String) = "function_shown_$name"

    fun shouldShow(name: String): Boolean = !MMKV.defaultMMKV().decodeBool(key(name), false)

    fun markShown(name: String) {
        MMKV.defaultMMKV().encode(key(name), true)
    }
}
