package ads

import android.app.Activity

/**
 * Stand-in for the rewarded-video ad service (ad SDKs are not rebuilt, see README): a request
 * gets no ad, so its result is never rewarded.
 */
object AdManager {

    fun requestAd(activity: Activity): AdRequest = AdRequest()

    class AdResult(val isRewarded: Boolean)

    class AdRequest {
        /** Answers at once: no ad was shown, so nothing is rewarded. */
        fun onResult(callback: (AdResult) -> Unit) {
            callback(AdResult(false))
        }
    }
}
