package unnamed

import android.os.Parcelable
import android.util.Size
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.commont.source.MediaSource
import com.ralbenex.commont.source.toImageSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The body screen's photo loading (BodyBeautifyFragment7.initView starts it, onDestroyView stops
 * it): the screen's "path" argument becomes its source, a preview the size of the screen is
 * decoded and shown on the fragment's image view, and its size is kept in the view's cache as
 * "src_preview_size", which the HD render reads. A photo that can't be decoded closes the screen.
 */
class LoadingHelper(val fragment: BodyBeautifyFragment7) {
    private var job: Job? = null

    fun start() {
        val path = fragment.arguments?.getParcelableCompat("path", Parcelable::class.java)
        val uri = fragment.uri
        val source = path as? ImageSource ?: (if (uri != null) MediaSource.create(1, uri).toImageSource else null) ?: return
        fragment.srcSource = source
        val metrics = fragment.resources.displayMetrics
        val previewSize = maxOf(metrics.widthPixels, metrics.heightPixels)
        job = fragment.viewLifecycleOwner.lifecycleScope.launch {
            fragment.dismissLoading(true)
            val preview = withContext(Dispatchers.IO) { source.decode(previewSize) }
            fragment.hideLoading()
            if (preview == null) {
                fragment.hostActivity.finish()
                return@launch
            }
            val render = fragment.drawRender
            render.putCacheValue(Size(preview.width, preview.height), "src_preview_size")
            render.setBitmap(preview)
            // Kept as the opened photo, which the head's compare and reset show.
            render.cachedImage = render.image
            fragment.binding.proxyView.setProxy(render)
        }
    }

    fun stop() {
        job?.cancel()
        job = null
    }
}
