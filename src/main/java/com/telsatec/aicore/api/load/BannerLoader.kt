/*
 * Fetches tip2 banner entries from BannerApi, stores each non-empty result as JSON in the default
 * MMKV, and serves that cached copy first once a network load has succeeded in this process.
 * buildTipItems pairs local tip texts with the fetched entries by position. filterTips then
 * reorders those items so that the ones tied to a chosen index come first. The module-level loaded
 * flag is the only state shared between calls.
 */
package com.telsatec.aicore.api.load

import android.content.Context
import com.zalnero.removal.R
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.BannerApi
import unnamed.GsonHelper
import unnamed.LogUtils
import unnamed.TipItem
import unnamed.TypeUtils

private const val CACHE_KEY = "ai_hair_banner_cache_key2"

/**
 * Set only after a non-empty network result is cached, so a cache left by an earlier process is
 * ignored until the network succeeds again.
 */
private var loaded = false

suspend fun fetchTips(api: BannerApi, isDomestic: Boolean): List<BannerData.Data>? {
    LogUtils.error(loaded, "==================>", isDomestic, loaded)
    // Once tips were loaded, the cached copy is tried before the network
    if (loaded) {
        // A null or empty cache falls through to a network request.
        withContext(Dispatchers.IO) { loadCachedTips() }
            ?.let {
                if (it.isNotEmpty()) {
                    return it
                }
            }
    }
    // runCatching also captures CancellationException, so onFailure rethrows it to keep
    // cancellation working.
    runCatching {
        api.fetchBanners("telsatec", if (isDomestic) "domestic" else "foreign", "tip2")
            .await()
            .data
            ?.tip2
    }
        .onSuccess { tip2 ->
            LogUtils.error(tip2, "==================>")
            // A null or empty response is neither cached nor returned, and loaded stays unchanged.
            if (!tip2.isNullOrEmpty()) {
                withContext(Dispatchers.IO) {
                    MMKV.defaultMMKV().putString(CACHE_KEY, GsonHelper.getGson().toJson(tip2))
                }
                loaded = true
                return tip2
            }
        }
        .onFailure { e ->
            if (e is CancellationException) throw e
            LogUtils.error(e)
        }
    return null
}

/**
 * Returns null when the key is missing, holds a blank value, or fails to parse.
 */
fun loadCachedTips(): List<BannerData.Data>? {
    return try {
        val mmkv = MMKV.defaultMMKV()
        val json = mmkv.getString(CACHE_KEY, null)
        if (!json.isNullOrBlank()) {
            // Builds the List<BannerData.Data> type so Gson keeps the element type.
            val type = TypeUtils.parameterized(List::class.java, BannerData.Data::class.java)
            GsonHelper.getGson().fromJson<MutableList<BannerData.Data>>(json, type)
        } else {
            null
        }
    } catch (e: Exception) {
        null
    }
}

internal suspend fun buildTipItems(
    api: BannerApi,
    isDomestic: Boolean,
    tips: Array<String>
): ArrayList<TipItem> {
    val tip2List = fetchTips(api, isDomestic)

    // With 3 tips and 2 entries, the third item gets a null urlPath; if fetchTips returns null,
    // every item gets a null urlPath.
    return ArrayList<TipItem>(tips.size).apply {
        for (i in tips.indices) {
            val keyText = tips[i]
            val urlPath = tip2List?.getOrNull(i)?.small
            add(TipItem(keyText, urlPath))
        }
    }
}

// Puts the tips that belong to the given index first, followed by all others
internal fun filterTips(index: Int, context: Context, all: List<TipItem>): List<TipItem> {
    // Index -1 or an empty list returns the input unchanged.
    if (index == -1 || all.isEmpty()) return all

    fun toTexts(vararg resIds: Int) = resIds.map { context.getString(it) }

    // Any index other than 0 to 2 maps to ai_core_tip_6.
    val targetKeys: List<String> = when (index) {
        0 -> toTexts(R.string.ai_core_tip_1, R.string.ai_core_tip_2)
        1 -> toTexts(R.string.ai_core_tip_4, R.string.ai_core_tip_5)
        2 -> toTexts(R.string.ai_core_tip_11)
        else -> toTexts(R.string.ai_core_tip_6)
    }

    // Both filters keep the original order, so the result holds every item exactly once.
    return ArrayList<TipItem>().apply {
        all.filter {
            targetKeys.contains(it.key)
        }
            .let { addAll(it) }

        all.filter {
            !targetKeys.contains(it.key)
        }
            .let { addAll(it) }
    }
}
