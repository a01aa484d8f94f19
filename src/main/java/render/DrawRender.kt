package render

import android.content.Context
import unnamed.Paintable

/**
 * What the brush screen shows: the image that the current history bean names, or none while the
 * photo is as it was opened.
 */
class DrawRender(context: Context) : AutoCloseable {
    var bitmapProxy: Paintable? = null

    fun bindDrawRender(proxy: Paintable) {
        bitmapProxy = proxy
    }

    fun resetDrawRender() {
        bitmapProxy = null
    }

    override fun close() {
        bitmapProxy = null
    }
}
