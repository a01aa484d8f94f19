package com.ralbenex.commont.utils

import com.tencent.mmkv.MMKV

/**
 * The app's stored settings.
 */
object AppSettings {

    /** The default MMKV store that the settings live in. */
    @JvmStatic
    fun kv(): MMKV = MMKV.defaultMMKV()

    /** Whether the device can hold large images; cleared after an OutOfMemoryError. */
    @JvmStatic
    fun setLargeImageSupported(supported: Boolean) {
        kv().encode("large_image_supported", supported)
    }

    /** Whether the home screen still owes the AI entry dialog; it is offered at most once. */
    @JvmStatic
    fun isAiEnterDialogPending(): Boolean = kv().decodeBool("FIRST_AI", true)

    @JvmStatic
    fun setAiEnterDialogPending(pending: Boolean) {
        kv().encode("FIRST_AI", pending)
    }

    /** How many times sharing may unlock a feature (remote config, SHARE_UNLOCK_MAX_TIMES). */
    @JvmStatic
    fun getShareUnlockMaxTimes(): Int = kv().decodeInt("SHARE_UNLOCK_MAX_TIMES", 1)

    @JvmStatic
    fun getSpecialRewardTimesType6(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_6", 0)

    @JvmStatic
    fun getSpecialRewardTimesType7(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_7", 0)

    @JvmStatic
    fun getSpecialRewardTimesType8(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_8", 0)

    @JvmStatic
    fun getSpecialRewardTimesType11(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_11", 0)

    @JvmStatic
    fun getSpecialRewardTimesType12(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_12", 0)

    @JvmStatic
    fun getSpecialRewardTimesType16(): Int = kv().decodeInt("SPECIAL_REWARD_TIMES_TYPE_16", 0)
}
