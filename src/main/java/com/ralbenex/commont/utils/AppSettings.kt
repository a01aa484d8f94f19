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
}
