package unnamed

import android.app.Activity
import android.content.Intent
import androidx.core.net.toUri
import com.ralbenex.photoeraser.PhotoEraserActivity

/** The home screen's import entry: the user picks an image, which opens in the photo eraser. */
object PhotoPicker {
    fun pickAndOpen(fragment: MainFragment, from: Int, fromSub: String?) {
        fragment.runWithActivity { activity ->
            ImportWrapper.publishResult(activity, from, fromSub) { act: Activity, uri: String? ->
                Intent(act, PhotoEraserActivity::class.java).apply { data = uri?.toUri() }
            }
        }
    }
}
