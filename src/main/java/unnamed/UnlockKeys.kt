package unnamed

import com.ralbenex.commont.unlock.data.OneTermData

/** Reads an unlock key: the page in its upper 32 bits, flags in its lower 32. */
object UnlockKeys {
    /** The page's one-term purchase type, or -1 when it has none or flag 2 (not sold) is set. */
    fun type(key: Long): Int = if (key.toInt() and 2 != 0) -1 else OneTermData.toSlot((key shr 32).toInt())
}
