package unnamed

import android.graphics.Bitmap

/**
 * Keeps a skin-tone mask under a key for the mask history (SkinToneTouchDrawProxy.resolveKey and
 * updateKey): the bitmap goes into the body cache (BaseOperate.getDefault()) under a new key, as
 * SaveWhitenFixJob stores its mask, and comes back from it by that key.
 */
object MaskCodec {
    fun encode(bitmap: Bitmap): String {
        val key = java.util.UUID.randomUUID().toString()
        BaseOperate.getDefault().put(key, bitmap)
        return key
    }

    /** A null or unknown key gives no mask. */
    fun decode(key: String?): Bitmap? {
        if (key.isNullOrEmpty()) return null
        return BaseOperate.getDefault()[key]
    }
}
