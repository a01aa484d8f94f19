package unnamed

import android.Manifest
import android.app.Activity
import android.os.Build
import com.ralbenex.commont.base.activity.BaseActivity

/**
 * Asks for runtime permissions through the base activity's permission launcher. A request that
 * names no permission asks for reading the user's images, which the import screens need.
 */
object PermissionRequester {

    /** What reading the user's images needs: READ_MEDIA_IMAGES from SDK 33, else READ_EXTERNAL_STORAGE. */
    @JvmStatic
    fun imagePermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** What reading the user's audio needs: READ_MEDIA_AUDIO from SDK 33, else READ_EXTERNAL_STORAGE. */
    @JvmStatic
    fun audioPermissions(): Array<String> =
        if (Build.VERSION.SDK_INT >= 33) arrayOf(Manifest.permission.READ_MEDIA_AUDIO)
        else arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)

    /** The callback gets true only when every permission is granted. */
    @JvmStatic
    fun request(callback: (Boolean) -> Unit, activity: BaseActivity<*>, vararg permissions: String) {
        val wanted = if (permissions.isEmpty()) imagePermissions() else arrayOf(*permissions)
        activity.requestPermissions(wanted) { callback(it) }
    }

    /** Runs the result with the activity once the image permission is granted; a denial runs nothing. */
    @JvmStatic
    fun run(result: (Activity) -> Unit, activity: BaseActivity<*>) {
        request({ granted -> if (granted) result(activity) }, activity)
    }

    /** Runs the result with the activity at once, without asking for a permission. */
    @JvmStatic
    fun runDirect(result: (Activity) -> Unit, activity: BaseActivity<*>) {
        result(activity)
    }
}
