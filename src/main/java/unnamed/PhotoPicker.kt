package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.net.toUri

/** The home screen's import entry: the user picks an image, which opens in the photo eraser. */
object PhotoPicker {
    fun pickAndOpen(fragment: MainFragment, from: Int, fromSub: String?) {
        fragment.runWithActivity { activity ->
            ImportWrapper.publishResult(activity, from, fromSub) { act: Activity, uri: String? ->
                Intent().setClassName(act, MainFragment.PHOTO_ERASER_ACTIVITY).apply { data = uri?.toUri() }
            }
        }
    }
}
