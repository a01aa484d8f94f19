/*
 * Does the same fetch and load of the ads config as PullRemoteConfig, but reports progress through
 * optional callbacks and catches failures.
 */
package com.belroro.ads

import network.EffectCache
import kotlin.coroutines.cancellation.CancellationException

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
        // Fires once the fetch returns and before loading, even when the response is null or
        // blank.
        onFetched?.invoke()

        if (response == null || response.isBlank()) {
            AdsUtils.logAdsMessage("run:pull RemoteConfig error :is null !")
        } else {
            AdsUtils.logAdsMessage("run:pull RemoteConfig success :$response")
            AdsUtils.loadRemoteConfig(response)
        }
    } catch (e: CancellationException) {
        // Rethrown so coroutine cancellation still propagates instead of being treated as a
        // failure and reaching onError.
        throw e
    } catch (e: Exception) {
        // Any other exception from fetching or loading lands here and goes to onError instead of
        // propagating.
        AdsUtils.logAdsMessage("拉取失败：e:${e.message}")
        onError?.invoke()
        e.printStackTrace()
    }
}
