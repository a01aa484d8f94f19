/*
 * Startup component that builds the app's build configuration, publishes it on FeatureFlags2,
 * initializes the LitePal database and turns logging on only for debug builds. When the context or
 * the application implements ConfigProvider, the build values are a fixed set. Otherwise they are
 * read by reflection from the generated BuildConfig class.
 */
package com.ralbenex.commont.initializer

import android.app.Application
import android.content.Context

import com.ralbenex.codeutils.AppContextHolder
import org.litepal.LitePal

import unnamed.AppBuildConfig
import unnamed.FeatureFlags2
import unnamed.ComponentFactory3
import unnamed.ConfigProvider
import unnamed.LogUtils

class AppConfigInitializer : ComponentFactory3 {

    override fun create(context: Context) {
        val appContext = context.applicationContext
        // The as? cast hands null to the holder when the application context is not an
        // Application.
        AppContextHolder.init(appContext as? Application)

        // 应用实现了 ConfigProvider 时使用内置的构建配置
        val configProvider = when {
            // The passed context is checked before the application context, but a match on either
            // yields the same fixed values.
            context is ConfigProvider -> context
            appContext is ConfigProvider -> appContext
            else -> null
        }

        //配置基础配置额
        val buildConfig = if (configProvider != null) {
            AppBuildConfig(
                "com.zalnero.removal",
                "release",
                "globalGoogle",
                "6.8.1",
                "global",
                254,
                "google",
                false,
            )
        } else {
            // 降级到反射方式
            val packageName = context.packageName
            // Each lookup throws if the class or field is missing or has another type, and nothing
            // here catches it. FLAVOR_region and FLAVOR_channel exist only when the build declares
            // flavor dimensions with those names.
            val buildConfigClass = Class.forName("$packageName.BuildConfig")
            val debug = buildConfigClass.getField("DEBUG").get(null) as Boolean
            val applicationId = buildConfigClass.getField("APPLICATION_ID").get(null) as String
            val buildType = buildConfigClass.getField("BUILD_TYPE").get(null) as String
            val flavor = buildConfigClass.getField("FLAVOR").get(null) as String
            val flavorVersionCode = buildConfigClass.getField("VERSION_CODE").get(null) as Int
            val versionName = buildConfigClass.getField("VERSION_NAME").get(null) as String
            val flavorRegion = buildConfigClass.getField("FLAVOR_region").get(null) as String
            val flavorChannel = buildConfigClass.getField("FLAVOR_channel").get(null) as String


            AppBuildConfig(
                applicationId,
                buildType,
                flavor,
                versionName,
                flavorRegion,
                flavorVersionCode,
                flavorChannel,
                debug,
            )
        }


        // This is set first, so components that depend on this one can read the build values.
        FeatureFlags2.buildConfig = buildConfig

        //LitePal 配置基础数据库
        LitePal.initialize(context)

        //是否启用Logger2 日志输出与非输出
        LogUtils.config().enabled = buildConfig.debug
        FeatureFlags2.initialized = buildConfig.debug


    }

    override fun dependencies(): List<Class<out ComponentFactory3?>?> {
        // create reads FeatureFlags2, which opens MMKV: MMKV is set up first.
        return listOf(MMKVInitializer::class.java)
    }
}
