/*
 * Fetches the ads config for a user code and the app channel, logs it, and loads it unless it is
 * null or blank; errors from the fetch propagate to the caller.
 */
package com.belroro.ads

import network.EffectCache

suspend fun PullRemoteConfig(userCode: String) {
    val response = EffectCache.fetchConfig(
        "https://privacy.vendor.example/advChannelConfig/findJson",
        userCode,
        AdsUtils.getChannel()
    )
    AdsUtils.logAdsMessage("AdsUtils", "pullRemoteConfig:qwe $response")

    if (response == null || response.isBlank()) {
        AdsUtils.logAdsMessage("run:pull RemoteConfig error :is null !")
    } else {
        AdsUtils.logAdsMessage("run:pull RemoteConfig success :$response")
        AdsUtils.loadRemoteConfig(response)
    }
}
