package unnamed

import android.graphics.Bitmap
import coil3.ImageLoader
import coil3.asImage
import coil3.decode.DataSource
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.fetch.ImageFetchResult
import coil3.request.Options
import jp.co.cyberagent.android.gpuimage.OffScreenGLSurfaceHelper

/**
 * The face filter list's fetcher (StateOwner.buildFilterPipeline registers it for
 * the presets): a preset is fetched as the photo [bitmap] drawn through that preset's filter on the
 * GL helper, by FilterEnvironment's transformation.
 */
class PuzzleLayoutHelper(
	private val glHelper: OffScreenGLSurfaceHelper,
	private val bitmap: Bitmap,
) : Fetcher.Factory<TimedCollection> {
	override fun create(data: TimedCollection, options: Options, imageLoader: ImageLoader): Fetcher = Fetcher {
		val filtered = FilterEnvironment(options.context, glHelper).createRequest(data).transform(bitmap, options.size)
		ImageFetchResult(filtered.asImage(), false, DataSource.MEMORY)
	}
}
