/*
 * Creates the work runtime for the component factory. It fills a typed holder with byte-valued
 * primary and secondary parts and passes it through DispatcherConfig to WorkRuntime.initialize. It
 * then returns WorkRuntime.getInstance for the same context.
 */
package com.ralbenex.telsatec

import android.content.Context
import unnamed.ByteHolder
import unnamed.ComponentFactory3
import unnamed.DispatcherConfig
import unnamed.TypedHolder3
import unnamed.WorkRuntime

class WorkManagerInitializer : ComponentFactory3 {

    override fun create(context: Context): Any {

        // 使用自定义配置初始化
        val configBuilder = TypedHolder3<Any?>(15.toByte())
        configBuilder.primary = ByteHolder(9.toByte())
        configBuilder.secondary = ByteHolder(10.toByte())

        WorkRuntime.initialize(context, DispatcherConfig(configBuilder))

        return WorkRuntime.getInstance(context)
    }

    override fun dependencies(): List<Any> {
        return ArrayList()
    }
}
