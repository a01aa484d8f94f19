package unnamed

import com.tencent.mmkv.MMKV

/** Stored settings of the home screen that no remote config sets here: each reads its key, or its default. */
object AppPrefs {
    /** Whether the home screen prepares the materials before its restore check. */
    val materialInitEnabled: Boolean
        get() = MMKV.defaultMMKV().decodeBool("materialInitEnabled", false)
}
