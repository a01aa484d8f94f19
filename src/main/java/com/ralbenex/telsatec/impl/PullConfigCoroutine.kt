/*
 * Fetches the remote configuration for the loader and falls back to the locally cached copy only
 * when no configuration is loaded yet. The result goes to updateConfig, any final failure is
 * logged, and pullJob is cleared at the end.
 */
package com.ralbenex.telsatec.impl

import unnamed.AppConfig
import unnamed.FeatureFlags2
import unnamed.GsonHelper
import unnamed.LogUtils
import unnamed.RetrofitFactory
import unnamed.UrlService

internal suspend fun TelsaTecConfigLoader.pullConfiguration() {
    kotlin.runCatching {
        // The region flag picks one of two hosts, and the same base URL both builds the Retrofit
        // client and prefixes the request path.
        val baseUrl =
            if (FeatureFlags2.isDomestic()) {
                "https://android-config.oss.app.example/"
            } else {
                "https://android-config-global.oss-us-west-1.aliyuncs.com/"
            }
        val url = baseUrl + "telsatec/config"
        val jsonStr = RetrofitFactory.getOrCreateRetrofit(baseUrl)
            .create(UrlService::class.java)
            .fetch(url)
            .await()
            .string()

        // A null parse result throws here, so it takes the same recovery path as a network error;
        // realTime is set only on freshly fetched beans.
        requireNotNull(GsonHelper.fromJson(jsonStr, BaseUriBean::class.java))
            .also {
                it.realTime = true
            }

    }.recoverCatching {
        LogUtils.debug("test_", "pullConfiguration", it)
        // 拉取失败且尚无配置时，读取本地缓存的配置
        if (baseUriBean != null) {
            // Rethrowing leaves the loaded configuration untouched: updateConfig is skipped and
            // only the error gets logged.
            throw it
        }
        requireNotNull(AppConfig.mmkv.decodeParcelable<BaseUriBean>("BaseUriBean11", BaseUriBean::class.java))
    }.mapCatching {
        updateConfig(it)
    }.onFailure {
        LogUtils.error("test_", "pullConfiguration", it)
    }
    // Runs after success and failure alike.
    pullJob = null
}
