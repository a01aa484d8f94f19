package com.ralbenex.delivery

import android.content.Context
import android.util.Log
import com.ralbenex.commont.initializer.AppConfigInitializer
import com.ralbenex.commont.initializer.MMKVInitializer
import kotlinx.coroutines.launch
import unnamed.ComponentFactory3
import unnamed.EmptyCoroutineScope

class AssetsDeliverInitializer : ComponentFactory3 {

    override fun create(context: Context): Any {
        Log.d("AssetsDeliver", "AssetsDeliverInitializer create")
        // The pipeline is launched without waiting, so create returns Unit straight away.
        EmptyCoroutineScope.launch {
            pipelineCoroutine(context)
        }
        return Unit
    }

    /**
     * The MMKV and app config initializers are listed as dependencies so they are ready before
     * this one.
     */
    override fun dependencies(): List<Class<out ComponentFactory3>> {
        return listOf(
            MMKVInitializer::class.java,
            AppConfigInitializer::class.java
        )
    }
}
