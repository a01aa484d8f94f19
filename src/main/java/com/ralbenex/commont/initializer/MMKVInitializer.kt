/*
 * Sets up MMKV and returns the root directory that MMKV.initialize reports. It declares no
 * dependencies, so it can run before every component that needs MMKV.
 */
package com.ralbenex.commont.initializer

import android.content.Context
import android.util.Log

import com.getkeepsafe.relinker.ReLinker
import com.tencent.mmkv.MMKV

import unnamed.ComponentFactory3

class MMKVInitializer : ComponentFactory3 {
    override fun create(context: Context): String {
        try {
            return MMKV.initialize(context)
        } catch (e: UnsatisfiedLinkError) {
            Log.e("MMKVInitializer", "MMKV initialization failed: ${e.message}", e)

            // 重新加载 mmkv 的 so 库后再初始化
            ReLinker.log { message -> Log.d("MMKVInitializer", message) }
                .loadLibrary(context, "mmkv")
            return MMKV.initialize(context)
        }
    }

    override fun dependencies(): List<Class<out ComponentFactory3?>?> {
        return emptyList()
    }
}
