/*
 * Creates a ReviewResultHolder at startup and, unless the stored Praise flag is true, fetches its
 * review config on an IO coroutine. The holder is returned at once, before that fetch finishes.
 */
package com.ralbenex.commont.initializer

import android.content.Context

import com.tencent.mmkv.MMKV

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.ComponentFactory3
import unnamed.ReviewResultHolder

class ReviewInitializer : ComponentFactory3 {
    override fun create(context: Context): Any? {
        val holder = ReviewResultHolder()
        val needUserPraise = MMKV.defaultMMKV().getBoolean("Praise", false)
        if (!needUserPraise) {
            GlobalScope.launch(Dispatchers.IO) {
                holder.fetchReviewConfig()
            }
        }
        return holder
    }

    /**
     * MMKV must be ready before the Praise read, and the build config must be published first.
     */
    override fun dependencies(): List<Class<out ComponentFactory3?>?> {
        return listOf(
            MMKVInitializer::class.java,
            AppConfigInitializer::class.java,
        )
    }
}
