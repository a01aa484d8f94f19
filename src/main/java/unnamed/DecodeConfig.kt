package unnamed

import com.ralbenex.codeutils.AppContextHolder

/** How large a photo is decoded for editing: at most the screen's longer side. */
object DecodeConfig {
    fun maxSize(): Int {
        val metrics = AppContextHolder.getContext().resources.displayMetrics
        return maxOf(metrics.widthPixels, metrics.heightPixels)
    }
}
