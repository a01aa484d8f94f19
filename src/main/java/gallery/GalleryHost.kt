package gallery

import android.app.Activity

/** The album gallery screen that is open over a feature, if any; a feature that is done closes it. */
object GalleryHost {
    @JvmStatic
    var galleryActivity: Activity? = null

    @JvmStatic
    fun finishGalleryActivity() {
        galleryActivity?.finish()
        galleryActivity = null
    }
}
