/*
 * Hands out the ads object's init deferred, creating and storing one on the first call so later
 * callers share it.
 */
package com.belroro.ads

import kotlinx.coroutines.CompletableDeferred

internal class AdsInitDeferred(
    private val ads: AdsUtils.BaseAds,
) {

    suspend fun run(): CompletableDeferred<Int> {
        val deferred = ads.initDeferred ?: CompletableDeferred()
        ads.initDeferred = deferred
        return deferred
    }
}
