package com.belroro.ads

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import config.EffectSource

abstract class BaseSplashAdsFragment : Fragment() {
    lateinit var adsConfig: EffectSource
    var adId: String? = null
    var adListener: AdsUtils.OsAdListener? = null
        set(value) {
            field = if (value == null)
                null
            else
                object : ForwardingAdListener(value) {
                    override fun onAdLoaded() {
                        //显示logo区域
                        logoArea.visibility = View.VISIBLE
                        super.onAdLoaded()
                    }
                }
        }

    lateinit var mSplashContainer: ViewGroup
    lateinit var logoArea: View
    lateinit var llLogoArea: View


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val root = inflater.inflate(R.layout.fragment_splash_ads, container, false)

        // Any failure here, including an unset adsConfig or an error thrown by a subclass in
        // setupRootLayout, is reported through onAdFailed and the root is still returned.
        try {

            // 获取应用图标和应用名称

            val adsConfig = this.adsConfig

            root.findViewById<ImageView>(R.id.iv_app_icon).apply {

                setImageResource(adsConfig.appIcon())

            }

            root.findViewById<TextView>(R.id.tv_app_name).apply {
                text = adsConfig.appName()
            }

            root.findViewById<TextView>(R.id.tv_app_copyright).apply {

                text = adsConfig.appCopyright()

            }

            mSplashContainer = root.findViewById(R.id.splash_container)
            logoArea = root.findViewById(R.id.logo_area)
            llLogoArea = root.findViewById(R.id.ll_logo_area)


            setupRootLayout(root)


        } catch (e: Exception) {

            adListener?.onAdFailed("e init ${e.message ?: ""}")
            AdsUtils.logAdsMessage("showOSAd onCreateView error: ${e.message.orEmpty()}")

            e.printStackTrace()

        }

        return root
    }


    override fun onResume() {
        super.onResume()
        // Nothing here resets stopped, so every resume after a first stop reports a dismissal.
        if (stopped) {
            adListener?.onAdDismissed()
        }
    }

    var stopped = false
    override fun onStop() {
        super.onStop()
        stopped = true
    }

    protected abstract fun setupRootLayout(rootLayout: View)

    /**
     * Passes each callback straight to the wrapped listener; subclasses override one callback and
     * call super to keep forwarding.
     */
    open class ForwardingAdListener(private val listener: AdsUtils.OsAdListener) : AdsUtils.OsAdListener {
        override fun onAdShown() {
            listener.onAdShown()
        }

        override fun onAdFailed(vararg error: Any?) {
            listener.onAdFailed(*error)
        }

        override fun onAdClicked() {
            listener.onAdClicked()
        }

        override fun onAdDismissed() {
            listener.onAdDismissed()
        }

        override fun onAdLoaded() {
            listener.onAdLoaded()
        }
    }

}
