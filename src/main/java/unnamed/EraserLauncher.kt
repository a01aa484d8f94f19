package unnamed

import android.Manifest
import android.os.Build
import com.ralbenex.commont.base.activity.BaseActivity

/**
 * Asks for what the photo eraser's media choice needs before it opens: reading images and videos
 * and the camera, as the flags say. The callback gets whether all were granted.
 */
object EraserLauncher {
    @JvmStatic
    fun launch(activity: BaseActivity<*>, images: Boolean, videos: Boolean, camera: Boolean, callback: (Boolean) -> Unit) {
        val permissions = ArrayList<String>()
        if (images) permissions += PermissionRequester.imagePermissions()
        if (videos) {
            permissions += if (Build.VERSION.SDK_INT >= 33) Manifest.permission.READ_MEDIA_VIDEO
            else Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (camera) permissions += Manifest.permission.CAMERA
        PermissionRequester.request(callback, activity, *permissions.distinct().toTypedArray())
    }
}
