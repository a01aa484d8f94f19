package com.ralbenex.photoeraser

import android.content.res.Configuration
import android.os.Bundle
import com.ralbenex.commont.base.activity.ContainerActivity
import com.zalnero.removal.R
import unnamed.AdaptiveUiValuesOwner
import unnamed.ConfigurationUtils
import unnamed.PhotoEraserFragment2

/**
 * The photo eraser screen: the host of PhotoEraserFragment2. The caller's extras (IMAGE_SOURCE,
 * FUNCTION_TYPE, from_banner) become the fragment's arguments; an image given as the intent's data
 * goes in as its IMAGE_SOURCE. As VideoEditActivity does, its container carries the adaptive UI
 * values (portrait 0, landscape 1) that the tool bar (ControllerNavigationView) picks its form by.
 */
class PhotoEraserActivity : ContainerActivity() {
    var adaptiveUiValues: AdaptiveUiValuesOwner? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adaptiveUiValues = AdaptiveUiValuesOwner(ConfigurationUtils.getAdaptiveValue(resources.configuration))
        getBinding()!!.container.setTag(R.id.adaptive_ui_values_ower, adaptiveUiValues)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        adaptiveUiValues?.dispatchAdaptiveUiValuesChanged(ConfigurationUtils.getAdaptiveValue(newConfig))
    }

    override fun initPage(savedInstanceState: Bundle?) {
        val args = intent.extras ?: Bundle()
        val data = intent.data
        if (data != null && !args.containsKey("IMAGE_SOURCE")) {
            args.putParcelable("IMAGE_SOURCE", data)
        }
        attachFragment(PhotoEraserFragment2().apply { arguments = args })
    }
}
