package unnamed

import android.content.pm.PackageInfo
import com.ralbenex.codeutils.AppContextHolder

/** The app's distribution channel, as the start-up resolves it into AdsShowUtil.channel, and its build. */
object AppChannel {
    @JvmStatic
    fun channelName(): String? = AdsShowUtil.channel

    @JvmStatic
    fun isGooglePlay(): Boolean = channelName() == "google"

    @JvmStatic
    fun buildInfo(): PackageInfo {
        val context = AppContextHolder.getContext()
        return context.packageManager.getPackageInfo(context.packageName, 0)
    }
}
