/*
 * Shows a splash ad for the unit id passed in the launching intent, with the app's own icon and
 * name drawn around it. The listener and the ad are both looked up in AdRegistry by that id. The
 * ad's events go to adShowListener, which relays them to that listener. The activity closes on
 * dismissal and on any failure, whether the failure happens during setup or while the ad is
 * showing.
 */
package com.alrebex.bridge

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.alrebex.R
import common.AppInfoUtil
import unnamed.LogUtils
import errors.AdError
import info.AdInfo
import sdk.AdRegistry
import sdk.SplashListener
import splash.SplashShowListener

class RXSplashBridgeActivity : Activity() {

    /**
     * Set once in onCreate and possibly null, so every call on it is null-safe and the ad still
     * runs when no listener is registered.
     */
    private var loadListener: SplashListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.roulax_activity_bridge_splash)

        findViewById<ImageView>(R.id.rx_bridge_splash_game_icon).let {
            it.setImageDrawable(AppInfoUtil.getAppIcon(this))
        }
        findViewById<TextView>(R.id.rx_bridge_splash_game_name).let {
            it.text = AppInfoUtil.getAppName(this)
        }
        val unitId = intent.getStringExtra("unit_id")
        // Fetched before the empty-id check so that this failure can also be reported to a
        // listener.
        loadListener = AdRegistry.getSplashListener(unitId)
        if (TextUtils.isEmpty(unitId)) {
            LogUtils.log("Bridge Splash unit_id isEmpty")
            // With no unit id to name, the failure is described with an AdInfo built from
            // "unknown".
            loadListener?.onAdShowFailure(AdInfo("unknown").toString(), AdError.unitIdEmpty().message)
            finish()
            return
        }
        // The non-null assertion cannot throw here, because TextUtils.isEmpty returns true for
        // null and that case has already returned.
        val rxSplashAd = AdRegistry.getSplashAd(unitId!!)
        if (rxSplashAd == null) {
            LogUtils.log("Bridge RXSplashAd is null")
            loadListener?.onAdShowFailure(AdInfo(unitId).toString(), "Bridge RXSplashAd is null")
            finish()
            return
        }
        rxSplashAd.setShowListener(adShowListener)
        val adView = rxSplashAd.getView(this)
        if (adView != null) {
            val container =
                findViewById<FrameLayout>(R.id.rx_bridge_splash_container)
            container.addView(adView)
        } else {
            LogUtils.log("Bridge Splash view isEmpty")
            loadListener?.onAdShowFailure(AdInfo(unitId).toString(), "Bridge Splash view is null")
            finish()
        }
    }

    /**
     * As a property initializer, this runs when the activity is constructed, so it is set before
     * onCreate hands it to the ad.
     */
    private val adShowListener = object : SplashShowListener {

        override fun onDismiss(adInfo: AdInfo) {
            LogUtils.log("Bridge Splash onDismiss")
            loadListener?.onAdDismiss(adInfo.describe())
            // Dismissal and show failure end the activity, while show success and click only
            // report to the listener.
            finish()
        }

        override fun onShowFailure(adInfo: AdInfo, error: AdError) {
            LogUtils.log("Bridge Splash onShowFailure==>$error")
            loadListener?.onAdShowFailure(adInfo.describe(), error.message)
            finish()
        }

        override fun onShowSuccess(adInfo: AdInfo) {
            LogUtils.log("Bridge Splash onShowSuccess")
            loadListener?.onAdShow(adInfo.describe())
        }

        override fun onClick(adInfo: AdInfo) {
            LogUtils.log("Bridge Splash onClick")
            loadListener?.onAdClick(adInfo.describe())
        }

    }
}
