package s6

import androidx.fragment.app.Fragment
import com.ralbenex.codeutils.LogUtils
import com.ralbenex.commont.ad.AdDisplayPosition

/** Stand-in for the ad SDK's placement call (ads are not rebuilt): it shows no ad and logs the request. */
object AdManager2 {
    fun showAd(fragment: Fragment, position: AdDisplayPosition) {
        LogUtils.log("AdManager2", "ad at $position (no ads in this build)")
    }
}
