package unnamed

import android.os.Bundle

/** Extras a search launch writes last into the started screen's bundle: [writer] writes [payload]. */
class SearchExtras(@JvmField val writer: Writer, @JvmField val payload: Any?) {
    fun interface Writer {
        fun writeTo(bundle: Bundle, payload: Any?)
    }
}
