/*
 * Hosts VideoEditFragment in the container view and hands it a Parcelable source, read either from
 * a remote-routing bundle or from the VIDEO_SOURCE extra. onCreate builds an AdaptiveUiValuesOwner
 * from the current configuration and tags the container with it. onConfigurationChanged then
 * forwards each new adaptive value to that owner.
 */
package com.telsatec.video

import android.content.res.Configuration
import android.os.Bundle
import android.os.Parcelable
import androidx.core.content.IntentCompat
import androidx.core.os.BundleCompat
import com.ralbenex.commont.base.activity.ContainerActivity
import com.ralbenex.routing.RemoteRouting
import com.zalnero.removal.R
import unnamed.AdaptiveUiValuesOwner
import unnamed.ConfigurationUtils
import unnamed.FeatureFlags2
import unnamed.LogUtils
import unnamed.RemoteCallUtils

class VideoEditActivity : ContainerActivity() {
    override fun initPage(savedInstanceState: Bundle?) {
        var param: Parcelable? = null
        // A call id marks a remote launch. The source then comes from the ImageParcelableParameter
        // entry of the RemoteRouting params, and a value of another type yields null instead of
        // throwing.
        if (RemoteCallUtils.getCallIdExtra(this@VideoEditActivity) != null) {
            param = intent?.extras?.run {
                BundleCompat.getParcelable(this, "cc_extra_remote_cc", RemoteRouting::class.java)?.run {
                    this.params?.let {
                        if (it.containsKey("ImageParcelableParameter")) {
                            try {
                                it["ImageParcelableParameter"] as Parcelable?
                            } catch (e: ClassCastException) {
                                null
                            }
                        } else null
                    }
                }
            }
        } else {
            // On a local launch, the source is read straight from the VIDEO_SOURCE extra.
            param = IntentCompat.getParcelableExtra(intent, "VIDEO_SOURCE", Parcelable::class.java)
        }
        LogUtils.log("test_", param)
        // Without a source the editor has nothing to open, so the activity finishes before any
        // fragment is loaded.
        if (param == null) {
            finish()
            return
        }


        loadRootFragment(
            getBinding()!!.container.id,
            VideoEditFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("VIDEO_SOURCE", param)
                    // FUNCTION_TYPE is passed through unchanged, and is -1 when the launching
                    // intent did not set it.
                    putInt(
                        "FUNCTION_TYPE",
                        intent.getIntExtra("FUNCTION_TYPE", -1)
                    )
                }
            }
        )
    }

    override fun getPageTitle(): String = "视频擦除"

    companion object {
        const val DEFAULT_FLAG = 0
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Does nothing if onCreate has not yet created the owner.
        adaptiveUiValues?.dispatchAdaptiveUiValuesChanged(
            ConfigurationUtils.getAdaptiveValue(newConfig)
        ) ?: return
    }

    var adaptiveUiValues: AdaptiveUiValuesOwner? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val config = resources.configuration
        adaptiveUiValues = AdaptiveUiValuesOwner(
            ConfigurationUtils.getAdaptiveValue(config)
        )
        // Stores the owner on the container view, so code that holds that view can fetch it by
        // this id.
        getBinding()!!.container.setTag(R.id.adaptive_ui_values_ower, adaptiveUiValues)

        // Setting the status bar appearance may throw. The error is logged and creation goes on.
        try {
            insetsController.isAppearanceLightStatusBars = false
        } catch (e: Exception) {
            FeatureFlags2.logError(VideoEditActivity::class.java.canonicalName + "_withWindowInsetsController", e)
        }
    }
}
