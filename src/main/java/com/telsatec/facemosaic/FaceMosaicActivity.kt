package com.telsatec.facemosaic

import android.os.Bundle
import android.view.LayoutInflater
import com.ralbenex.commont.base.activity.BaseComposeActivity
import unnamed.BitmapListHolder
import unnamed.ComposeLambda5
import unnamed.ComposableLambda3
import unnamed.LazyValue
import unnamed.MultiTypeResultContract
import unnamed.Notifier
import unnamed.ErrorLogger
import unnamed.ServiceFactory7
import unnamed.TrackingEvent
import androidx.activity.result.ActivityResultLauncher
import unnamed.ComposeHelper

class FaceMosaicActivity : BaseComposeActivity() {

    var imagePickerLauncher: ActivityResultLauncher<Any>? = null
    var composeHost: Notifier? = null

    val stateHolder = BitmapListHolder()
    val lazyInit = LazyValue(ServiceFactory7(5), null)

    override fun onPageInit(savedInstanceState: Bundle?) {
    }

    override fun createContentView(inflater: LayoutInflater, savedInstanceState: Bundle?): Any? {
        val content = ComposeLambda5(this, 10)
        ComposeHelper.setContent(this, ComposableLambda3(-306789882, content, true))
        // Content is installed through ComposeHelper here, so no view object is returned.
        return null
    }

    override fun getScreenTitle(): String {
        return "人脸马赛克"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered in onCreate because result launchers must be registered before the activity
        // reaches STARTED.
        imagePickerLauncher = registerForActivityResult<Any, Any>(
            MultiTypeResultContract(4),
            ErrorLogger(7)
        )

        // A missing extra reads as false, so the page name falls back to the plain home value.
        val from = intent.getBooleanExtra("from_search", false)
        TrackingEvent.pageName = if (from) "首页搜索" else "首页"
    }

    companion object {
        @JvmField
        val featureNames = arrayOf("dynamicfeatureface", "MildBlur", "SevereBlur")
    }
}
