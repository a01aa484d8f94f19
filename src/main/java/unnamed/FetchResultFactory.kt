package unnamed

import coil3.ImageLoader
import coil3.fetch.FetchResult
import coil3.fetch.Fetcher
import coil3.request.Options

/**
 * Lets an image request take an image that was already fetched (WatermarkDrawHelper's
 * createWatermarkDrawable): its fetcher hands the fetch result on as it is.
 */
class FetchResultFactory : Fetcher.Factory<FetchResult> {
    override fun create(data: FetchResult, options: Options, imageLoader: ImageLoader): Fetcher =
        object : Fetcher {
            override suspend fun fetch(): FetchResult = data
        }
}
