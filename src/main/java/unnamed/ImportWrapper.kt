package unnamed

import android.app.Activity
import android.content.Intent
import com.ralbenex.commont.base.activity.BaseActivity

/**
 * The home screen's import step: the user picks an image, then the screen that the builder makes
 * for the picked uri starts. A cancelled pick starts nothing.
 */
object ImportWrapper {
    fun publishResult(activity: Activity, from: Int, fromSub: String?, builder: (Activity, String?) -> Intent) {
        (activity as BaseActivity<*>).invokePrimaryPicker { uri ->
            if (uri != null) activity.startActivity(builder(activity, uri.toString()))
        }
    }
}
