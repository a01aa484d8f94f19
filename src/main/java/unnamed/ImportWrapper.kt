package unnamed

import android.app.Activity
import android.content.Intent
import android.net.Uri
import androidx.arch.core.util.Function
import com.ralbenex.commont.base.activity.BaseActivity

/**
 * The home screen's import step: the user picks a file, then the screen that the builder makes
 * for the picked uri starts. A screen whose intent takes a VIDEO_SOURCE is given a video (the
 * activity's secondary picker), the others an image. A cancelled pick starts nothing.
 */
object ImportWrapper {
    fun publishResult(activity: Activity, from: Int, fromSub: String?, builder: (Activity, String?) -> Intent) {
        val host = activity as BaseActivity<*>
        val start = Function<Uri, Unit> { uri -> if (uri != null) activity.startActivity(builder(activity, uri.toString())) }
        if (builder(activity, null).hasExtra("VIDEO_SOURCE")) host.invokeSecondaryPicker(start) else host.invokePrimaryPicker(start)
    }
}
