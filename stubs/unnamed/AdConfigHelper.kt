// Stand-in for the app's ad configuration (src/main/java/unnamed/AdConfigHelper.kt, left out: it
// reads Firebase remote config and drives the interstitial and banner ad SDKs, which are not
// rebuilt). Only the member the built code calls: no child-controller banner ad is shown, so the
// photo fix screen hides its (empty) banner slot while a tool is open.
package unnamed

import android.content.Context

object AdConfigHelper {
    fun shouldShowChildControllerBannerAd(context: Context): Boolean = false
}
