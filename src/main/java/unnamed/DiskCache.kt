package unnamed

import com.tencent.mmkv.MMKV

/**
 * A named store of an edit's restore records, one MMKV file a name. A screen that stops in the
 * middle of an edit reports its class under "Unexpected"; the home screen reads it back to
 * reopen that screen.
 */
class DiskCache private constructor(private val kv: MMKV) {

    /** Records the screen class under the key. */
    fun report(target: Class<*>, key: String) {
        kv.encode(key, target.name)
    }

    /** The screen class recorded under "Unexpected", or null when none is recorded or it is gone. */
    fun readValue(): Any? {
        val name = kv.decodeString("Unexpected", null) ?: return null
        return runCatching { Class.forName(name) }.getOrNull()
    }

    fun remove(key: String) {
        kv.removeValueForKey(key)
    }

    fun clear() {
        kv.clearAll()
    }

    companion object {
        @JvmStatic
        fun of(name: String): DiskCache = DiskCache(MMKV.mmkvWithID("disk_cache_$name"))
    }
}
