package com.belroro.ads

import network.EffectCache

suspend fun PullRemoteConfigWithCallbacks(
    userCode: String,
    onFetched: (() -> Unit)? = null,
    onError: (() -> Unit)? = null
) {
    try {
        val response = EffectCache.fetchConfig(
            "https://privacy.vendor.example/advChannelConfig/findJson",
            userCode,
            AdsUtils.getChannel()
        )
        // Runs once the request returns, even when the response is null or blank.
        onFetched?.invoke()

        if (response == null || response.isBlank()) {
            AdsUtils.logAdsMessage("run:pull RemoteConfig error :is null !")
        } else {
            AdsUtils.logAdsMessage("run:pull RemoteConfig success :$response")
            AdsUtils.loadRemoteConfig(response)
        }
    } catch (e: Exception) {
        // Any exception from fetching or loading lands here and goes to onError instead of
        // propagating.
        AdsUtils.logAdsMessage("拉取失败：e:${e.message}")
        onError?.invoke()
        e.printStackTrace()
    }
}
