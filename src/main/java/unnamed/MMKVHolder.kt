package unnamed

import com.tencent.mmkv.MMKV

/** The default MMKV store, which the screens keep their one-time tip and confirm switches in. */
object MMKVHolder {
    val mmkv: MMKV get() = MMKV.defaultMMKV()

    val instance: MMKV get() = mmkv

    /** Turns the switch under the key off, so a tip or confirmation read with default true stops showing. */
    fun clear(key: String) {
        mmkv.putBoolean(key, false)
    }
}
