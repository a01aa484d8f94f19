package unnamed

import android.content.pm.PackageManager
import com.ralbenex.codeutils.AppContextHolder

/**
 * Whether this device has Google Play services, which the remote config and the ads that the
 * start sets up depend on.
 */
class DeviceCheck {
    fun isSupported(): Boolean =
        try {
            AppContextHolder.getContext().packageManager.getPackageInfo("com.google.android.gms", 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
