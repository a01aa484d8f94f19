// Stand-in for AndroidAutoSize (me.jessyan:autosize), which no registry serves: it scales the
// display density so that the screen is as wide as the design width the manifest gives
// (meta-data design_width_in_dp). Without that meta-data the density stays as the system gives it.
package me.jessyan.autosize

import android.app.Activity
import android.content.pm.PackageManager
import android.util.DisplayMetrics

object AutoSize {
    @JvmStatic
    fun autoConvertDensityOfGlobal(activity: Activity) {
        val designWidthDp = designWidthInDp(activity)
        if (designWidthDp <= 0) {
            return
        }
        val screen = activity.resources.displayMetrics
        val density = screen.widthPixels.toFloat() / designWidthDp
        val fontScale = screen.scaledDensity / screen.density
        for (metrics in listOf(screen, activity.application.resources.displayMetrics)) {
            metrics.density = density
            metrics.scaledDensity = density * fontScale
            metrics.densityDpi = (density * DisplayMetrics.DENSITY_DEFAULT).toInt()
        }
    }

    private fun designWidthInDp(activity: Activity): Int {
        val info = activity.packageManager.getApplicationInfo(activity.packageName, PackageManager.GET_META_DATA)
        return info.metaData?.getInt("design_width_in_dp", 0) ?: 0
    }
}
