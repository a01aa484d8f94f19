package unnamed

import java.util.UUID

/** New keys for bitmaps put in a [DiskCache], as BaseOperate.cacheBitmap makes its keys. */
object KeyGenerator {
    @JvmStatic
    fun newKey(): String = UUID.randomUUID().toString()
}
