/*
 * Shows the face mosaic screen on a Compose-based base activity. createView builds
 * FaceMosaicContent around this activity and installs it with setContent, and initPage adds
 * nothing. onCreate registers an intent-sender result launcher and reads the from_search flag from
 * the launching intent. The bitmap holder and the lazy value are created with the activity and
 * live as long as it does.
 */
package com.telsatec.facemosaic

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.ComposeView
import com.ralbenex.commont.base.activity.BaseComposeActivity
import unnamed.BitmapListHolder
import unnamed.FaceMosaicContent
import unnamed.LazyValue
import kotlinx.coroutines.flow.MutableSharedFlow
import unnamed.ErrorLogger
import unnamed.SnackbarHostStateFactory

import androidx.activity.result.ActivityResultLauncher

class FaceMosaicActivity : BaseComposeActivity() {

    var imagePickerLauncher: ActivityResultLauncher<IntentSenderRequest>? = null
    var composeHost: MutableSharedFlow<Any?>? = null

    val stateHolder = BitmapListHolder()
    val lazyInit = LazyValue(SnackbarHostStateFactory(), null)

    override fun initPage(savedInstanceState: Bundle?) {
    }

    override fun createView(inflater: LayoutInflater, savedInstanceState: Bundle?): ComposeView? {
        val content = FaceMosaicContent(this)
        // The content object is wrapped as a composable lambda, and setContent below invokes it
        // with the current composer.
        val lambda = composableLambdaInstance(-306789882, true, content)
        setContent { lambda(currentComposer, 0) }
        // Content is installed through setContent here, so no view object is returned.
        return null
    }

    override fun getPageTitle(): String {
        return "人脸马赛克"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This runs in onCreate because a result launcher must be registered before the activity
        // reaches STARTED. It is kept in the field so an IntentSenderRequest can be launched with
        // it later.
        imagePickerLauncher = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            ErrorLogger(7)
        )

        // A missing extra reads as false, so only an explicit true picks the search name.
        val from = intent.getBooleanExtra("from_search", false)
        val pageNameTmp = if (from) "首页搜索" else "首页"
    }

    companion object {
        @JvmField
        val featureNames = arrayOf("dynamicfeatureface", "MildBlur", "SevereBlur")
    }
}
