package unnamed

import android.app.Application

/**
 * Stand-in for the ad SDK manager (the ad SDKs are not rebuilt): it keeps whether the SDKs were
 * initialized and whether ads may show for the current subscription state.
 */
object SdkManager {

    var initialized: Boolean = false
        private set

    var adsAllowed: Boolean = false
        private set

    fun init(application: Application?) {
        initialized = application != null
    }

    fun update(state: SubscriptionState) {
        adsAllowed = initialized && !state.isVip
    }
}
