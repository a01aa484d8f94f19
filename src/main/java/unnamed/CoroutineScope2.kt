package unnamed

import android.graphics.Bitmap
import android.os.Parcelable

/**
 * A named store of an editing session (the line eraser's "line_erase"): the values its layer
 * keeps under keys (stroke points, bitmaps) to restore them later.
 */
class CoroutineScope2 private constructor(val name: String) {
    private val values = HashMap<String, Any>()

    /** Opens the store for a new session: what an earlier one kept is dropped. */
    fun start() {
        values.clear()
    }

    fun put(key: String, value: Any) {
        values[key] = value
    }

    // A copy: a brush layer's undo keeps its layer's bitmap here, then erases that same bitmap (BitmapLayerAction).
    fun store(key: String, bitmap: Bitmap) {
        values[key] = bitmap.copy(bitmap.config ?: Bitmap.Config.ARGB_8888, true)
    }

    fun getBitmap(key: String): Bitmap? = values[key] as? Bitmap

    /** The value kept under [key], if it is one that [creator] makes. */
    fun <T : Parcelable> getParcelable(key: String, creator: Parcelable.Creator<T>): T? {
        val value = values[key] ?: return null
        @Suppress("UNCHECKED_CAST")
        return if (creator.newArray(0).javaClass.componentType!!.isInstance(value)) value as T else null
    }

    companion object {
        @JvmStatic
        fun create(name: String) = CoroutineScope2(name)
    }
}
