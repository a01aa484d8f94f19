/*
 * Holds an album request's settings in mutable fields, with defaults of images, one pick, four
 * columns and no camera, and writes them into an intent for the album screen.
 */
package unnamed

import android.content.Intent
import android.os.Bundle

/** What the app's album is asked for; writeTo carries it to GalleryActivity in its intent. */
abstract class AlbumRequest {
    @JvmField var mediaType: MediaType = MediaType.IMAGE
    @JvmField var maxCount: Int = 1
    @JvmField var spanCount: Int = 4
    @JvmField var showCamera: Boolean = false
    @JvmField var extras: Bundle? = null

    fun writeTo(intent: Intent) {
        // The extras bundle is copied first, so any entry in it under one of the four KEY_ names
        // is overwritten by the field's value below.
        extras?.let { intent.putExtras(it) }
        intent.putExtra(KEY_MEDIA_TYPE, mediaType.name)
            .putExtra(KEY_MAX_COUNT, maxCount)
            .putExtra(KEY_SPAN_COUNT, spanCount)
            .putExtra(KEY_SHOW_CAMERA, showCamera)
    }

    companion object {
        const val KEY_MEDIA_TYPE = "album_media_type"
        const val KEY_MAX_COUNT = "album_max_count"
        const val KEY_SPAN_COUNT = "album_span_count"
        const val KEY_SHOW_CAMERA = "album_show_camera"
    }
}
