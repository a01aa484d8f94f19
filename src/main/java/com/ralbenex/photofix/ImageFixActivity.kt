/*
 * Hosts ImageFixFragment with a decoded bitmap taken from one of two sources. onInitData first
 * looks for an image passed through routing. If there is none, the flow runs requestPermissions,
 * then onPermissionsResult, then pickImage, then loadImage. Both paths set imageSource, show
 * loading before decoding and hide it afterwards.
 */
package com.ralbenex.photofix

import android.Manifest
import android.net.Uri
import android.os.Bundle
import androidx.arch.core.util.Function
import androidx.lifecycle.lifecycleScope
import com.ralbenex.commont.base.BaseActivity
import com.ralbenex.commont.source.ImageSource
import com.ralbenex.photofix.databinding.ActivityPhotoFixBinding
import com.ralbenex.routing.RemoteRouting
import tracking.ActivityKeyHelper
import tracking.ErrorCodes
import tracking.EventReporter
import utils.BitmapDecoder
import unnamed.LogUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ads.AdHelper
import permission.PermissionHelper

class ImageFixActivity : BaseActivity<ActivityPhotoFixBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.activity_photo_fix
    }

    override fun getPageTitle(): String {
        return "照片修复"
    }

    var imageSource: ImageSource? = null

    override fun onInitData(savedInstanceState: Bundle?) {
        val param = ActivityKeyHelper.run {  }
        // Each step returns null if the "cc_extra_remote_cc" parcel or its
        // "ImageParcelableParameter" entry is missing, and a null result sends the flow to the
        // permission-and-pick path.
        imageSource = intent?.extras?.getParcelable<RemoteRouting>("cc_extra_remote_cc")
            ?.params
            ?.run { if (containsKey("ImageParcelableParameter")) this["ImageParcelableParameter"] else null }
            ?.run { ImageSource.fromParcelable(this) }

        if (imageSource == null) {
            requestPermissions()
        } else {
            showLoading()

            lifecycleScope .
                launch(Dispatchers.IO) {
                // Decoding runs on the IO dispatcher. Fragment replacement and hideLoading switch
                // to Main, since views must be touched there.
                val bitmap = imageSource?.decode(1280)

                if (bitmap != null) {
                    withContext(Dispatchers.Main) {
                        // This routed path passes true to newInstance, while loadImage passes
                        // isNeedCheck = false.
                        replaceFragment(binding.container.id, ImageFixFragment.newInstance(bitmap, true))
                    }
                } else {
                    withContext(Dispatchers.IO) {
                        finish()
                    }
                }
                withContext(Dispatchers.Main) {
                    hideLoading()
                }
            }
        }
    }

    fun requestPermissions() {
        PermissionHelper.request(
            this@ImageFixActivity,
            ::onPermissionsResult,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )
    }

    fun pickImage() {
        selectImage(Function { uri -> loadImage(uri) })
    }

    /**
     * This is the PermissionHelper callback. A refusal closes the activity because no image can be
     * obtained.
     */
    fun onPermissionsResult(isPermission: Boolean) {
        if (isPermission) {
            pickImage()
        } else {
            finish()
        }
    }

    fun loadImage(e: Uri?) {
        if (e == null) {
            finish()
            return
        } else {
            // The picked uri replaces any earlier imageSource.
            imageSource = ImageSource.fromUri(e)

            showLoading()
            lifecycleScope.launch {
                val bitmap = withContext(Dispatchers.IO) {
                    BitmapDecoder.decode(e, 1200, Int.MIN_VALUE)
                }
                LogUtils.log("test_", bitmap)
                // Loading is hidden before the null check, so the indicator clears whether
                // decoding succeeded or not.
                hideLoading()
                if (bitmap == null) {
                    finish()
                    return@launch
                }
                replaceFragment(binding.container.id, ImageFixFragment.newInstance(bitmap, isNeedCheck = false))

                // The ad is shown only on the picked-image path and only after the fragment is
                // placed.
                AdHelper.show(this@ImageFixActivity)
            }
        }
    }

    override fun onDestroy() {
        // The report is sent only when getKey returns a key, and it runs before super.onDestroy.
        ActivityKeyHelper.getKey(this)?.run {
             EventReporter.report(this, ErrorCodes.of(-8))
        }
        super.onDestroy()
    }

}
