package unnamed

import android.net.Uri
import androidx.core.os.BundleCompat
import com.ralbenex.photoeraser.stack.CacheRegistry

/**
 * The brush screen's session with its view: on start the history is tied to the render host and
 * the photo that the screen was opened with (its IMAGE_SOURCE argument, else the intent's data)
 * is loaded. A screen opened with no photo (the home's feature tags and app links) asks the app's
 * album for one, as the fragment's other start does; choosing nothing closes it.
 */
class ViewSession(val fragment: PhotoEraserFragment2) {
    var started = false
        private set

    fun start() {
        started = true
        val host = fragment.viewModel.getRenderHost()
        CacheRegistry.getInstance().undoRedoDao.render = host.render
        val uri = fragment.arguments?.let { BundleCompat.getParcelable(it, "IMAGE_SOURCE", Uri::class.java) }
            ?: fragment.hostActivity.intent.data
        if (uri == null) fragment.runOnActivity(PhotoEraserPickResult(fragment)) else fragment.setSourceUri(uri, uri)
    }

    fun stop() {
        started = false
    }
}
