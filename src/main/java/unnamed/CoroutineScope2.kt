package unnamed

import android.graphics.Bitmap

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

    fun store(key: String, bitmap: Bitmap) {
        values[key] = bitmap
    }

    companion object {
        @JvmStatic
        fun create(name: String) = CoroutineScope2(name)
    }
}
