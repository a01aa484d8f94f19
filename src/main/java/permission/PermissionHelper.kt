package permission

import com.ralbenex.commont.base.activity.BaseActivity

/** Asks for runtime permissions through the activity; the callback gets whether all are held. */
object PermissionHelper {
    fun request(activity: BaseActivity<*>, vararg permissions: String, callback: (Boolean) -> Unit) {
        activity.requestPermissions(arrayOf(*permissions)) { callback(it) }
    }
}
